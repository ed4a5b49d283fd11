// Stand-in for ObjectBox's Cursor, the base of the generated *Cursor classes. The native
// collect call only hands out the id; Box keeps the object itself.
package io.objectbox;

import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> {
    private static final Map<Long, Box<?>> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong HANDLES = new AtomicLong();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    static long open(Box<?> box) {
        long handle = HANDLES.incrementAndGet();
        OPEN.put(handle, box);
        return handle;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    public BoxStore getBoxStore() {
        return boxStoreForEntities;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        Box<TARGET> box = boxStoreForEntities.boxFor(targetClass);
        return box.info.getCursorFactory().createCursor(tx, open(box), boxStoreForEntities);
    }

    /** Puts each object of a to-many list, pointing its back link at the entity just put. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> orNull, Class<TARGET> targetClass) {
        if (!(orNull instanceof ToMany)) {
            return;
        }
        ToMany<TARGET> toMany = (ToMany<TARGET>) orNull;
        long sourceId = ((EntityInfo) toMany.getRelationInfo().sourceInfo).getIdGetter().getId(toMany.getSourceEntity());
        Box<TARGET> box = boxStoreForEntities.boxFor(targetClass);
        // Puts every object in the list and removes none, so an object taken out of the list stays
        // stored with its back link; ObjectBox also applies the list's removals.
        for (TARGET target : toMany) {
            ToOne<?> backlink = toMany.getRelationInfo().backlinkToOneGetter.getToOne(target);
            if (backlink != null) {
                backlink.setTargetId(sourceId);
            }
            box.put(target);
        }
    }

    public void close() {
        OPEN.remove(cursor);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBA1, byte[] valueBA1, int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2,
            int idInt3, int valueInt3, int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Box<?> box = OPEN.get(cursor);
        if (box == null) {
            throw new IllegalStateException("Cursor " + cursor + " is closed");
        }
        return box.nextId(keyIfComplete);
    }
}

/*
 * Writes ProblemPojo objects into the store inside a transaction. Factory builds the cursor from a
 * native cursor handle. put first saves a pending Data target, then sends every field to
 * collect313311 in a single call, copies the returned id into the entity and binds the entity to
 * the store. The cached property ids come from ProblemPojo_, so both classes must change together
 * when a property is added or renumbered.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ProblemPojoCursor extends Cursor<ProblemPojo> {
    static final class Factory implements CursorFactory<ProblemPojo> {
        @Override
        public Cursor<ProblemPojo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProblemPojoCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Property ids are cached once at class load from the Property constants in ProblemPojo_; for
     * example rpb_id is 2 and dataId is 7.
     */
    private final static int __ID_rpb_id = ProblemPojo_.rpb_id.id;
    private final static int __ID_rpb_name = ProblemPojo_.rpb_name.id;
    private final static int __ID_rpb_status = ProblemPojo_.rpb_status.id;
    private final static int __ID_created = ProblemPojo_.created.id;
    private final static int __ID_updated = ProblemPojo_.updated.id;
    private final static int __ID_dataId = ProblemPojo_.dataId.id;

    private final static ProblemPojo_.ProblemPojoIdGetter ID_GETTER = ProblemPojo_.__ID_GETTER;


    public ProblemPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProblemPojo_.__INSTANCE, boxStore);
    }

    private void attachEntity(ProblemPojo entity) {
        // Sets the transient field, which is never persisted, so the entity keeps a handle to the
        // store it was written through.
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(ProblemPojo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ProblemPojo entity) {
        ToOne<Data> data = entity.data;
        // A Data target that still needs saving is put first through a cursor on the same
        // transaction, so getTargetId below yields its assigned id; finally closes that cursor
        // even if the put throws.
        if (data != null && data.internalRequiresPutTarget()) {
            Cursor<Data> targetCursor = getRelationTargetCursor(Data.class);
            try {
                data.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String rpb_name = entity.rpb_name;
        // A null string sends property id 0, so its slot is skipped: with rpb_name null, __id3 is
        // 0 and no rpb_name value is written.
        int __id3 = rpb_name != null ? __ID_rpb_name : 0;
        String created = entity.created;
        int __id4 = created != null ? __ID_created : 0;
        String updated = entity.updated;
        int __id5 = updated != null ? __ID_updated : 0;

        // Each value follows its property id. rpb_id and rpb_status go in long slots, and the
        // spare slots carry id 0. data.getTargetId() is called here unguarded, so entity.data must be
        // non-null.
        long id = collect313311(cursor, entity.id, 3, __id3, rpb_name, __id4, created, __id5, updated, 0, null,
                __ID_dataId, data.getTargetId(), __ID_rpb_id, entity.rpb_id, __ID_rpb_status, entity.rpb_status,
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0,
                0.0);
        // With the returned id written back, a later put of the same object updates this row
        // instead of adding a new one.
        entity.id = id;

        attachEntity(entity);
        return id;
    }
}

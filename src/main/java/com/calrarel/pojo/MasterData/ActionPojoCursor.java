/*
 * Writes ActionPojo objects to the ObjectBox store through a native cursor handle, one object per
 * put. Each put first stores a related Data that still needs storing. It then passes the scalar
 * fields, keyed by property ids read from ActionPojo_. Finally it writes the assigned id and the
 * store reference back onto the object. The nested Factory is the cursor source that ActionPojo_
 * exposes.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ActionPojoCursor extends Cursor<ActionPojo> {
    /**
     * Shared instance from ActionPojo_; getId delegates to it, so both classes read the id field
     * the same way.
     */
    private final static ActionPojo_.ActionPojoIdGetter ID_GETTER = ActionPojo_.__ID_GETTER;

    /**
     * Property ids are copied once from ActionPojo_ and passed beside each value in put, so the
     * store knows which column the value belongs to.
     */
    private final static int __ID_ract_id = ActionPojo_.ract_id.id;
    private final static int __ID_ract_name = ActionPojo_.ract_name.id;
    private final static int __ID_ract_status = ActionPojo_.ract_status.id;
    private final static int __ID_created = ActionPojo_.created.id;
    private final static int __ID_updated = ActionPojo_.updated.id;
    private final static int __ID_dataId = ActionPojo_.dataId.id;

    public ActionPojoCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, ActionPojo_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(ActionPojo entity) {
        return ID_GETTER.getId(entity);
    }

    static final class Factory implements CursorFactory<ActionPojo> {
        @Override
        public Cursor<ActionPojo> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ActionPojoCursor(tx, cursor, boxStoreForEntities);
        }
    }



    @Override
    public final long put(ActionPojo entity) {

        // Store the related Data first when it still needs to be put
        {
            ToOne<Data> data = entity.data;
            // The related Data is put through its own cursor before this row, so its id exists
            // when getTargetId is read below; the cursor is closed in finally even if that put
            // throws.
            if (data != null && data.internalRequiresPutTarget()) {
                Cursor<Data> targetCursor = getRelationTargetCursor(Data.class);
                try {
                    data.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String ract_name = entity.ract_name;
        // A null string is paired with property id 0, so no value is written for it; with
        // ract_name null, __id2 is 0 and ract_name is ignored.
        int __id2 = ract_name != null ? __ID_ract_name : 0;
        String created = entity.created;
        int __id3 = created != null ? __ID_created : 0;
        String updated = entity.updated;
        int __id4 = updated != null ? __ID_updated : 0;

        // dataId comes from the ToOne's target id, not from a field on the object; the returned id
        // is the stored row's id, a new one when entity.id was 0.
        long id = collect313311(cursor, entity.id, 3, __id2, ract_name, __id3, created, __id4, updated, 0, null, __ID_dataId, entity.data.getTargetId(), __ID_ract_id, entity.ract_id, __ID_ract_status, entity.ract_status, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that a later put of the same object updates this row instead of adding
        // another.
        entity.id = id;

        attachEntity(entity);

        return id;
    }

    /**
     * Records on the object which store it was put into.
     */
    private void attachEntity(ActionPojo entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

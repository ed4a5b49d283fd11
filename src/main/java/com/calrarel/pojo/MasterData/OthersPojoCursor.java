/*
 * Writes OthersPojo objects through an ObjectBox cursor. The nested Factory is how the store
 * creates this cursor for a transaction. put first saves a pending Data target. It then passes
 * every property value with its property id in one native collect call, writes the returned id
 * back into the object and attaches the store to it.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class OthersPojoCursor extends Cursor<OthersPojo> {
    private static final OthersPojo_.OthersPojoIdGetter ID_GETTER = OthersPojo_.__ID_GETTER;


    /**
     * Property ids are read once from OthersPojo_, so that class initialises first; they run from
     * 2 to 7, as in the model.
     */
    private static final int __ID_roi_id = OthersPojo_.roi_id.id;
    private static final int __ID_roi_name = OthersPojo_.roi_name.id;
    private static final int __ID_roi_status = OthersPojo_.roi_status.id;
    private static final int __ID_created = OthersPojo_.created.id;
    private static final int __ID_updated = OthersPojo_.updated.id;
    private static final int __ID_dataId = OthersPojo_.dataId.id;

    static final class Factory implements CursorFactory<OthersPojo> {
        @Override
        public Cursor<OthersPojo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OthersPojoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public OthersPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OthersPojo_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(OthersPojo entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(OthersPojo entity) {
        {
            ToOne<Data> data = entity.data;
            // A target is put only when it still needs saving, through a separate Data cursor that
            // is closed even if the put throws. This lets getTargetId below return the target's
            // id.
            if (data != null && data.internalRequiresPutTarget()) {
                Cursor targetCursor = getRelationTargetCursor(Data.class);
                try {
                    data.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String roi_name = entity.roi_name;
        // A null string gets property id 0, so its slot carries no property.
        int __id2 = roi_name != null ? __ID_roi_name : 0;
        String created = entity.created;
        int __id3 = created != null ? __ID_created : 0;
        String updated = entity.updated;
        int __id4 = updated != null ? __ID_updated : 0;

        // Three string slots are used and the fourth is left empty; dataId, roi_id and roi_status
        // fill the numeric slots and the rest stay zero.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id2, roi_name, __id3, created, __id4, updated, 0, null, __ID_dataId, entity.data.getTargetId(), __ID_roi_id, entity.roi_id, __ID_roi_status, entity.roi_status, 0, 0, 0, 0, 0,
                0, 0, 0.0f, 0, 0.0);
        // Writing the assigned id back means a later put of the same object refers to the same
        // stored row.
        entity.id = __assignedId;

        attachEntity(entity);
        return __assignedId;
    }


    private void attachEntity(OthersPojo entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

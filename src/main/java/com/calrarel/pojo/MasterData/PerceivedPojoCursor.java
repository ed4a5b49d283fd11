/*
 * Writes PerceivedPojo objects, entity 8 in the model, through an ObjectBox cursor. The store
 * builds it via the nested Factory. Each put saves an unsaved Data target first, hands all values
 * and their property ids to the native collect call in one step, then stores the assigned id in
 * the object and attaches the store.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class PerceivedPojoCursor extends Cursor<PerceivedPojo> {
    private static final PerceivedPojo_.PerceivedPojoIdGetter ID_GETTER = PerceivedPojo_.__ID_GETTER;


    /**
     * Property ids are copied from PerceivedPojo_ when the class loads; in the model they run from
     * 2 for rpm_id to 7 for dataId.
     */
    private static final int __ID_rpm_id = PerceivedPojo_.rpm_id.id;
    private static final int __ID_rpm_name = PerceivedPojo_.rpm_name.id;
    private static final int __ID_rpm_status = PerceivedPojo_.rpm_status.id;
    private static final int __ID_created = PerceivedPojo_.created.id;
    private static final int __ID_updated = PerceivedPojo_.updated.id;
    private static final int __ID_dataId = PerceivedPojo_.dataId.id;

    static final class Factory implements CursorFactory<PerceivedPojo> {
        @Override
        public Cursor<PerceivedPojo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PerceivedPojoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public PerceivedPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PerceivedPojo_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(PerceivedPojo entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(PerceivedPojo entity) {
        {
            ToOne<Data> data = entity.data;
            // A new or changed target is written before the owner, using its own cursor that the
            // finally block always closes. This is why getTargetId can supply a real id below.
            if (data != null && data.internalRequiresPutTarget()) {
                Cursor targetCursor = getRelationTargetCursor(Data.class);
                try {
                    data.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String rpm_name = entity.rpm_name;
        // A null string gets property id 0, so nothing is written for it in that slot.
        int __id2 = rpm_name != null ? __ID_rpm_name : 0;
        String created = entity.created;
        int __id3 = created != null ? __ID_created : 0;
        String updated = entity.updated;
        int __id4 = updated != null ? __ID_updated : 0;

        // The string slots hold rpm_name, created and updated, and the fourth is empty. The
        // numeric slots hold the Data target id, rpm_id and rpm_status; all other slots are zero.
        long __assignedId = collect313311(cursor, entity.id, 3,
                __id2, rpm_name, __id3, created, __id4, updated, 0, null, __ID_dataId, entity.data.getTargetId(), __ID_rpm_id, entity.rpm_id, __ID_rpm_status, entity.rpm_status, 0, 0, 0, 0, 0,
                0, 0, 0.0f, 0, 0.0);
        // The id returned by collect replaces the object's id, so a new object comes back from put
        // with its stored id.
        entity.id = __assignedId;

        attachEntity(entity);
        return __assignedId;
    }


    private void attachEntity(PerceivedPojo entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

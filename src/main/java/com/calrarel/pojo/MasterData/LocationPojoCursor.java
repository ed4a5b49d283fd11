/*
 * Writes LocationPojo objects through an ObjectBox cursor. put first stores any pending Data
 * target, then gathers the three strings, the two ints and the Data id into one collect call. It
 * then writes the returned id into the object and attaches the store. Factory lets LocationPojo_
 * hand the library a way to build this cursor for a transaction.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class LocationPojoCursor extends Cursor<LocationPojo> {
    static final class Factory implements CursorFactory<LocationPojo> {

        @Override
        public Cursor<LocationPojo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LocationPojoCursor(tx, cursor, boxStore);
        }
    }

    private static final LocationPojo_.LocationPojoIdGetter ID_GETTER = LocationPojo_.__ID_GETTER;


    /**
     * These ids come from LocationPojo_: rloc_id 2, rloc_name 3, rloc_status 4, created 5, updated
     * 6 and dataId 7.
     */
    private static final int __ID_rloc_id = LocationPojo_.rloc_id.id;
    private static final int __ID_rloc_name = LocationPojo_.rloc_name.id;
    private static final int __ID_rloc_status = LocationPojo_.rloc_status.id;
    private static final int __ID_created = LocationPojo_.created.id;
    private static final int __ID_updated = LocationPojo_.updated.id;
    private static final int __ID_dataId = LocationPojo_.dataId.id;


    public LocationPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocationPojo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LocationPojo entity) {
        return ID_GETTER.getId(entity);
    }

    private void attachEntity(LocationPojo entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(LocationPojo entity) {
        ToOne<Data> data = entity.data;
        // The Data target must be put first so it has an id before getTargetId reads it below; the
        // target cursor is closed in finally whether or not that put succeeds.
        if (data != null && data.internalRequiresPutTarget()) {
            Cursor<Data> dataCursor = getRelationTargetCursor(Data.class);
            try {
                data.internalPutTarget(dataCursor);
            } finally {
                dataCursor.close();
            }
        }
        String rloc_name = entity.rloc_name;
        // Each string that is null goes with id 0 instead of its own id. For example, a location
        // with created set but updated null sends ids 3, 5 and 0 for the three string slots.
        int __id3 = rloc_name != null ? __ID_rloc_name : 0;
        String created = entity.created;
        int __id5 = created != null ? __ID_created : 0;
        String updated = entity.updated;
        int __id6 = updated != null ? __ID_updated : 0;


        // Values travel as id-value pairs: the three strings plus one empty pair, then dataId,
        // rloc_id and rloc_status, and every remaining pair is zero.
        long pk = collect313311(cursor, entity.id, 3,
                __id3, rloc_name, __id5, created, __id6, updated, 0, null,
                __ID_dataId, entity.data.getTargetId(), __ID_rloc_id, entity.rloc_id, __ID_rloc_status, entity.rloc_status,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // The id returned by collect replaces entity.id, so a new object (id 0) learns its
        // assigned id before the store is attached.
        entity.id = pk;
        attachEntity(entity);
        return pk;
    }
}

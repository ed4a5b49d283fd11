/*
 * Writes YearPojo entities into ObjectBox, one cursor per transaction. put first stores a pending
 * Data target of the to-one relation through a Data cursor. It then writes the dataId and year
 * properties in one collect call, copies the returned id into the entity and attaches the store so
 * its relation can load later. Property ids and the id getter come from YearPojo_.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * CURSOR class to save and retrieve data to ObjectBox for YearPojo Class
 * <p>
 */
public final class YearPojoCursor extends Cursor<YearPojo> {

    /**
     * Instantiates a new Year pojo cursor.
     *
     * @param transaction the transaction
     * @param cursor      the cursor
     * @param boxStore    the box store
     */
    public YearPojoCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, YearPojo_.__INSTANCE, boxStore);
    }

    static final class Factory implements CursorFactory<YearPojo> {
        @Override
        public Cursor<YearPojo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new YearPojoCursor(tx, cursor, boxStore);
        }
    }

    private static final YearPojo_.YearPojoIdGetter ID_GETTER = YearPojo_.__ID_GETTER;

    private static final int __ID_year = YearPojo_.year.id;
    /**
     * These property ids, 2 for year and 3 for dataId as declared in YearPojo_, tell the collect
     * call which column each value belongs to.
     */
    private static final int __ID_dataId = YearPojo_.dataId.id;

    private void attachEntity(YearPojo entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(YearPojo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(YearPojo entity) {
        ToOne<Data> relationElementOneToData = entity.data;
        // A Data cursor is opened only when the relation holds a target that still has to be
        // stored; after that, getTargetId below yields that target's id.
        if (relationElementOneToData != null && relationElementOneToData.internalRequiresPutTarget()) {
            Cursor<Data> targetCursor = getRelationTargetCursor(Data.class);
            try {
                relationElementOneToData.internalPutTarget(targetCursor);
            } finally {
                // Closing in finally releases the Data cursor even when storing the target throws.
                targetCursor.close();
            }
        }

        entity.id = collect313311(cursor, entity.id, 3, 0, null, 0, null, 0, null, 0, null, __ID_dataId,
                entity.data.getTargetId(), __ID_year, entity.year, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Setting __boxStore lets the entity's ToOne resolve its Data target after the put.
        attachEntity(entity);
        return entity.id;
    }

}

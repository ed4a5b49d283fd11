/*
 * Writes Data objects. Each put stores the error column, assigns the id, and then applies pending
 * changes of each of the twelve to-many lists, which need that id so their children can point back
 * to this row.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DataCursor extends Cursor<Data> {
    private final static Data_.DataIdGetter ID_GETTER = Data_.__ID_GETTER;

    private final static int __ID_error = Data_.error.id;

    public DataCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, Data_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(Data entity) {
        return ID_GETTER.getId(entity);
    }

    static final class Factory implements CursorFactory<Data> {
        @Override
        public Cursor<Data> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new DataCursor(tx, cursor, boxStoreForEntities);
        }
    }



    @Override
    public final long put(Data entity) {
        String error = entity.error;
        // A null error is paired with property id 0, so no value is written for it.
        int __id1 = error != null ? __ID_error : 0;

        // error is the only column that carries a value; every other slot is passed as 0 or null.
        long id = collect313311(cursor, entity.id, 3, __id1, error, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Set before the to-many lists are applied below, because each child's link to this Data
        // takes this id.
        entity.id = id;

        attachEntity(entity);


        // Stores only the pending adds and removals of that list; a list left untouched since
        // loading adds no writes.
        checkApplyToManyToDb(entity.referralPojos, ReferralPojo.class);


        checkApplyToManyToDb(entity.gradePojos, GradePojo.class);


        checkApplyToManyToDb(entity.locationPojos, LocationPojo.class);


        checkApplyToManyToDb(entity.problemPojos, ProblemPojo.class);


        checkApplyToManyToDb(entity.problemSubPojos, ProblemSubPojo.class);


        checkApplyToManyToDb(entity.perceivedPojos, PerceivedPojo.class);


        checkApplyToManyToDb(entity.othersPojos, OthersPojo.class);


        checkApplyToManyToDb(entity.actionPojos, ActionPojo.class);


        checkApplyToManyToDb(entity.seculsionPojos, SeculsionPojo.class);


        checkApplyToManyToDb(entity.yearPojos, YearPojo.class);


        checkApplyToManyToDb(entity.schoolStatusPojos, SchoolStatusActive.class);


        // Last of the twelve lists; the id returned afterwards is the same one written to
        // entity.id above.
        checkApplyToManyToDb(entity.iepPojos, IEPPojo.class);
        return id;
    }

    /**
     * Records on the object which store it was put into.
     */
    private void attachEntity(Data entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

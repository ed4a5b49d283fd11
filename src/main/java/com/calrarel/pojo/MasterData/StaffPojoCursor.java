/*
 * Writes StaffPojo objects. put stores only the error string in one collect313311 call, sets the
 * returned id on the object, attaches it to the store and then applies any pending changes to the
 * staffDetails backlink. The DataBean list is not written.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR class, based on:
 * <ul>
 * <li><em>StaffPojo_</em>.__ID_GETTER, which gives the ID of an entity.
 * <li><em>StaffPojo_</em>.__CURSOR_FACTORY, which creates this cursor.
 * </ul>
 */
 public final class StaffPojoCursor extends Cursor<StaffPojo> {
     private final static StaffPojo_.StaffPojoIdGetter ID_GETTER = StaffPojo_.__ID_GETTER;
     static final class Factory implements CursorFactory<StaffPojo> {
         @Override
         public Cursor<StaffPojo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StaffPojoCursor(tx, cursorHandle, boxStoreForEntities);
         }
     }

 /** PROPERTY ID. These ids must map to the property ids of the entity. */
    private final static int __ID_error = StaffPojo_.error.id;


        public StaffPojoCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            super(tx, cursor, StaffPojo_.__INSTANCE, boxStoreForEntities);
        }

        private void attachEntity(StaffPojo entity) {
            entity.__boxStore = boxStoreForEntities;
        }

        @Override
        public final long getId(StaffPojo entity) {
            return ID_GETTER.getId(entity);
        }


    @Override
    public final long put(StaffPojo entity) {

         long id = entity.id;

         String error = entity.error;
         // A null error gets id 0, so no value is sent for it; every other pair in the call is
         // already unused.
         int __id1 = error != null ? __ID_error : 0;

         id = collect313311(cursor, id, 3, __id1, error, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

         entity.id = id;
         // This and the backlink step below run only after entity.id is set. The backlink is keyed
         // by StaffDetailsBean_.dataId, which has to hold this object's stored id.
         attachEntity(entity);

        // BACKLINKS.

         checkApplyToManyToDb(entity.staffDetails, StaffDetailsBean.class);


         return id;
     }


}

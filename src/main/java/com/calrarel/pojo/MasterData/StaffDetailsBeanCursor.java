/*
 * Writes StaffDetailsBean objects into the ObjectBox store. put first saves a StaffPojo that the
 * data link points to but that has no id yet, so the link's target id is known. It then sends
 * every field plus that id in one collect313311 call, copies the returned id onto the object and
 * attaches it to this cursor's store. The __ID_ constants are read from StaffDetailsBean_, so that
 * class and this one must list the same fields.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * CURSOR class, based on:
 * <ul>
 * <li><em>StaffDetailsBean_</em>.__ID_GETTER, which gives the ID of an entity.
 * <li><em>StaffDetailsBean_</em>.__CURSOR_FACTORY, which creates this cursor.
 * </ul>
 */
 public final class StaffDetailsBeanCursor extends Cursor<StaffDetailsBean> {
     private final static StaffDetailsBean_.StaffDetailsBeanIdGetter ID_GETTER = StaffDetailsBean_.__ID_GETTER;
     static final class Factory implements CursorFactory<StaffDetailsBean> {
         @Override
         public Cursor<StaffDetailsBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StaffDetailsBeanCursor(tx, cursorHandle, boxStoreForEntities);
         }
     }

 /** PROPERTY ID. These ids must map to the property ids of the entity. */
    private final static int __ID_staff_id = StaffDetailsBean_.staff_id.id;
    private final static int __ID_school_id = StaffDetailsBean_.school_id.id;
    private final static int __ID_staff_firstname = StaffDetailsBean_.staff_firstname.id;
    private final static int __ID_staff_lastname = StaffDetailsBean_.staff_lastname.id;
    private final static int __ID_staff_district_id = StaffDetailsBean_.staff_district_id.id;
    private final static int __ID_staff_status = StaffDetailsBean_.staff_status.id;
    /**
     * Column for the data link's foreign key; put fills it from entity.data.getTargetId(), the id
     * of the linked StaffPojo.
     */
    private final static int __ID_dataId = StaffDetailsBean_.dataId.id;


        public StaffDetailsBeanCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            super(tx, cursor, StaffDetailsBean_.__INSTANCE, boxStoreForEntities);
        }

        private void attachEntity(StaffDetailsBean entity) {
            entity.__boxStore = boxStoreForEntities;
        }

        @Override
        public final long getId(StaffDetailsBean entity) {
            return ID_GETTER.getId(entity);
        }


    /** TO-ONE RELATIONS. Updates corresponding foreign keys. */
    @Override
    public final long put(StaffDetailsBean entity) {

    // TO-ONE RELATION: data
    {
        ToOne<StaffPojo> relationToOne = entity.data;
        // store a new target first so that its id is known
        if (relationToOne != null && relationToOne.internalRequiresPutTarget()) {
            Cursor targetCursor = getRelationTargetCursor(StaffPojo.class);
            try {
                relationToOne.internalPutTarget(targetCursor);
            } finally {
             // Closed in finally, so the target cursor is released even when storing the target
             // throws; that exception leaves put before the details row is written.
             targetCursor.close();
            }
        }

    }


         long id = entity.id;

         String staff_firstname = entity.staff_firstname;
         // A null first or last name gets id 0, the same id as the unused pairs below, so no value
         // is sent for it.
         int __id3 = staff_firstname != null ? __ID_staff_firstname : 0;
         String staff_lastname = entity.staff_lastname;
         int __id4 = staff_lastname != null ? __ID_staff_lastname : 0;

         // Each field goes in as an id and value pair. Here district id, the link's target id and
         // staff_id travel as longs, school_id and staff_status take int pairs, and every pair
         // with id 0 carries nothing.
         id = collect313311(cursor, id, 3, __id3, staff_firstname, __id4, staff_lastname, 0, null, 0, null, __ID_staff_district_id, entity.staff_district_id, __ID_dataId, entity.data.getTargetId(), __ID_staff_id, entity.staff_id, __ID_school_id, entity.school_id, __ID_staff_status, entity.staff_status, 0, 0, 0, 0.0F, 0, 0.0);

         entity.id = id;
         // Attaching comes after the write, so a put that throws never links the entity to this
         // store.
         attachEntity(entity);
         return id;
     }


}

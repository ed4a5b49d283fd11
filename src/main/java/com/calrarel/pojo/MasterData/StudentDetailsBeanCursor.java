/*
 * Writes StudentDetailsBean objects into the ObjectBox store. put first saves a StudentPojo that
 * the data link points to but that has no id yet, so the target id is known. It then sends every
 * field plus that id in one collect313311 call, copies the returned id onto the object and
 * attaches it to this cursor's store. The __ID_ constants are read from StudentDetailsBean_, so
 * both classes must describe the same fields.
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
 * <li><em>StudentDetailsBean_</em>.__ID_GETTER, which gives the ID of an entity.
 * <li><em>StudentDetailsBean_</em>.__CURSOR_FACTORY, which creates this cursor.
 * </ul>
 */
 public final class StudentDetailsBeanCursor extends Cursor<StudentDetailsBean> {
     private final static StudentDetailsBean_.StudentDetailsBeanIdGetter ID_GETTER = StudentDetailsBean_.__ID_GETTER;
     static final class Factory implements CursorFactory<StudentDetailsBean> {
         @Override
         public Cursor<StudentDetailsBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StudentDetailsBeanCursor(tx, cursorHandle, boxStoreForEntities);
         }
     }

 /** PROPERTY ID. These ids must map to the property ids of the entity. */
    private final static int __ID_student_id = StudentDetailsBean_.student_id.id;
    private final static int __ID_student_firstname = StudentDetailsBean_.student_firstname.id;
    private final static int __ID_student_lastname = StudentDetailsBean_.student_lastname.id;
    private final static int __ID_student_district_id = StudentDetailsBean_.student_district_id.id;
    private final static int __ID_student_status = StudentDetailsBean_.student_status.id;
    /**
     * Column for the data link's foreign key; put fills it from entity.data.getTargetId(), the id
     * of the linked StudentPojo.
     */
    private final static int __ID_dataId = StudentDetailsBean_.dataId.id;


        public StudentDetailsBeanCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            super(tx, cursor, StudentDetailsBean_.__INSTANCE, boxStoreForEntities);
        }

        private void attachEntity(StudentDetailsBean entity) {
            entity.__boxStore = boxStoreForEntities;
        }

        @Override
        public final long getId(StudentDetailsBean entity) {
            return ID_GETTER.getId(entity);
        }


    /** TO-ONE RELATIONS. Updates corresponding foreign keys. */
    @Override
    public final long put(StudentDetailsBean entity) {

    // TO-ONE RELATION: data
    {
        ToOne<StudentPojo> relationToOne = entity.data;
        // store a new target first so that its id is known
        if (relationToOne != null && relationToOne.internalRequiresPutTarget()) {
            Cursor targetCursor = getRelationTargetCursor(StudentPojo.class);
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

         String student_firstname = entity.student_firstname;
         // A null first or last name gets id 0, the same id as the unused pairs, so no value is
         // sent for it.
         int __id3 = student_firstname != null ? __ID_student_firstname : 0;
         String student_lastname = entity.student_lastname;
         int __id4 = student_lastname != null ? __ID_student_lastname : 0;

         // Each field goes in as an id and value pair. District id, the link's target id and
         // student_id travel as longs, student_status takes one int pair, and the remaining pairs
         // with id 0 carry nothing.
         id = collect313311(cursor, id, 3, __id3, student_firstname, __id4, student_lastname, 0, null, 0, null, __ID_student_district_id, entity.student_district_id, __ID_dataId, entity.data.getTargetId(), __ID_student_id, entity.student_id, __ID_student_status, entity.student_status, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

         entity.id = id;
         // Attaching comes after the write, so a put that throws never links the entity to this
         // store.
         attachEntity(entity);
         return id;
     }


}

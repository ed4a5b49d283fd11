/*
 * Describes StudentDetailsBean to ObjectBox: entity id 16, seven Property descriptors used for
 * storage and queries, an id getter, the cursor factory and the data to-one relation keyed by
 * dataId. StudentDetailsBeanCursor reads these descriptors for its property ids, and StudentPojo_
 * reuses __INSTANCE and dataId for the reverse backlink. Static fields are set in text order, so
 * anything a later initializer reads must sit above it.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

/**
 * Meta data used by ObjectBox to persist {@link StudentDetailsBean}. Also provides statically typed access to property
 * meta data (e.g. for use in queries).
 */

public final class StudentDetailsBean_ implements EntityInfo<StudentDetailsBean> {

    @Override
    public Class<StudentDetailsBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns the literal rather than __ENTITY_ID, so both values must be changed together.
        return 16;
    }

    /**
     * The first number matches the position in __ALL_PROPERTIES, 0 to 6, but the second does not
     * follow it: student_district_id is at position 4 with 8, while student_status and dataId have
     * 6 and 7.
     */
    public static final Property id =
        new Property(0, 1, long.class, "id", true, "id");
    public static final Property student_id =
        new Property(1, 2, int.class, "student_id");
    public static final Property student_firstname =
        new Property(2, 3, String.class, "student_firstname");
    public static final Property student_lastname =
        new Property(3, 4, String.class, "student_lastname");
    public static final Property student_district_id =
        new Property(4, 8, long.class, "student_district_id");
    public static final Property student_status =
        new Property(5, 6, int.class, "student_status");
    /**
     * This is not a field of StudentDetailsBean; it stores the id of the StudentPojo that data
     * points to, and it keys both this relation and the backlink in StudentPojo_.
     */
    public static final Property dataId =
        new Property(6, 7, long.class, "dataId");

    public static final Property[] __ALL_PROPERTIES = new Property[] {
        id,
        student_id,
        student_firstname,
        student_lastname,
        student_district_id,
        student_status,
        dataId
    };

   /** The singleton property for ID. */
    public static final Property   __ID_PROPERTY = id;

    /**
     * Backs the cursor's getId; it reads the public id field with no check.
     */
    static final class StudentDetailsBeanIdGetter implements IdGetter<StudentDetailsBean> {
        @Override
        public long getId(StudentDetailsBean entity) {
            return entity.id;
        }
    }
    static final StudentDetailsBeanIdGetter __ID_GETTER = new StudentDetailsBeanIdGetter();

    // must be created before the relation below, which refers to it
    @SuppressWarnings("unchecked")
    public static final StudentDetailsBean_ __INSTANCE = new StudentDetailsBean_();

    /** To-one relation for {@link StudentDetailsBean#data}. */
        public static final RelationInfo<StudentPojo> data =
            new RelationInfo<>(__INSTANCE, StudentPojo_.__INSTANCE,
                dataId,
                    new ToOneGetter<StudentDetailsBean>() {
                        // Returns the entity's own ToOne, the one put reads its target id from;
                        // building this relation needs __INSTANCE, dataId and
                        // StudentPojo_.__INSTANCE to be set already.
                        @Override
                        public ToOne<StudentPojo> getToOne(StudentDetailsBean entity) {
                            return entity.data;
                        }
                    }
                );

    @SuppressWarnings("unchecked")
    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<StudentDetailsBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StudentDetailsBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final Class<StudentDetailsBean> __ENTITY_CLASS = StudentDetailsBean.class;


    public static final String __DB_NAME = "StudentDetailsBean";

    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "StudentDetailsBean";

    /**
     * getCursorFactory returns this factory; each createCursor call builds a new
     * StudentDetailsBeanCursor.
     */
    public static final CursorFactory<StudentDetailsBean> __CURSOR_FACTORY = new StudentDetailsBeanCursor.Factory();

}

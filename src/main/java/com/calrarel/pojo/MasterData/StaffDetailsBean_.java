/*
 * Describes StaffDetailsBean to ObjectBox: its entity id, eight Property descriptors used for
 * storage and queries, an id getter, the cursor factory and the data to-one relation keyed by the
 * dataId column. StaffDetailsBeanCursor reads these descriptors for its property ids, and
 * StaffPojo_ reuses __INSTANCE and dataId for the reverse backlink. Static fields are set in text
 * order, so whatever a later initializer reads must sit above it.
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
 * Meta data used by ObjectBox to persist {@link StaffDetailsBean}. Also provides statically typed access to property
 * meta data (e.g. for use in queries).
 */

public final class StaffDetailsBean_ implements EntityInfo<StaffDetailsBean> {

    @Override
    public Class<StaffDetailsBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns the literal rather than __ENTITY_ID, so the two values must be changed together.
        return 14;
    }

    /**
     * The first number matches the position in __ALL_PROPERTIES, 0 to 7, but the second does not
     * follow it: staff_district_id sits at position 5 with 9, while staff_status and dataId have 7
     * and 8.
     */
    public static final Property id =
        new Property(0, 1, long.class, "id", true, "id");
    public static final Property staff_id =
        new Property(1, 2, int.class, "staff_id");
    public static final Property school_id =
        new Property(2, 3, int.class, "school_id");
    public static final Property staff_firstname =
        new Property(3, 4, String.class, "staff_firstname");
    public static final Property staff_lastname =
        new Property(4, 5, String.class, "staff_lastname");
    public static final Property staff_district_id =
        new Property(5, 9, long.class, "staff_district_id");
    public static final Property staff_status =
        new Property(6, 7, int.class, "staff_status");
    /**
     * This is not a field of StaffDetailsBean; it stores the id of the StaffPojo that data points
     * to, and it is the key for both this relation and the backlink in StaffPojo_.
     */
    public static final Property dataId =
        new Property(7, 8, long.class, "dataId");

    public static final Property[] __ALL_PROPERTIES = new Property[] {
        id,
        staff_id,
        school_id,
        staff_firstname,
        staff_lastname,
        staff_district_id,
        staff_status,
        dataId
    };

   /** The singleton property for ID. */
    public static final Property   __ID_PROPERTY = id;

    /**
     * Backs the cursor's getId; it reads the public id field with no check.
     */
    static final class StaffDetailsBeanIdGetter implements IdGetter<StaffDetailsBean> {
        @Override
        public long getId(StaffDetailsBean entity) {
            return entity.id;
        }
    }
    static final StaffDetailsBeanIdGetter __ID_GETTER = new StaffDetailsBeanIdGetter();

    // must be created before the relation below, which refers to it
    @SuppressWarnings("unchecked")
    public static final StaffDetailsBean_ __INSTANCE = new StaffDetailsBean_();

    /** To-one relation for {@link StaffDetailsBean#data}. */
        public static final RelationInfo<StaffPojo> data =
            new RelationInfo<>(__INSTANCE, StaffPojo_.__INSTANCE,
                dataId,
                    new ToOneGetter<StaffDetailsBean>() {
                        // Returns the entity's own ToOne, the one put reads its target id from;
                        // building this relation needs __INSTANCE, dataId and
                        // StaffPojo_.__INSTANCE to be set already.
                        @Override
                        public ToOne<StaffPojo> getToOne(StaffDetailsBean entity) {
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
    public IdGetter<StaffDetailsBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StaffDetailsBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final Class<StaffDetailsBean> __ENTITY_CLASS = StaffDetailsBean.class;


    public static final String __DB_NAME = "StaffDetailsBean";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "StaffDetailsBean";

    /**
     * getCursorFactory returns this factory; each createCursor call builds a new
     * StaffDetailsBeanCursor.
     */
    public static final CursorFactory<StaffDetailsBean> __CURSOR_FACTORY = new StaffDetailsBeanCursor.Factory();

}

/*
 * Describes the LocationPojo entity to ObjectBox: store name and entity id, the cursor factory, an
 * id getter, seven Property descriptors and a to-one relation to Data held in dataId.
 * LocationPojoCursor takes its property ids from these descriptors. Boxes and queries read the
 * same static objects through the EntityInfo methods, so one instance describes the entity
 * everywhere.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

public final class LocationPojo_ implements EntityInfo<LocationPojo> {
    public static final String __DB_NAME = "LocationPojo";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "LocationPojo";

    public static final Class<LocationPojo> __ENTITY_CLASS = LocationPojo.class;

    public static final CursorFactory<LocationPojo> __CURSOR_FACTORY = new LocationPojoCursor.Factory();

    static final LocationPojoIdGetter __ID_GETTER = new LocationPojoIdGetter();

    /**
     * __INSTANCE has to be initialized before the data RelationInfo below uses it, which holds
     * because static fields run in declaration order.
     */
    public static final LocationPojo_ __INSTANCE = new LocationPojo_();

    /**
     * The arguments are ordinal, property id, type and name; true plus the column name mark id as
     * the primary key.
     */
    public static final Property id = new Property(0, 1, long.class, "id", true, "id");

    /**
     * Property ids 2 to 7 here are the ones LocationPojoCursor uses to tag each value it writes.
     */
    public static final Property rloc_id = new Property(1, 2, int.class, "rloc_id");

    public static final Property rloc_name = new Property(2, 3, String.class, "rloc_name");

    public static final Property rloc_status = new Property(3, 4, int.class, "rloc_status");

    public static final Property created = new Property(4, 5, String.class, "created");

    public static final Property updated = new Property(5, 6, String.class, "updated");

    /**
     * dataId is the long column that stores the target Data id for the relation below.
     */
    public static final Property dataId = new Property(6, 7, long.class, "dataId");

    /**
     * The array lists the properties in ordinal order, 0 through 6.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{id, rloc_id, rloc_name, rloc_status, created, updated, dataId };

    public static final Property __ID_PROPERTY = id;

    /**
     * Connects LocationPojo to Data_ through dataId, and the getter returns each object's ToOne so
     * its target can be read or set.
     */
    public static final RelationInfo<Data> data = new RelationInfo<>(__INSTANCE, Data_.__INSTANCE, dataId, new ToOneGetter<LocationPojo>() {
        @Override
        public ToOne<Data> getToOne(LocationPojo entity) {
            return entity.data;
        }
    });

    /**
     * Reads the public id field as is; an object that has not been put holds 0.
     */
    static final class LocationPojoIdGetter implements IdGetter<LocationPojo> {
        @Override
        public long getId(LocationPojo object) {
            return object.id;
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LocationPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<LocationPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LocationPojo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }
}

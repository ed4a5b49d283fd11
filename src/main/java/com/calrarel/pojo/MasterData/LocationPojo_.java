package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

/**
 * Metadata for LocationPojo under entity id 6. Its field layout matches GradePojo_, with rloc_
 * names in place of grade_ ones.
 */
public final class LocationPojo_ implements c_2<LocationPojo> {
    public static final String __DB_NAME = "LocationPojo";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "LocationPojo";

    public static final Class<LocationPojo> __ENTITY_CLASS = LocationPojo.class;

    public static final a_2<LocationPojo> __CURSOR_FACTORY = new LocationPojoCursor.Factory();

    static final LocationPojoIdGetter __ID_GETTER = new LocationPojoIdGetter();

    /**
     * Must precede data, which reads it during static initialisation.
     */
    public static final LocationPojo_ __INSTANCE = new LocationPojo_();

    public static final g id = new g(0, 1, long.class, "id", true, "id");

    public static final g rloc_id = new g(1, 2, int.class, "rloc_id");

    public static final g rloc_name = new g(2, 3, String.class, "rloc_name");

    public static final g rloc_status = new g(3, 4, int.class, "rloc_status");

    public static final g created = new g(4, 5, String.class, "created");

    public static final g updated = new g(5, 6, String.class, "updated");

    public static final g dataId = new g(6, 7, long.class, "dataId");

    /**
     * Order matches the declarations. LocationPojoCursor caches ids from rloc_id, rloc_name,
     * rloc_status, created, updated and dataId, so these names must stay.
     */
    public static final g[] __ALL_PROPERTIES = new g[]{id, rloc_id, rloc_name, rloc_status, created, updated, dataId };

    public static final g __ID_PROPERTY = id;

    public static final b_2<Data> data = new b_2<>(__INSTANCE, Data_.__INSTANCE, dataId, new io.objectbox.a.g<LocationPojo>() {
        @Override
        public ToOne<Data> getToOne(LocationPojo entity) {
            return entity.data;
        }
    });

    /**
     * Reads id directly, which is 0 until the object is first put.
     */
    static final class LocationPojoIdGetter implements io.objectbox.a.b_2<LocationPojo> {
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
    public a_2<LocationPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.a.b_2<LocationPojo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public g[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public g getIdProperty() {
        return __ID_PROPERTY;
    }
}

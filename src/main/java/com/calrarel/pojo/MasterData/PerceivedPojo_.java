package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

/**
 * Properties for entity "PerceivedPojo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PerceivedPojo_ implements c_2<PerceivedPojo> {
    /**
     * __DB_NAME and __ENTITY_NAME are both the class name "PerceivedPojo".
     */
    public static final String __DB_NAME = "PerceivedPojo";
    /**
     * Entity id 8. The sibling metadata classes use 9 and 10, so each entity keeps its own number.
     */
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "PerceivedPojo";

    public static final Class<PerceivedPojo> __ENTITY_CLASS = PerceivedPojo.class;

    public static final a_2<PerceivedPojo> __CURSOR_FACTORY = new PerceivedPojoCursor.Factory();

    static final PerceivedPojoIdGetter __ID_GETTER = new PerceivedPojoIdGetter();

    public final static g id = new g(0, 1, long.class, "id", true, "id");

    public final static g rpm_id = new g(1, 2, int.class, "rpm_id");

    public final static g rpm_name = new g(2, 3, String.class, "rpm_name");

    public final static g rpm_status = new g(3, 4, int.class, "rpm_status");

    public final static g created = new g(4, 5, String.class, "created");

    public final static g updated = new g(5, 6, String.class, "updated");

    public final static g dataId = new g(6, 7, long.class, "dataId");

    /**
     * Must list every property declared above, in the same order. A new property needs adding here
     * as well as its own field.
     */
    public final static g[] __ALL_PROPERTIES = new g[]{
            id,
            rpm_id,
            rpm_name,
            rpm_status,
            created,
            updated,
            dataId
    };

    public final static g __ID_PROPERTY = id;

    /**
     * Static fields initialize top to bottom. If data were moved above this line, it would be
     * handed a null __INSTANCE.
     */
    public final static PerceivedPojo_ __INSTANCE = new PerceivedPojo_();

    public final static b_2<Data> data =
            new b_2<>(__INSTANCE, Data_.__INSTANCE, dataId, new io.objectbox.a.g<PerceivedPojo>() {
                @Override
                public ToOne<Data> getToOne(PerceivedPojo entity) {
                    // Reads the entity's field each time, so a ToOne later assigned to entity.data
                    // is the one returned.
                    return entity.data;
                }
            });

    static final class PerceivedPojoIdGetter implements io.objectbox.a.b_2<PerceivedPojo> {
        @Override
        public long getId(PerceivedPojo object) {
            return object.id;
        }
    }

    @Override
    public g[] getAllProperties() {
        // Returns the shared static array, not a copy. Writing into it changes it for every
        // caller.
        return __ALL_PROPERTIES;
    }

    public g getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a_2<PerceivedPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PerceivedPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public io.objectbox.a.b_2<PerceivedPojo> getIdGetter() {
        return __ID_GETTER;
    }

}

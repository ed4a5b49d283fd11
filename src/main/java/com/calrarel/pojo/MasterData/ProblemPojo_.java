package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

/**
 * Properties for entity "ProblemPojo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProblemPojo_ implements c_2<ProblemPojo> {
    public static final String __DB_NAME = "ProblemPojo";
    /**
     * Entity id 9. PerceivedPojo_ uses 8 and ProblemSubPojo_ uses 10.
     */
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "ProblemPojo";

    public static final Class<ProblemPojo> __ENTITY_CLASS = ProblemPojo.class;

    public static final a_2<ProblemPojo> __CURSOR_FACTORY = new ProblemPojoCursor.Factory();

    static final ProblemPojoIdGetter __ID_GETTER = new ProblemPojoIdGetter();

    public final static g id = new g(0, 1, long.class, "id", true, "id");

    public final static g rpb_id = new g(1, 2, int.class, "rpb_id");

    public final static g rpb_name = new g(2, 3, String.class, "rpb_name");

    public final static g rpb_status = new g(3, 4, int.class, "rpb_status");

    public final static g created = new g(4, 5, String.class, "created");

    public final static g updated = new g(5, 6, String.class, "updated");

    public final static g dataId = new g(6, 7, long.class, "dataId");

    /**
     * Keep in step with the properties declared above. ProblemPojoCursor reads its property ids
     * from the same fields.
     */
    public final static g[] __ALL_PROPERTIES = new g[]{
            id,
            rpb_id,
            rpb_name,
            rpb_status,
            created,
            updated,
            dataId
    };

    public final static g __ID_PROPERTY = id;

    /**
     * Must stay above data. Static fields initialize in textual order, so moving it below would
     * pass null into the relation.
     */
    public final static ProblemPojo_ __INSTANCE = new ProblemPojo_();

    public final static b_2<Data> data =
            new b_2<>(__INSTANCE, Data_.__INSTANCE, dataId, new io.objectbox.a.g<ProblemPojo>() {
                @Override
                public ToOne<Data> getToOne(ProblemPojo entity) {
                    // Returns the entity's current field, so whatever ToOne is assigned there is
                    // what the relation uses.
                    return entity.data;
                }
            });

    static final class ProblemPojoIdGetter implements io.objectbox.a.b_2<ProblemPojo> {
        @Override
        public long getId(ProblemPojo object) {
            return object.id;
        }
    }

    @Override
    public g[] getAllProperties() {
        // The shared array itself is returned, so callers must not write into it.
        return __ALL_PROPERTIES;
    }

    public g getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a_2<ProblemPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ProblemPojo> getEntityClass() {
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
    public io.objectbox.a.b_2<ProblemPojo> getIdGetter() {
        return __ID_GETTER;
    }

}

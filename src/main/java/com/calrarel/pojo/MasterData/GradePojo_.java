package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

/**
 * Describes GradePojo to ObjectBox under entity id 5. The cursor factory, id getter and property
 * list below are handed out only through the overridden getters.
 */
public final class GradePojo_ implements c_2<GradePojo> {
    public static final String __DB_NAME = "GradePojo";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "GradePojo";

    public static final Class<GradePojo> __ENTITY_CLASS = GradePojo.class;

    public static final a_2<GradePojo> __CURSOR_FACTORY = new GradePojoCursor.Factory();

    static final GradePojoIdGetter __ID_GETTER = new GradePojoIdGetter();

    /**
     * Must be declared before data, which reads it during static initialisation. If it were
     * declared below data, data would receive null.
     */
    public static final GradePojo_ __INSTANCE = new GradePojo_();

    public static final g id = new g(0, 1, long.class, "id", true, "id");

    public static final g grade_id = new g(1, 2, int.class, "grade_id");

    public static final g grade_name = new g(2, 3, String.class, "grade_name");

    public static final g grade_status = new g(3, 4, int.class, "grade_status");

    public static final g created = new g(4, 5, String.class, "created");

    public static final g updated = new g(5, 6, String.class, "updated");

    public static final g dataId = new g(6, 7, long.class, "dataId");

    /**
     * Lists every property above in declaration order. A new field needs both its own constant and
     * an entry here.
     */
    public static final g[] __ALL_PROPERTIES = new g[]{id, grade_id, grade_name, grade_status, created, updated, dataId };

    public static final g __ID_PROPERTY = id;

    public static final b_2<Data> data = new b_2<>(__INSTANCE, Data_.__INSTANCE, dataId, new io.objectbox.a.g<GradePojo>() {
        @Override
        public ToOne<Data> getToOne(GradePojo entity) {
            return entity.data;
        }
    });

    /**
     * Returns the id field as is, so an object that was never put reports 0.
     */
    static final class GradePojoIdGetter implements io.objectbox.a.b_2<GradePojo> {
        @Override
        public long getId(GradePojo object) {
            return object.id;
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GradePojo> getEntityClass() {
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
    public a_2<GradePojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.a.b_2<GradePojo> getIdGetter() {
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

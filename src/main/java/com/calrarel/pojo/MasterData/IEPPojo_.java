package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

/**
 * Metadata for IEPPojo under entity id 21, which must not repeat another entity's id.
 */
public final class IEPPojo_ implements c_2<IEPPojo> {

    public static final String __DB_NAME = "IEPPojo";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "IEPPojo";

    public static final Class<IEPPojo> __ENTITY_CLASS = IEPPojo.class;

    public static final a_2<IEPPojo> __CURSOR_FACTORY = new IEPPojoCursor.Factory();

    static final IEPPojoIdGetter __ID_GETTER = new IEPPojoIdGetter();

    /**
     * Declared before data, which passes it in during static initialisation. If it were declared
     * later it would still be null at that point.
     */
    public static final IEPPojo_ __INSTANCE = new IEPPojo_();

    public static final g id = new g(0, 1, long.class, "id", true, "id");

    public static final g key_value = new g(1, 2, int.class, "key_value");

    public static final g label = new g(2, 3, String.class, "label");

    public static final g dataId = new g(3, 4, long.class, "dataId");

    /**
     * Same order as the constants above. IEPPojoCursor caches ids from key_value, label and
     * dataId, so renaming these breaks it.
     */
    public static final g[] __ALL_PROPERTIES = new g[]{id, key_value, label, dataId };

    public static final g __ID_PROPERTY = id;

    public static final b_2<Data> data = new b_2<>(__INSTANCE, Data_.__INSTANCE, dataId, new io.objectbox.a.g<IEPPojo>() {
        @Override
        public ToOne<Data> getToOne(IEPPojo entity) {
            return entity.data;
        }
    });
    static final class IEPPojoIdGetter implements io.objectbox.a.b_2<IEPPojo> {
        @Override
        public long getId(IEPPojo object) {
            return object.id;
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<IEPPojo> getEntityClass() {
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
    public a_2<IEPPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.a.b_2<IEPPojo> getIdGetter() {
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

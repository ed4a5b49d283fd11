/*
 * Describes the YearPojo entity to ObjectBox: its name, entity id 18, three properties (id, year
 * and dataId), an id getter, a cursor factory and a to-one relation to Data stored through dataId.
 * YearPojoCursor reads the property ids and the id getter from here, and the getters below only
 * return these static fields. Static fields initialise in the order written, so __INSTANCE must
 * stay above data, which passes it to RelationInfo, and __ALL_PROPERTIES must stay below the three
 * properties it lists.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "YearPojo".
 */
public final class YearPojo_ implements EntityInfo<YearPojo> {
    /**
     * The constant __DB_NAME.
     */
    public static final String __DB_NAME = "YearPojo";
    /**
     * The constant __ENTITY_ID.
     */
    public static final int __ENTITY_ID = 18;
    /**
     * The constant __ENTITY_NAME.
     */
    public static final String __ENTITY_NAME = "YearPojo";
    /**
     * The constant __ENTITY_CLASS.
     */
    public static final Class<YearPojo> __ENTITY_CLASS = YearPojo.class;
    /**
     * The constant __CURSOR_FACTORY.
     */
    public static final CursorFactory<YearPojo> __CURSOR_FACTORY = new YearPojoCursor.Factory();

    /**
     * Shared with YearPojoCursor, whose getId reads entity ids through this same getter.
     */
    static final YearPojoIdGetter __ID_GETTER = new YearPojoIdGetter();

    /**
     * The constant id.
     */
    public static final Property id = new Property(0, 1, long.class, "id", true, "id");

    /**
     * The constant year.
     */
    public static final Property year = new Property(1, 2, int.class, "year");

    /**
     * The constant dataId.
     */
    public static final Property dataId = new Property(2, 3, long.class, "dataId");

    /**
     * The constant __ALL_PROPERTIES.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            year,
            dataId
    };

    /**
     * The constant __ID_PROPERTY.
     */
    public static final Property __ID_PROPERTY = id;

    /**
     * The constant __INSTANCE.
     */
    public static final YearPojo_ __INSTANCE = new YearPojo_();

    /**
     * The constant data.
     */
    public static final RelationInfo<Data> data = new RelationInfo<>(__INSTANCE, Data_.__INSTANCE, dataId,
            new ToOneGetter<YearPojo>() {
                // Gives the relation access to the entity's ToOne field, the same field
                // YearPojoCursor.put reads before writing dataId.
                @Override
                public ToOne<Data> getToOne(YearPojo entity) {
                    return entity.data;
                }
            });

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Gets id property.
     *
     * @return the id property
     */
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<YearPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<YearPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns __DB_NAME, which holds the same value as __ENTITY_NAME, so both names agree.
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        // The literal 18 matches __ENTITY_ID, so changing one means changing the other.
        return 18;
    }

    @Override
    public IdGetter<YearPojo> getIdGetter() {
        return __ID_GETTER;
    }

    static final class YearPojoIdGetter implements IdGetter<YearPojo> {
        @Override
        public long getId(YearPojo object) {
            return object.id;
        }
    }

}

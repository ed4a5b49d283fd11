/*
 * Describes the PerceivedPojo entity to ObjectBox: its store name, entity id 8, the seven
 * persisted properties, the id property, the cursor factory and a to-one relation to Data. The
 * Property constants are built first and then collected into __ALL_PROPERTIES. __INSTANCE must
 * exist before the data RelationInfo is built, because that relation takes it as its source, and
 * static initializers run in textual order, so moving data above __INSTANCE would pass null. Each
 * getter hands back one of these shared static values.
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
 * Properties for entity "PerceivedPojo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PerceivedPojo_ implements EntityInfo<PerceivedPojo> {
    public static final String __DB_NAME = "PerceivedPojo";
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "PerceivedPojo";

    public static final Class<PerceivedPojo> __ENTITY_CLASS = PerceivedPojo.class;

    public static final CursorFactory<PerceivedPojo> __CURSOR_FACTORY = new PerceivedPojoCursor.Factory();

    static final PerceivedPojoIdGetter __ID_GETTER = new PerceivedPojoIdGetter();

    /**
     * The first argument is the position in __ALL_PROPERTIES and the second is the property id;
     * the trailing true and "id" mark this as the id property and give its database name.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    public final static Property rpm_id = new Property(1, 2, int.class, "rpm_id");

    public final static Property rpm_name = new Property(2, 3, String.class, "rpm_name");

    public final static Property rpm_status = new Property(3, 4, int.class, "rpm_status");

    public final static Property created = new Property(4, 5, String.class, "created");

    public final static Property updated = new Property(5, 6, String.class, "updated");

    /**
     * Long column holding the Data target's id; the RelationInfo below names it as the foreign key
     * of the data relation.
     */
    public final static Property dataId = new Property(6, 7, long.class, "dataId");

    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            rpm_id,
            rpm_name,
            rpm_status,
            created,
            updated,
            dataId
    };

    public final static Property __ID_PROPERTY = id;

    public final static PerceivedPojo_ __INSTANCE = new PerceivedPojo_();

    public final static RelationInfo<Data> data =
            new RelationInfo<>(__INSTANCE, Data_.__INSTANCE, dataId, new ToOneGetter<PerceivedPojo>() {
                @Override
                public ToOne<Data> getToOne(PerceivedPojo entity) {
                    return entity.data;
                }
            });

    static final class PerceivedPojoIdGetter implements IdGetter<PerceivedPojo> {
        @Override
        public long getId(PerceivedPojo object) {
            return object.id;
        }
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PerceivedPojo> getCursorFactory() {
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
    public IdGetter<PerceivedPojo> getIdGetter() {
        return __ID_GETTER;
    }

}

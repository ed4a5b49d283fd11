/*
 * Describes the ActionPojo entity to ObjectBox: its names, entity id, seven properties in a fixed
 * order, and the cursor factory from ActionPojoCursor. It also holds the to-one relation to Data,
 * which is stored through the dataId property. ActionPojoCursor takes its property ids from the
 * Property constants here. Data_ reuses dataId to build the reverse list of actions for each Data.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

public final class ActionPojo_ implements EntityInfo<ActionPojo> {
    public static final String __DB_NAME = "ActionPojo";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "ActionPojo";
    public static final Class<ActionPojo> __ENTITY_CLASS = ActionPojo.class;
    public static final CursorFactory<ActionPojo> __CURSOR_FACTORY = new ActionPojoCursor.Factory();
    @SuppressWarnings("unused")
    static final ActionPojoIdGetter __ID_GETTER = new ActionPojoIdGetter();

    /**
     * Must be set before the data RelationInfo below, which passes it as the source entity; Java
     * runs static initializers in source order.
     */
    public final static ActionPojo_ __INSTANCE = new ActionPojo_();

    /**
     * The first two numbers are the property's position and its id; the cursor passes the id with
     * each value, and the true flag marks id as the key.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property ract_id = new Property(1, 2, int.class, "ract_id");
    public final static Property ract_name = new Property(2, 3, String.class, "ract_name");
    public final static Property ract_status = new Property(3, 4, int.class, "ract_status");
    public final static Property created = new Property(4, 5, String.class, "created");
    public final static Property updated = new Property(5, 6, String.class, "updated");
    /**
     * dataId has no field in ActionPojo; ActionPojoCursor fills it from data.getTargetId() on
     * every put.
     */
    public final static Property dataId = new Property(6, 7, long.class, "dataId");

    /**
     * Listed in position order, 0 through 6, matching the first constructor argument of each
     * Property.
     */
    public final static Property[] __ALL_PROPERTIES = {
            id,
            ract_id,
            ract_name,
            ract_status,
            created,
            updated,
            dataId
    };

    public final static Property __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ActionPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "ActionPojo";
    }

    @Override
    public Class<ActionPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "ActionPojo";
    }

    @Override
    public int getEntityId() {
        return 3;
    }

    @Override
    public IdGetter<ActionPojo> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Links each ActionPojo to one Data through dataId; the getter returns the object's own ToOne
     * field.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<Data> data = new RelationInfo<>(ActionPojo_.__INSTANCE, Data_.__INSTANCE, dataId, new ToOneGetter<ActionPojo>() {
        @Override
        public ToOne<Data> getToOne(ActionPojo entity) {
            return entity.data;
        }
    });


    /**
     * Reads the id field directly; it stays 0 until the object has been put.
     */
    static final class ActionPojoIdGetter implements IdGetter<ActionPojo> {
        @Override
        public long getId(ActionPojo object) {
            return object.id;
        }
    }

}

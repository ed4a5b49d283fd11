package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

/**
 * Metadata for ActionPojo: table name, entity id, property list and cursor factory.
 */
public final class ActionPojo_ implements c_2<ActionPojo> {
    public static final String __DB_NAME = "ActionPojo";
    /**
     * Must equal the literal returned by getEntityId(); change both together.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "ActionPojo";
    public static final Class<ActionPojo> __ENTITY_CLASS = ActionPojo.class;
    public static final a_2<ActionPojo> __CURSOR_FACTORY = new ActionPojoCursor.Factory();
    @SuppressWarnings("unused")
    static final ActionPojoIdGetter __ID_GETTER = new ActionPojoIdGetter();

    /**
     * Must stay above the data relation. Static fields initialize in text order, and the relation
     * reads __INSTANCE.
     */
    public final static ActionPojo_ __INSTANCE = new ActionPojo_();

    /**
     * The first argument runs 0 to 6 and equals each property's index in __ALL_PROPERTIES; keep
     * them aligned.
     */
    public final static g id = new g(0, 1, long.class, "id", true, "id");
    public final static g ract_id = new g(1, 2, int.class, "ract_id");
    public final static g ract_name = new g(2, 3, String.class, "ract_name");
    public final static g ract_status = new g(3, 4, int.class, "ract_status");
    public final static g created = new g(4, 5, String.class, "created");
    public final static g updated = new g(5, 6, String.class, "updated");
    /**
     * Holds the related Data row's id. Data_.actionPojos names this property as its back link.
     */
    public final static g dataId = new g(6, 7, long.class, "dataId");

    public final static g[] __ALL_PROPERTIES = {
            id,
            ract_id,
            ract_name,
            ract_status,
            created,
            updated,
            dataId
    };

    public final static g __ID_PROPERTY = id;

    @Override
    public g[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public g getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a_2<ActionPojo> getCursorFactory() {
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
    public io.objectbox.a.b_2<ActionPojo> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Only the to-one side is given here; the list side is Data_.actionPojos.
     */
    @SuppressWarnings("unchecked")
    public static final b_2<Data> data = new b_2<>(ActionPojo_.__INSTANCE, Data_.__INSTANCE, dataId, new io.objectbox.a.g<ActionPojo>() {
        @Override
        public ToOne<Data> getToOne(ActionPojo entity) {
            return entity.data;
        }
    });


    static final class ActionPojoIdGetter implements io.objectbox.a.b_2<ActionPojo> {
        @Override
        public long getId(ActionPojo object) {
            return object.id;
        }
    }

}

/*
 * Describes the IEPPojo entity to ObjectBox: its store name and entity id, the cursor factory, an
 * id getter, four Property descriptors and the to-one link to Data kept in dataId. IEPPojoCursor
 * takes its property ids from here. Boxes and queries reach everything through the EntityInfo
 * methods, which return these shared static objects.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

public final class IEPPojo_ implements EntityInfo<IEPPojo> {

    public static final String __DB_NAME = "IEPPojo";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "IEPPojo";

    public static final Class<IEPPojo> __ENTITY_CLASS = IEPPojo.class;

    public static final CursorFactory<IEPPojo> __CURSOR_FACTORY = new IEPPojoCursor.Factory();

    static final IEPPojoIdGetter __ID_GETTER = new IEPPojoIdGetter();

    /**
     * __INSTANCE is declared before the data relation so it is already set when RelationInfo
     * captures it as the source entity, because static fields initialize in order.
     */
    public static final IEPPojo_ __INSTANCE = new IEPPojo_();

    /**
     * The arguments are ordinal, property id, type and name; the trailing true and column name
     * make id the primary key.
     */
    public static final Property id = new Property(0, 1, long.class, "id", true, "id");

    public static final Property key_value = new Property(1, 2, int.class, "key_value");

    public static final Property label = new Property(2, 3, String.class, "label");

    /**
     * dataId holds the target Data id as a long, so the relation needs no separate table.
     */
    public static final Property dataId = new Property(3, 4, long.class, "dataId");

    public static final Property[] __ALL_PROPERTIES = new Property[]{id, key_value, label, dataId };

    public static final Property __ID_PROPERTY = id;

    /**
     * The relation joins this entity to Data_ through dataId, and the getter hands back each
     * object's ToOne so the library can read or set its target.
     */
    public static final RelationInfo<Data> data = new RelationInfo<>(__INSTANCE, Data_.__INSTANCE, dataId, new ToOneGetter<IEPPojo>() {
        @Override
        public ToOne<Data> getToOne(IEPPojo entity) {
            return entity.data;
        }
    });
    /**
     * Reads the public id field directly; an object never put still holds the Java default 0.
     */
    static final class IEPPojoIdGetter implements IdGetter<IEPPojo> {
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
    public CursorFactory<IEPPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<IEPPojo> getIdGetter() {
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

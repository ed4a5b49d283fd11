/*
 * Describes the GradePojo entity to ObjectBox: its store name and entity id, the cursor factory
 * that writes it, an id getter, seven Property descriptors and a to-one relation to Data kept in
 * the dataId column. Boxes and queries read these static descriptors through the EntityInfo
 * methods at the bottom, and the matching cursor reads each Property's id from here to tag the
 * values it writes.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

public final class GradePojo_ implements EntityInfo<GradePojo> {
    public static final String __DB_NAME = "GradePojo";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "GradePojo";

    public static final Class<GradePojo> __ENTITY_CLASS = GradePojo.class;

    public static final CursorFactory<GradePojo> __CURSOR_FACTORY = new GradePojoCursor.Factory();

    static final GradePojoIdGetter __ID_GETTER = new GradePojoIdGetter();

    /**
     * __INSTANCE must stay above the data relation, because static fields initialize in textual
     * order and RelationInfo would otherwise receive null as its source entity.
     */
    public static final GradePojo_ __INSTANCE = new GradePojo_();

    /**
     * The arguments are ordinal, property id, Java type and name; the extra true and column name
     * mark id as the primary key, the same descriptor exposed as __ID_PROPERTY.
     */
    public static final Property id = new Property(0, 1, long.class, "id", true, "id");

    public static final Property grade_id = new Property(1, 2, int.class, "grade_id");

    public static final Property grade_name = new Property(2, 3, String.class, "grade_name");

    public static final Property grade_status = new Property(3, 4, int.class, "grade_status");

    public static final Property created = new Property(4, 5, String.class, "created");

    public static final Property updated = new Property(5, 6, String.class, "updated");

    /**
     * dataId stores the relation as a plain long holding the target Data id, and the data relation
     * below points at this column.
     */
    public static final Property dataId = new Property(6, 7, long.class, "dataId");

    /**
     * The array order follows the ordinals 0 to 6 given to each Property.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{id, grade_id, grade_name, grade_status, created, updated, dataId };

    public static final Property __ID_PROPERTY = id;

    /**
     * The getter returns the entity's own ToOne field, so the library reads and sets the Data
     * target on that object.
     */
    public static final RelationInfo<Data> data = new RelationInfo<>(__INSTANCE, Data_.__INSTANCE, dataId, new ToOneGetter<GradePojo>() {
        @Override
        public ToOne<Data> getToOne(GradePojo entity) {
            return entity.data;
        }
    });

    static final class GradePojoIdGetter implements IdGetter<GradePojo> {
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
    public CursorFactory<GradePojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<GradePojo> getIdGetter() {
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

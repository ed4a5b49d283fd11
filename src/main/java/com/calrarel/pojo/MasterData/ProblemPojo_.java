/*
 * Supplies ProblemPojo's schema to ObjectBox and to ProblemPojoCursor: entity id 9, seven
 * properties, the id getter and a to-one relation whose foreign key is dataId. ProblemPojoCursor
 * reads the .id of these Property constants to label each value it writes, so the second Property
 * argument must stay in step with the stored model. Static fields initialize top to bottom, which
 * is why __INSTANCE comes before the data RelationInfo that takes it as its source. Queries can
 * use the same constants as typed property references.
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
 * Properties for entity "ProblemPojo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProblemPojo_ implements EntityInfo<ProblemPojo> {
    public static final String __DB_NAME = "ProblemPojo";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "ProblemPojo";

    public static final Class<ProblemPojo> __ENTITY_CLASS = ProblemPojo.class;

    public static final CursorFactory<ProblemPojo> __CURSOR_FACTORY = new ProblemPojoCursor.Factory();

    static final ProblemPojoIdGetter __ID_GETTER = new ProblemPojoIdGetter();

    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    public final static Property rpb_id = new Property(1, 2, int.class, "rpb_id");

    public final static Property rpb_name = new Property(2, 3, String.class, "rpb_name");

    public final static Property rpb_status = new Property(3, 4, int.class, "rpb_status");

    public final static Property created = new Property(4, 5, String.class, "created");

    public final static Property updated = new Property(5, 6, String.class, "updated");

    public final static Property dataId = new Property(6, 7, long.class, "dataId");

    /**
     * Ordered by each Property's first argument, 0 to 6. getAllProperties returns this same array
     * rather than a copy, so callers must not modify it.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            rpb_id,
            rpb_name,
            rpb_status,
            created,
            updated,
            dataId
    };

    public final static Property __ID_PROPERTY = id;

    public final static ProblemPojo_ __INSTANCE = new ProblemPojo_();

    public final static RelationInfo<Data> data =
            new RelationInfo<>(__INSTANCE, Data_.__INSTANCE, dataId, new ToOneGetter<ProblemPojo>() {
                @Override
                public ToOne<Data> getToOne(ProblemPojo entity) {
                    return entity.data;
                }
            });

    static final class ProblemPojoIdGetter implements IdGetter<ProblemPojo> {
        @Override
        public long getId(ProblemPojo object) {
            // A value of 0 marks an object that has never been put.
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
    public CursorFactory<ProblemPojo> getCursorFactory() {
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
    public IdGetter<ProblemPojo> getIdGetter() {
        return __ID_GETTER;
    }

}

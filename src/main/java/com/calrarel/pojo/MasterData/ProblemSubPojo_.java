/*
 * Registers ProblemSubPojo with ObjectBox as entity 10, with eight properties, the id getter, the
 * cursor factory and a to-one relation to Data keyed by dataId. ProblemSubPojoCursor labels each
 * value it writes with the .id of these Property constants, and __ALL_PROPERTIES lists them in
 * ordinal order. __INSTANCE is declared before the data RelationInfo because statics initialize in
 * source order and the relation needs a non-null source entity.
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
 * Properties for entity "ProblemSubPojo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProblemSubPojo_ implements EntityInfo<ProblemSubPojo> {
    public static final String __DB_NAME = "ProblemSubPojo";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "ProblemSubPojo";

    public static final Class<ProblemSubPojo> __ENTITY_CLASS = ProblemSubPojo.class;

    public static final CursorFactory<ProblemSubPojo> __CURSOR_FACTORY = new ProblemSubPojoCursor.Factory();

    /**
     * One shared getter; ProblemSubPojoCursor keeps its own reference to this instance.
     */
    static final ProblemSubPojoIdGetter __ID_GETTER = new ProblemSubPojoIdGetter();

    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    public final static Property pbs_id = new Property(1, 2, int.class, "pbs_id");

    public final static Property pbs_name = new Property(2, 3, String.class, "pbs_name");

    /**
     * Ordinal 3, id 4. Inserting it here puts pbs_status, created, updated and dataId one step
     * later than in ProblemPojo_, so same-named fields have different ids in the two classes:
     * created is 6 here and 5 there.
     */
    public final static Property pbs_parent_id = new Property(3, 4, int.class, "pbs_parent_id");

    public final static Property pbs_status = new Property(4, 5, int.class, "pbs_status");

    public final static Property created = new Property(5, 6, String.class, "created");

    public final static Property updated = new Property(6, 7, String.class, "updated");

    /**
     * Long column holding the Data target's id, the foreign key of the relation below.
     */
    public final static Property dataId = new Property(7, 8, long.class, "dataId");

    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            pbs_id,
            pbs_name,
            pbs_parent_id,
            pbs_status,
            created,
            updated,
            dataId
    };

    public final static Property __ID_PROPERTY = id;

    public final static ProblemSubPojo_ __INSTANCE = new ProblemSubPojo_();

    public final static RelationInfo<Data> data =
            new RelationInfo<>(__INSTANCE, Data_.__INSTANCE, dataId, new ToOneGetter<ProblemSubPojo>() {
                @Override
                public ToOne<Data> getToOne(ProblemSubPojo entity) {
                    return entity.data;
                }
            });

    static final class ProblemSubPojoIdGetter implements IdGetter<ProblemSubPojo> {
        @Override
        public long getId(ProblemSubPojo object) {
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
    public CursorFactory<ProblemSubPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ProblemSubPojo> getEntityClass() {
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
    public IdGetter<ProblemSubPojo> getIdGetter() {
        return __ID_GETTER;
    }

}

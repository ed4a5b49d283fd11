/*
 * Static metadata that maps OthersPojo onto entity 7 of the model built in MyObjectBox: its seven
 * properties, the id getter, the cursor factory and the to-one relation to Data. The store reads
 * it through the EntityInfo methods, while OthersPojoCursor and OthersPojo read its static fields
 * directly.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

public final class OthersPojo_ implements EntityInfo<OthersPojo> {
    public static final Class<OthersPojo> __ENTITY_CLASS = OthersPojo.class;
    public static final String __ENTITY_NAME = "OthersPojo";
    public static final int __ENTITY_ID = 7;
    public static final String __DB_NAME = __ENTITY_NAME;

    static final OthersPojoIdGetter __ID_GETTER = new OthersPojoIdGetter();

    public static final CursorFactory<OthersPojo> __CURSOR_FACTORY = new OthersPojoCursor.Factory();

    public final static OthersPojo_ __INSTANCE = new OthersPojo_();

    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the property id from
     * the model; for example dataId is at position 6 with id 7. The extra arguments mark id as the
     * id property.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property roi_id = new Property(1, 2, int.class, "roi_id");
    public final static Property roi_name = new Property(2, 3, String.class, "roi_name");
    public final static Property roi_status = new Property(3, 4, int.class, "roi_status");
    public final static Property created = new Property(4, 5, String.class, "created");
    public final static Property updated = new Property(5, 6, String.class, "updated");
    public final static Property dataId = new Property(6, 7, long.class, "dataId");

    /**
     * It is declared after __INSTANCE and dataId because static fields initialise in textual
     * order; placed above them, it would receive nulls. OthersPojo's data field reads this value
     * when the object is constructed.
     */
    public final static RelationInfo<Data> data =
            new RelationInfo<>(__INSTANCE, Data_.__INSTANCE, dataId, new ToOneGetter<OthersPojo>() {
                @Override
                public ToOne<Data> getToOne(OthersPojo entity) {
                    return entity.data;
                }
            });



    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<OthersPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<OthersPojo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        // The literal 7 must stay equal to __ENTITY_ID and to OthersPojo's entity id in the model.
        return 7;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<OthersPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * The order here must match the first Property argument of each entry, from 0 for id to 6 for
     * dataId.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            roi_id,
            roi_name,
            roi_status,
            created,
            updated,
            dataId
    };

    public static final Property __ID_PROPERTY = id;

    /**
     * Reads the public id field directly; the cursor uses this through ID_GETTER.
     */
    static final class OthersPojoIdGetter implements IdGetter<OthersPojo> {
        @Override
        public long getId(OthersPojo entity) {
            return entity.id;
        }
    }
}

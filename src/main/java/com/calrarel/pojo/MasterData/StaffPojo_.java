package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.a.f;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

import java.util.List;

/**
 * Meta data used by ObjectBox to persist {@link StaffPojo}. Also provides statically typed access to property
 * meta data (e.g. for use in queries).
 */

public final class StaffPojo_ implements c_2<StaffPojo> {

    @Override
    public Class<StaffPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // Must stay equal to __ENTITY_ID (15) below; the two are separate literals.
        return 15;
    }

    public static final g id =
        new g(0, 1, long.class, "id", true, "id");
    /**
     * Apart from the id, error is the only stored property. The nested data object is not listed
     * here and is never persisted.
     */
    public static final g error =
        new g(1, 2, String.class, "error");

    /**
     * getAllProperties returns this same array, so a change made by any caller affects every
     * caller.
     */
    public static final g[] __ALL_PROPERTIES = new g[] {
        id,
        error
    };

   /** The singleton property for ID. */
    public static final g   __ID_PROPERTY = id;

    static final class StaffPojoIdGetter implements io.objectbox.a.b_2<StaffPojo> {
        @Override
        public long getId(StaffPojo entity) {
            return entity.id;
        }
    }
    static final StaffPojoIdGetter __ID_GETTER = new StaffPojoIdGetter();

    // must be created before the relation below, which refers to it
    @SuppressWarnings("unchecked")
    public static final StaffPojo_ __INSTANCE = new StaffPojo_();

    /** Backlink to-many relation for {@link StaffPojo#staffDetails}, based on {@link StaffDetailsBean_#dataId}. */
    public static final b_2<StaffDetailsBean> staffDetails =
        new b_2<>(__INSTANCE, StaffDetailsBean_.__INSTANCE,
            new f<StaffPojo>() {
                // Returns the live list on the entity. The cursor applies pending changes from
                // this same object.
                @Override
                public List<StaffDetailsBean> getToMany(StaffPojo entity) {
                    return entity.staffDetails;
                }
            },
            StaffDetailsBean_.dataId,
                new io.objectbox.a.g<StaffDetailsBean>() {
                    // Gives the detail's own ToOne, the side whose dataId key backs this list.
                    // Both sides refer to the same field.
                    @Override
                    public ToOne<StaffPojo> getToOne(StaffDetailsBean entity) {
                        return entity.data;
                    }
                }
        );

    @SuppressWarnings("unchecked")
    @Override
    public g[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public g getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.a.b_2<StaffPojo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public a_2<StaffPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Static fields initialize in declaration order, so these accessors return null if reached
     * during class initialization before this point.
     */
    public static final Class<StaffPojo> __ENTITY_CLASS = StaffPojo.class;


    public static final String __DB_NAME = "StaffPojo";

    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "StaffPojo";

    public static final a_2<StaffPojo> __CURSOR_FACTORY = new StaffPojoCursor.Factory();

}

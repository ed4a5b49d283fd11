/*
 * Describes StudentPojo to ObjectBox: entity id 17, two stored properties (id and error), the id
 * getter, the cursor factory and the studentDetails backlink. The backlink has no column on
 * StudentPojo. It is resolved through StudentDetailsBean_.dataId, the foreign key written by
 * StudentDetailsBeanCursor, so the two descriptor classes refer to each other's static instances.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

import java.util.List;

/**
 * Meta data used by ObjectBox to persist {@link StudentPojo}. Also provides statically typed access to property
 * meta data (e.g. for use in queries).
 */

public final class StudentPojo_ implements EntityInfo<StudentPojo> {

    @Override
    public Class<StudentPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // Returns the literal, which must stay equal to __ENTITY_ID.
        return 17;
    }

    public static final Property id =
        new Property(0, 1, long.class, "id", true, "id");
    /**
     * The only stored property besides id; the DataBean field has no descriptor.
     */
    public static final Property error =
        new Property(1, 2, String.class, "error");

    /**
     * Has only two entries, so the store keeps no column for data or studentDetails.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[] {
        id,
        error
    };

   /** The singleton property for ID. */
    public static final Property   __ID_PROPERTY = id;

    static final class StudentPojoIdGetter implements IdGetter<StudentPojo> {
        @Override
        public long getId(StudentPojo entity) {
            return entity.id;
        }
    }
    static final StudentPojoIdGetter __ID_GETTER = new StudentPojoIdGetter();

    // must be created before the relation below, which refers to it
    @SuppressWarnings("unchecked")
    public static final StudentPojo_ __INSTANCE = new StudentPojo_();

    /** Backlink to-many relation for {@link StudentPojo#studentDetails}, based on {@link StudentDetailsBean_#dataId}. */
    public static final RelationInfo<StudentDetailsBean> studentDetails =
        new RelationInfo<>(__INSTANCE, StudentDetailsBean_.__INSTANCE,
            new ToManyGetter<StudentPojo>() {
                // Hands ObjectBox the entity's own studentDetails ToMany, the list side of the
                // backlink.
                @Override
                public List<StudentDetailsBean> getToMany(StudentPojo entity) {
                    return entity.studentDetails;
                }
            },
            StudentDetailsBean_.dataId,
                new ToOneGetter<StudentDetailsBean>() {
                    // Gives the ToOne of each StudentDetailsBean; a detail belongs to this
                    // backlink when that link's target id, kept in dataId, equals this object's
                    // id.
                    @Override
                    public ToOne<StudentPojo> getToOne(StudentDetailsBean entity) {
                        return entity.data;
                    }
                }
        );

    @SuppressWarnings("unchecked")
    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<StudentPojo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StudentPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final Class<StudentPojo> __ENTITY_CLASS = StudentPojo.class;


    public static final String __DB_NAME = "StudentPojo";

    public static final int __ENTITY_ID = 17;

    public static final String __ENTITY_NAME = "StudentPojo";

    /**
     * getCursorFactory returns this factory; each createCursor call builds a new
     * StudentPojoCursor.
     */
    public static final CursorFactory<StudentPojo> __CURSOR_FACTORY = new StudentPojoCursor.Factory();

}

/*
 * Describes the Data entity to ObjectBox: its name, entity id, the stored properties id and error,
 * and the cursor factory. It also defines twelve to-many relations. Each relation pairs a getter
 * for the list on Data with the child's dataId property and a getter for the child's data ToOne.
 * The list is therefore the set of children whose dataId equals this Data's id. DataCursor takes
 * the property id of error from here, and each ToMany field in Data is built from the matching
 * RelationInfo.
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

public final class Data_ implements EntityInfo<Data> {
    public static final String __DB_NAME = "Data";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "Data";
    public static final Class<Data> __ENTITY_CLASS = Data.class;
    public static final CursorFactory<Data> __CURSOR_FACTORY = new DataCursor.Factory();
    @SuppressWarnings("unused")
    static final DataIdGetter __ID_GETTER = new DataIdGetter();

    /**
     * Must be set before the RelationInfo constants below, which pass it as the source entity;
     * Java runs static initializers in source order.
     */
    public final static Data_ __INSTANCE = new Data_();

    /**
     * Only id and error are columns; the DataBean field and the ToMany lists have no property
     * here.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");
    public final static Property error = new Property(1, 2, String.class, "error");

    /**
     * Listed in position order, 0 then 1, matching the first constructor argument of each
     * Property.
     */
    public final static Property[] __ALL_PROPERTIES = {
            id,
            error
    };

    /**
     * The same object as id, returned by getIdProperty.
     */
    public final static Property __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Data> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "Data";
    }

    @Override
    public Class<Data> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "Data";
    }

    @Override
    public int getEntityId() {
        return 4;
    }

    @Override
    public IdGetter<Data> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Arguments: this entity, the child entity, a getter for the list on Data, the child's stored
     * link property, and a getter for the child's data ToOne, which holds the link on the child's
     * side.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<ReferralPojo> referralPojos = new RelationInfo<>(Data_.__INSTANCE, ReferralPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<ReferralPojo> getToMany(Data entity) {
            return entity.referralPojos;
        }
    }, ReferralPojo_.dataId, new ToOneGetter<ReferralPojo>() {
        @Override
        public ToOne<Data> getToOne(ReferralPojo entity) {
            return entity.data;
        }
    });

    /**
     * Same shape as referralPojos; only the child type and its dataId property change.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<GradePojo> gradePojos = new RelationInfo<>(Data_.__INSTANCE, GradePojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<GradePojo> getToMany(Data entity) {
            return entity.gradePojos;
        }
    }, GradePojo_.dataId, new ToOneGetter<GradePojo>() {
        @Override
        public ToOne<Data> getToOne(GradePojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final RelationInfo<LocationPojo> locationPojos = new RelationInfo<>(Data_.__INSTANCE, LocationPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<LocationPojo> getToMany(Data entity) {
            return entity.locationPojos;
        }
    }, LocationPojo_.dataId, new ToOneGetter<LocationPojo>() {
        @Override
        public ToOne<Data> getToOne(LocationPojo entity) {
            return entity.data;
        }
    });

    /**
     * The stored link for each ProblemPojo is ProblemPojo_.dataId, so a problem belongs to at most
     * one Data at a time.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<ProblemPojo> problemPojos = new RelationInfo<>(Data_.__INSTANCE, ProblemPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<ProblemPojo> getToMany(Data entity) {
            return entity.problemPojos;
        }
    }, ProblemPojo_.dataId, new ToOneGetter<ProblemPojo>() {
        @Override
        public ToOne<Data> getToOne(ProblemPojo entity) {
            return entity.data;
        }
    });

    /**
     * ProblemSubPojo keeps its own dataId, separate from ProblemPojo's, so the two lists never
     * share links.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<ProblemSubPojo> problemSubPojos = new RelationInfo<>(Data_.__INSTANCE, ProblemSubPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<ProblemSubPojo> getToMany(Data entity) {
            return entity.problemSubPojos;
        }
    }, ProblemSubPojo_.dataId, new ToOneGetter<ProblemSubPojo>() {
        @Override
        public ToOne<Data> getToOne(ProblemSubPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final RelationInfo<PerceivedPojo> perceivedPojos = new RelationInfo<>(Data_.__INSTANCE, PerceivedPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<PerceivedPojo> getToMany(Data entity) {
            return entity.perceivedPojos;
        }
    }, PerceivedPojo_.dataId, new ToOneGetter<PerceivedPojo>() {
        @Override
        public ToOne<Data> getToOne(PerceivedPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final RelationInfo<OthersPojo> othersPojos = new RelationInfo<>(Data_.__INSTANCE, OthersPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<OthersPojo> getToMany(Data entity) {
            return entity.othersPojos;
        }
    }, OthersPojo_.dataId, new ToOneGetter<OthersPojo>() {
        @Override
        public ToOne<Data> getToOne(OthersPojo entity) {
            return entity.data;
        }
    });

    /**
     * Uses ActionPojo_.dataId, the same property the ActionPojo_.data relation writes through, so
     * both ends of the link read one column.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<ActionPojo> actionPojos = new RelationInfo<>(Data_.__INSTANCE, ActionPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<ActionPojo> getToMany(Data entity) {
            return entity.actionPojos;
        }
    }, ActionPojo_.dataId, new ToOneGetter<ActionPojo>() {
        @Override
        public ToOne<Data> getToOne(ActionPojo entity) {
            return entity.data;
        }
    });

    /**
     * The field is named seculsionPojos, and SeculsionPojo_ supplies the dataId property used as
     * its link.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<SeculsionPojo> seculsionPojos = new RelationInfo<>(Data_.__INSTANCE, SeculsionPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<SeculsionPojo> getToMany(Data entity) {
            return entity.seculsionPojos;
        }
    }, SeculsionPojo_.dataId, new ToOneGetter<SeculsionPojo>() {
        @Override
        public ToOne<Data> getToOne(SeculsionPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final RelationInfo<YearPojo> yearPojos = new RelationInfo<>(Data_.__INSTANCE, YearPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<YearPojo> getToMany(Data entity) {
            return entity.yearPojos;
        }
    }, YearPojo_.dataId, new ToOneGetter<YearPojo>() {
        @Override
        public ToOne<Data> getToOne(YearPojo entity) {
            return entity.data;
        }
    });

    /**
     * The field is named schoolStatusPojos but the child type is SchoolStatusActive; its link is
     * still that class's dataId.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<SchoolStatusActive> schoolStatusPojos = new RelationInfo<>(Data_.__INSTANCE, SchoolStatusActive_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<SchoolStatusActive> getToMany(Data entity) {
            return entity.schoolStatusPojos;
        }
    }, SchoolStatusActive_.dataId, new ToOneGetter<SchoolStatusActive>() {
        @Override
        public ToOne<Data> getToOne(SchoolStatusActive entity) {
            return entity.data;
        }
    });

    /**
     * Last of the twelve relations; each one is listed in DataCursor.put and backs one ToMany
     * field in Data.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<IEPPojo> iepPojos = new RelationInfo<>(Data_.__INSTANCE, IEPPojo_.__INSTANCE, new ToManyGetter<Data>() {
        @Override
        public List<IEPPojo> getToMany(Data entity) {
            return entity.iepPojos;
        }
    }, IEPPojo_.dataId, new ToOneGetter<IEPPojo>() {
        @Override
        public ToOne<Data> getToOne(IEPPojo entity) {
            return entity.data;
        }
    });


    /**
     * Reads the id field directly; it stays 0 until the object has been put.
     */
    static final class DataIdGetter implements IdGetter<Data> {
        @Override
        public long getId(Data object) {
            return object.id;
        }
    }

}

package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.a.f;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

import java.util.List;

/**
 * Metadata for Data. Its only stored properties are id and error. Each relation below is the list
 * side of a child's to-one data link.
 */
public final class Data_ implements c_2<Data> {
    public static final String __DB_NAME = "Data";
    /**
     * Must equal the literal returned by getEntityId(); change both together.
     */
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "Data";
    public static final Class<Data> __ENTITY_CLASS = Data.class;
    public static final a_2<Data> __CURSOR_FACTORY = new DataCursor.Factory();
    @SuppressWarnings("unused")
    static final DataIdGetter __ID_GETTER = new DataIdGetter();

    /**
     * Must stay above the relations. Static fields initialize in text order, and every relation
     * reads Data_.__INSTANCE.
     */
    public final static Data_ __INSTANCE = new Data_();

    /**
     * The first argument equals the index in __ALL_PROPERTIES: id is 0 and error is 1.
     */
    public final static g id = new g(0, 1, long.class, "id", true, "id");
    public final static g error = new g(1, 2, String.class, "error");

    /**
     * Contains only columns. The relations below are not part of this array.
     */
    public final static g[] __ALL_PROPERTIES = {
            id,
            error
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
    public a_2<Data> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Same text as __DB_NAME and __ENTITY_NAME; keep all three in step.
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
    public io.objectbox.a.b_2<Data> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Each relation names the child's dataId property and its data ToOne, so a Data's list and
     * each child's link describe the same link from both ends. A new list here needs a matching
     * dataId property and data field on the child class.
     */
    @SuppressWarnings("unchecked")
    public static final b_2<ReferralPojo> referralPojos = new b_2<>(Data_.__INSTANCE, ReferralPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<ReferralPojo> getToMany(Data entity) {
            return entity.referralPojos;
        }
    }, ReferralPojo_.dataId, new io.objectbox.a.g<ReferralPojo>() {
        @Override
        public ToOne<Data> getToOne(ReferralPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<GradePojo> gradePojos = new b_2<>(Data_.__INSTANCE, GradePojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<GradePojo> getToMany(Data entity) {
            return entity.gradePojos;
        }
    }, GradePojo_.dataId, new io.objectbox.a.g<GradePojo>() {
        @Override
        public ToOne<Data> getToOne(GradePojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<LocationPojo> locationPojos = new b_2<>(Data_.__INSTANCE, LocationPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<LocationPojo> getToMany(Data entity) {
            return entity.locationPojos;
        }
    }, LocationPojo_.dataId, new io.objectbox.a.g<LocationPojo>() {
        @Override
        public ToOne<Data> getToOne(LocationPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<ProblemPojo> problemPojos = new b_2<>(Data_.__INSTANCE, ProblemPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<ProblemPojo> getToMany(Data entity) {
            return entity.problemPojos;
        }
    }, ProblemPojo_.dataId, new io.objectbox.a.g<ProblemPojo>() {
        @Override
        public ToOne<Data> getToOne(ProblemPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<ProblemSubPojo> problemSubPojos = new b_2<>(Data_.__INSTANCE, ProblemSubPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<ProblemSubPojo> getToMany(Data entity) {
            return entity.problemSubPojos;
        }
    }, ProblemSubPojo_.dataId, new io.objectbox.a.g<ProblemSubPojo>() {
        @Override
        public ToOne<Data> getToOne(ProblemSubPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<PerceivedPojo> perceivedPojos = new b_2<>(Data_.__INSTANCE, PerceivedPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<PerceivedPojo> getToMany(Data entity) {
            return entity.perceivedPojos;
        }
    }, PerceivedPojo_.dataId, new io.objectbox.a.g<PerceivedPojo>() {
        @Override
        public ToOne<Data> getToOne(PerceivedPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<OthersPojo> othersPojos = new b_2<>(Data_.__INSTANCE, OthersPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<OthersPojo> getToMany(Data entity) {
            return entity.othersPojos;
        }
    }, OthersPojo_.dataId, new io.objectbox.a.g<OthersPojo>() {
        @Override
        public ToOne<Data> getToOne(OthersPojo entity) {
            return entity.data;
        }
    });

    /**
     * ActionPojo_.dataId is also the slot ActionPojoCursor.put fills for this link.
     */
    @SuppressWarnings("unchecked")
    public static final b_2<ActionPojo> actionPojos = new b_2<>(Data_.__INSTANCE, ActionPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<ActionPojo> getToMany(Data entity) {
            return entity.actionPojos;
        }
    }, ActionPojo_.dataId, new io.objectbox.a.g<ActionPojo>() {
        @Override
        public ToOne<Data> getToOne(ActionPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<SeculsionPojo> seculsionPojos = new b_2<>(Data_.__INSTANCE, SeculsionPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<SeculsionPojo> getToMany(Data entity) {
            return entity.seculsionPojos;
        }
    }, SeculsionPojo_.dataId, new io.objectbox.a.g<SeculsionPojo>() {
        @Override
        public ToOne<Data> getToOne(SeculsionPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<YearPojo> yearPojos = new b_2<>(Data_.__INSTANCE, YearPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<YearPojo> getToMany(Data entity) {
            return entity.yearPojos;
        }
    }, YearPojo_.dataId, new io.objectbox.a.g<YearPojo>() {
        @Override
        public ToOne<Data> getToOne(YearPojo entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<SchoolStatusActive> schoolStatusPojos = new b_2<>(Data_.__INSTANCE, SchoolStatusActive_.__INSTANCE, new f<Data>() {
        @Override
        public List<SchoolStatusActive> getToMany(Data entity) {
            return entity.schoolStatusPojos;
        }
    }, SchoolStatusActive_.dataId, new io.objectbox.a.g<SchoolStatusActive>() {
        @Override
        public ToOne<Data> getToOne(SchoolStatusActive entity) {
            return entity.data;
        }
    });

    @SuppressWarnings("unchecked")
    public static final b_2<IEPPojo> iepPojos = new b_2<>(Data_.__INSTANCE, IEPPojo_.__INSTANCE, new f<Data>() {
        @Override
        public List<IEPPojo> getToMany(Data entity) {
            return entity.iepPojos;
        }
    }, IEPPojo_.dataId, new io.objectbox.a.g<IEPPojo>() {
        @Override
        public ToOne<Data> getToOne(IEPPojo entity) {
            return entity.data;
        }
    });


    static final class DataIdGetter implements io.objectbox.a.b_2<Data> {
        @Override
        public long getId(Data object) {
            return object.id;
        }
    }

}

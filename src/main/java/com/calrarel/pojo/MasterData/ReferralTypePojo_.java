package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

/**
 * Static model of ReferralTypePojo: its properties, ID property, relation to Data and cursor
 * factory. Its property list and names match ReferralPojo_, but the entity name and entity id
 * differ.
 */
public final class ReferralTypePojo_ implements c_2<ReferralTypePojo> {
  public static final g id = new g(0, 1, long.class, "id", true, "id");

  public static final g rt_id = new g(1, 2, int.class, "rt_id");

  public static final g rt_name = new g(2, 3, String.class, "rt_name");

  public static final g rt_status = new g(3, 4, int.class, "rt_status");

  public static final g created = new g(4, 5, String.class, "created");

  public static final g update = new g(5, 6, String.class, "update");

  public static final g dataId = new g(6, 7, long.class, "dataId");

  /**
   * Every property, with the ID property first. getAllProperties hands out this same array, not a
   * copy, so it must not be modified.
   */
  public static final g[] __ALL_PROPERTIES = new g[]{
      id,
      rt_id,
      rt_name,
      rt_status,
      created,
      update,
      dataId
  };

  public static final g __ID_PROPERTY = id;

  public static final ReferralTypePojo_ __INSTANCE = new ReferralTypePojo_();

  /**
   * Relation to Data. The accessor returns the entity's data field directly, and the constructor
   * of ReferralTypePojo always sets that field.
   */
  public static final b_2<Data> data = new b_2<>(__INSTANCE,
      Data_.__INSTANCE, dataId, new io.objectbox.a.g<ReferralTypePojo>() {
    @Override
    public ToOne<Data> getToOne(ReferralTypePojo entity) {
      return entity.data;
    }
  });

  public static final Class<ReferralTypePojo> __ENTITY_CLASS = ReferralTypePojo.class;

  public static final String __DB_NAME = "ReferralTypePojo";

  public static final String __ENTITY_NAME = "ReferralTypePojo";

  public static final int __ENTITY_ID = 22;

  public static final a_2<ReferralTypePojo> __CURSOR_FACTORY = new ReferralTypePojoCursor.Factory();

  static final ReferralTypePojoIdGetter __ID_GETTER = new ReferralTypePojoIdGetter();

  @Override
  public g[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public g getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.a.b_2<ReferralTypePojo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public a_2<ReferralTypePojo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<ReferralTypePojo> getEntityClass() {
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

  /**
   * Returns the id field as it stands, which is 0 on an object that has never been put.
   */
  static final class ReferralTypePojoIdGetter implements io.objectbox.a.b_2<ReferralTypePojo> {
    @Override
    public long getId(ReferralTypePojo object) {
      return object.id;
    }
  }
}

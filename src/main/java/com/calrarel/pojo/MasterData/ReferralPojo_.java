package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

/**
 * Static model of ReferralPojo: its properties, ID property, relation to Data and cursor factory.
 * The property objects are static and shared by every user of this class.
 */
public final class ReferralPojo_ implements c_2<ReferralPojo> {
  public static final g id = new g(0, 1, long.class, "id", true, "id");

  public static final g rt_id = new g(1, 2, int.class, "rt_id");

  public static final g rt_name = new g(2, 3, String.class, "rt_name");

  public static final g rt_status = new g(3, 4, int.class, "rt_status");

  public static final g created = new g(4, 5, String.class, "created");

  public static final g update = new g(5, 6, String.class, "update");

  public static final g dataId = new g(6, 7, long.class, "dataId");

  /**
   * Lists every property with the ID property first. getAllProperties returns this same array, not
   * a copy, so callers must not modify it.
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

  public static final ReferralPojo_ __INSTANCE = new ReferralPojo_();

  /**
   * Relation to Data. The accessor returns the entity's data field itself, so that field must be
   * set before the relation is used.
   */
  public static final b_2<Data> data = new b_2<>(__INSTANCE,
      Data_.__INSTANCE, dataId, new io.objectbox.a.g<ReferralPojo>() {
    @Override
    public ToOne<Data> getToOne(ReferralPojo entity) {
      return entity.data;
    }
  });

  public static final Class<ReferralPojo> __ENTITY_CLASS = ReferralPojo.class;

  public static final String __DB_NAME = "ReferralPojo";

  public static final String __ENTITY_NAME = "ReferralPojo";

  public static final int __ENTITY_ID = 11;

  public static final a_2<ReferralPojo> __CURSOR_FACTORY = new ReferralPojoCursor.Factory();

  /**
   * One shared getter instance, also cached by ReferralPojoCursor as ID_GETTER.
   */
  static final ReferralPojoIdGetter __ID_GETTER = new ReferralPojoIdGetter();

  @Override
  public g[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public g getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.a.b_2<ReferralPojo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public a_2<ReferralPojo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<ReferralPojo> getEntityClass() {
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
   * Reads id straight from the field. A new object reports 0 until a put writes the assigned ID
   * back.
   */
  static final class ReferralPojoIdGetter implements io.objectbox.a.b_2<ReferralPojo> {
    @Override
    public long getId(ReferralPojo object) {
      return object.id;
    }
  }
}

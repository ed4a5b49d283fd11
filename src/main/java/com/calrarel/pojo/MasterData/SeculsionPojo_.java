package com.calrarel.pojo.MasterData;

import io.objectbox.a.a_2;
import io.objectbox.c_2;
import io.objectbox.g;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.b_2;

/**
 * Static model of SeculsionPojo: its properties, ID property, relation to Data and cursor factory.
 * The property names here match the field names of SeculsionPojo, such as updated.
 */
public final class SeculsionPojo_ implements c_2<SeculsionPojo> {
  public static final g id = new g(0, 1, long.class, "id", true, "id");

  public static final g msr_id = new g(1, 2, int.class, "msr_id");

  public static final g msr_name = new g(2, 3, String.class, "msr_name");

  public static final g msr_status = new g(3, 4, int.class, "msr_status");

  public static final g created = new g(4, 5, String.class, "created");

  public static final g updated = new g(5, 6, String.class, "updated");

  public static final g dataId = new g(6, 7, long.class, "dataId");

  /**
   * ID property first. getAllProperties returns this same array, not a copy, so callers must leave
   * it unchanged.
   */
  public static final g[] __ALL_PROPERTIES = new g[]{
      id,
      msr_id,
      msr_name,
      msr_status,
      created,
      updated,
      dataId
  };

  public static final g __ID_PROPERTY = id;

  public static final SeculsionPojo_ __INSTANCE = new SeculsionPojo_();

  /**
   * Relation to Data. The accessor returns the entity's data field directly, and the SeculsionPojo
   * constructor always sets it.
   */
  public static final b_2<Data> data = new b_2<>(__INSTANCE,
      Data_.__INSTANCE, dataId, new io.objectbox.a.g<SeculsionPojo>() {
    @Override
    public ToOne<Data> getToOne(SeculsionPojo entity) {
      return entity.data;
    }
  });

  public static final Class<SeculsionPojo> __ENTITY_CLASS = SeculsionPojo.class;

  public static final String __DB_NAME = "SeculsionPojo";

  public static final String __ENTITY_NAME = "SeculsionPojo";

  public static final int __ENTITY_ID = 13;

  public static final a_2<SeculsionPojo> __CURSOR_FACTORY = new SeculsionPojoCursor.Factory();

  static final SeculsionPojoIdGetter __ID_GETTER = new SeculsionPojoIdGetter();

  @Override
  public g[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public g getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.a.b_2<SeculsionPojo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public a_2<SeculsionPojo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<SeculsionPojo> getEntityClass() {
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
   * Returns the id field directly, which is 0 until a put assigns an ID.
   */
  static final class SeculsionPojoIdGetter implements io.objectbox.a.b_2<SeculsionPojo> {
    @Override
    public long getId(SeculsionPojo object) {
      return object.id;
    }
  }
}

/*
 * Describes SeculsionPojo's mapping to the store: seven properties, from the key to the dataId
 * foreign key, and a relation to Data stored through dataId. The cursor reads its property ids
 * from here. The entity's constructor passes the data relation to its ToOne. Each EntityInfo
 * method returns one of these static fields.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

public final class SeculsionPojo_ implements EntityInfo<SeculsionPojo> {
  /**
   * The arguments are position, property id, type and name, with true and "id" marking the key.
   * Positions 0 to 6 match the indices in __ALL_PROPERTIES, and each id is one more than its
   * position.
   */
  public static final Property id = new Property(0, 1, long.class, "id", true, "id");

  public static final Property msr_id = new Property(1, 2, int.class, "msr_id");

  public static final Property msr_name = new Property(2, 3, String.class, "msr_name");

  public static final Property msr_status = new Property(3, 4, int.class, "msr_status");

  public static final Property created = new Property(4, 5, String.class, "created");

  public static final Property updated = new Property(5, 6, String.class, "updated");

  /**
   * Stores the linked Data's row id. The cursor fills it from data.getTargetId() on each put.
   */
  public static final Property dataId = new Property(6, 7, long.class, "dataId");

  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      msr_id,
      msr_name,
      msr_status,
      created,
      updated,
      dataId
  };

  public static final Property __ID_PROPERTY = id;

  /**
   * Placed before data because static initializers run in textual order. Declared after it, the
   * RelationInfo would get a null source.
   */
  public static final SeculsionPojo_ __INSTANCE = new SeculsionPojo_();

  /**
   * Combines this entity's info, Data_'s info, the dataId key and a getter for the ToOne field, so
   * that relation code can follow any SeculsionPojo's link.
   */
  public static final RelationInfo<Data> data = new RelationInfo<>(__INSTANCE,
      Data_.__INSTANCE, dataId, new ToOneGetter<SeculsionPojo>() {
    @Override
    public ToOne<Data> getToOne(SeculsionPojo entity) {
      return entity.data;
    }
  });

  public static final Class<SeculsionPojo> __ENTITY_CLASS = SeculsionPojo.class;

  public static final String __DB_NAME = "SeculsionPojo";

  public static final String __ENTITY_NAME = "SeculsionPojo";

  public static final int __ENTITY_ID = 13;

  /**
   * Returned by getCursorFactory. The store creates SeculsionPojoCursor instances through it.
   */
  public static final CursorFactory<SeculsionPojo> __CURSOR_FACTORY = new SeculsionPojoCursor.Factory();

  /**
   * Shared by getIdGetter and the cursor's getId. It reads the public id field directly.
   */
  static final SeculsionPojoIdGetter __ID_GETTER = new SeculsionPojoIdGetter();

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<SeculsionPojo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<SeculsionPojo> getCursorFactory() {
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

  static final class SeculsionPojoIdGetter implements IdGetter<SeculsionPojo> {
    @Override
    public long getId(SeculsionPojo object) {
      return object.id;
    }
  }
}

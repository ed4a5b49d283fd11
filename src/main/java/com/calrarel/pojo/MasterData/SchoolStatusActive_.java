/*
 * Maps SchoolStatusActive to the store with three properties: the key, school_status and dataId.
 * It also declares a relation to Data that is stored through dataId. The cursor takes property ids
 * from here, and the entity's constructor binds its ToOne to the data relation. The EntityInfo
 * methods return these static fields to the store.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

public final class SchoolStatusActive_ implements EntityInfo<SchoolStatusActive> {
  /**
   * Position 0 and id 1, with true and "id" marking the key. The other two properties follow the
   * same rule, with the id equal to the position plus one.
   */
  public static final Property id = new Property(0, 1, long.class, "id", true, "id");

  public static final Property school_status = new Property(1, 2, int.class, "school_status");

  /**
   * Holds the row id of the linked Data. The cursor fills it from data.getTargetId() on each put.
   */
  public static final Property dataId = new Property(2, 3, long.class, "dataId");

  /**
   * The order here matches the position argument of each Property: 0, 1 and 2.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      school_status,
      dataId
  };

  public static final Property __ID_PROPERTY = id;

  /**
   * Must come before data, since static fields initialize in textual order. Otherwise the
   * RelationInfo would receive a null source.
   */
  public static final SchoolStatusActive_ __INSTANCE = new SchoolStatusActive_();

  /**
   * Links this entity's info to Data_'s info through dataId. The getter lets relation code read
   * any object's data field.
   */
  public static final RelationInfo<Data> data = new RelationInfo<>(__INSTANCE,
      Data_.__INSTANCE, dataId, new ToOneGetter<SchoolStatusActive>() {
    @Override
    public ToOne<Data> getToOne(SchoolStatusActive entity) {
      return entity.data;
    }
  });

  public static final Class<SchoolStatusActive> __ENTITY_CLASS = SchoolStatusActive.class;

  public static final String __DB_NAME = "SchoolStatusActive";

  public static final String __ENTITY_NAME = "SchoolStatusActive";

  public static final int __ENTITY_ID = 12;

  /**
   * The store calls this factory through getCursorFactory to create a SchoolStatusActiveCursor.
   */
  public static final CursorFactory<SchoolStatusActive> __CURSOR_FACTORY = new SchoolStatusActiveCursor.Factory();

  /**
   * Shared by getIdGetter and by the cursor's getId. Both return the object's id field.
   */
  static final SchoolStatusActiveIdGetter __ID_GETTER = new SchoolStatusActiveIdGetter();

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<SchoolStatusActive> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<SchoolStatusActive> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<SchoolStatusActive> getEntityClass() {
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

  static final class SchoolStatusActiveIdGetter implements IdGetter<SchoolStatusActive> {
    @Override
    public long getId(SchoolStatusActive object) {
      return object.id;
    }
  }
}

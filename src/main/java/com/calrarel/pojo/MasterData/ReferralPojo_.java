/*
 * Describes how ReferralPojo maps to the store. It lists seven properties with their positions,
 * ids, types and names, the Data relation stored through dataId, and the entity's names and
 * number. The cursor reads property ids from here. The store uses the EntityInfo methods to get
 * the property list, the id getter and the cursor factory.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

public final class ReferralPojo_ implements EntityInfo<ReferralPojo> {
  /**
   * The arguments are position, property id, Java type and name. The trailing true and "id" mark
   * this property as the key. Each position equals the property's index in __ALL_PROPERTIES, and
   * each id is that position plus one.
   */
  public static final Property id = new Property(0, 1, long.class, "id", true, "id");

  public static final Property rt_id = new Property(1, 2, int.class, "rt_id");

  public static final Property rt_name = new Property(2, 3, String.class, "rt_name");

  public static final Property rt_status = new Property(3, 4, int.class, "rt_status");

  public static final Property created = new Property(4, 5, String.class, "created");

  public static final Property update = new Property(5, 6, String.class, "update");

  /**
   * Holds the row id of the linked Data. The cursor's put fills it from data.getTargetId().
   */
  public static final Property dataId = new Property(6, 7, long.class, "dataId");

  /**
   * The order of this array matches the position argument of each Property, from 0 for id to 6 for
   * dataId.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      rt_id,
      rt_name,
      rt_status,
      created,
      update,
      dataId
  };

  public static final Property __ID_PROPERTY = id;

  /**
   * This is declared before data because static fields initialize in textual order. Declaring data
   * above this line would give the RelationInfo a null source.
   */
  public static final ReferralPojo_ __INSTANCE = new ReferralPojo_();

  /**
   * Joins this entity's info, Data_'s info, the dataId key and a getter for the ToOne field, so
   * that relation code can reach the link of any ReferralPojo.
   */
  public static final RelationInfo<Data> data = new RelationInfo<>(__INSTANCE,
      Data_.__INSTANCE, dataId, new ToOneGetter<ReferralPojo>() {
    @Override
    public ToOne<Data> getToOne(ReferralPojo entity) {
      return entity.data;
    }
  });

  public static final Class<ReferralPojo> __ENTITY_CLASS = ReferralPojo.class;

  public static final String __DB_NAME = "ReferralPojo";

  public static final String __ENTITY_NAME = "ReferralPojo";

  public static final int __ENTITY_ID = 11;

  public static final CursorFactory<ReferralPojo> __CURSOR_FACTORY = new ReferralPojoCursor.Factory();

  /**
   * Shared by getIdGetter and the cursor's getId. Both read the public id field directly.
   */
  static final ReferralPojoIdGetter __ID_GETTER = new ReferralPojoIdGetter();

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ReferralPojo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ReferralPojo> getCursorFactory() {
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

  static final class ReferralPojoIdGetter implements IdGetter<ReferralPojo> {
    @Override
    public long getId(ReferralPojo object) {
      return object.id;
    }
  }
}

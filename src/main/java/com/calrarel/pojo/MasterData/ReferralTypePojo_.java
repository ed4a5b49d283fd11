/*
 * Gives the store the mapping for ReferralTypePojo: seven properties, key first, ending with the
 * dataId foreign key, and a relation to Data through that key. The cursor class reads property ids
 * from here. The entity's constructor binds its ToOne to the data relation declared here. The
 * EntityInfo methods only return the static fields.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.internal.CursorFactory;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.relation.RelationInfo;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;

public final class ReferralTypePojo_ implements EntityInfo<ReferralTypePojo> {
  /**
   * Property(position, id, type, name, true, "id") marks the key. Positions 0 to 6 match the
   * indices in __ALL_PROPERTIES, and ids 1 to 7 are those positions plus one.
   */
  public static final Property id = new Property(0, 1, long.class, "id", true, "id");

  public static final Property rt_id = new Property(1, 2, int.class, "rt_id");

  public static final Property rt_name = new Property(2, 3, String.class, "rt_name");

  public static final Property rt_status = new Property(3, 4, int.class, "rt_status");

  public static final Property created = new Property(4, 5, String.class, "created");

  public static final Property update = new Property(5, 6, String.class, "update");

  /**
   * A long that stores the target row id of the data link and serves as the relation's key below.
   */
  public static final Property dataId = new Property(6, 7, long.class, "dataId");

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
   * Must be created before data, because static initializers run top to bottom. If data came
   * first, the RelationInfo would see null here.
   */
  public static final ReferralTypePojo_ __INSTANCE = new ReferralTypePojo_();

  /**
   * Ties the source info, Data_'s info, the dataId property and a getter for the entity's ToOne
   * field. ReferralTypePojo's constructor passes this object to its ToOne.
   */
  public static final RelationInfo<Data> data = new RelationInfo<>(__INSTANCE,
      Data_.__INSTANCE, dataId, new ToOneGetter<ReferralTypePojo>() {
    @Override
    public ToOne<Data> getToOne(ReferralTypePojo entity) {
      return entity.data;
    }
  });

  public static final Class<ReferralTypePojo> __ENTITY_CLASS = ReferralTypePojo.class;

  public static final String __DB_NAME = "ReferralTypePojo";

  public static final String __ENTITY_NAME = "ReferralTypePojo";

  public static final int __ENTITY_ID = 22;

  /**
   * Returned by getCursorFactory. It is how the store creates ReferralTypePojoCursor instances.
   */
  public static final CursorFactory<ReferralTypePojo> __CURSOR_FACTORY = new ReferralTypePojoCursor.Factory();

  /**
   * Used by getIdGetter and by the cursor's getId. It returns the object's id field unchanged.
   */
  static final ReferralTypePojoIdGetter __ID_GETTER = new ReferralTypePojoIdGetter();

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ReferralTypePojo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ReferralTypePojo> getCursorFactory() {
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

  static final class ReferralTypePojoIdGetter implements IdGetter<ReferralTypePojo> {
    @Override
    public long getId(ReferralTypePojo object) {
      return object.id;
    }
  }
}

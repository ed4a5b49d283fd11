/*
 * Saves ReferralTypePojo objects into the store within one transaction. The nested Factory makes a
 * cursor for a given transaction and native handle, and getId reads the key through
 * ReferralTypePojo_'s id getter. put saves a new linked Data first. It then sends the three
 * strings, the dataId key and both ints to one native collect call, and stores the returned row id
 * on the object.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ReferralTypePojoCursor extends Cursor<ReferralTypePojo> {
  private static final ReferralTypePojo_.ReferralTypePojoIdGetter ID_GETTER = ReferralTypePojo_.__ID_GETTER;

  /**
   * These ids come from the Property objects in ReferralTypePojo_. For example, rt_status resolves
   * to 4 and dataId to 7.
   */
  private static final int __ID_rt_id = ReferralTypePojo_.rt_id.id;

  private static final int __ID_rt_name = ReferralTypePojo_.rt_name.id;

  private static final int __ID_rt_status = ReferralTypePojo_.rt_status.id;

  private static final int __ID_created = ReferralTypePojo_.created.id;

  private static final int __ID_update = ReferralTypePojo_.update.id;

  private static final int __ID_dataId = ReferralTypePojo_.dataId.id;

  static final class Factory implements CursorFactory<ReferralTypePojo> {
    @Override
    public Cursor<ReferralTypePojo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new ReferralTypePojoCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public ReferralTypePojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ReferralTypePojo_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ReferralTypePojo entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The row ID of the put object.
   */
  @Override
  public final long put(ReferralTypePojo entity) {
    ToOne<Data> data = entity.data;
    // When the linked Data still needs to be written, it is put through a cursor opened for Data
    // in this same transaction. That cursor is always closed in the finally block, and the put
    // happens before the target id is read for the foreign key.
    if (data != null && data.internalRequiresPutTarget()) {
      Cursor<Data> targetCursor = getRelationTargetCursor(Data.class);
      try {
        data.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String rt_name = entity.rt_name;
    // Strings that are null pass property id 0, so the collect call skips them. A non-null update
    // passes id 6 instead.
    int __id3 = rt_name != null ? __ID_rt_name : 0;
    String created = entity.created;
    int __id5 = created != null ? __ID_created : 0;
    String update = entity.update;
    int __id6 = update != null ? __ID_update : 0;

    // Unused slots are passed as 0 with null or 0 values, so only the ids of the properties of
    // this entity are written.
    long __assignedId = collect313311(cursor, entity.id, 3, __id3, rt_name, __id5, created, __id6, update, 0, null, __ID_dataId, entity.data.getTargetId(), __ID_rt_id, entity.rt_id, __ID_rt_status, entity.rt_status, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    entity.id = __assignedId;

    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(ReferralTypePojo entity) {
    // Records the store on the object. The constructor's ToOne can then use it after the put.
    entity.__boxStore = boxStoreForEntities;
  }
}

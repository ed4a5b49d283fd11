/*
 * Saves ReferralPojo objects into the store within one transaction. The nested Factory creates a
 * cursor when the store asks for one, and getId reads the key through the id getter held by
 * ReferralPojo_. put first saves any pending related Data. It then passes every field to one
 * native collect call and writes the returned row id back onto the object.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ReferralPojoCursor extends Cursor<ReferralPojo> {
  private static final ReferralPojo_.ReferralPojoIdGetter ID_GETTER = ReferralPojo_.__ID_GETTER;

  /**
   * Property ids are read from ReferralPojo_, so this cursor must stay in step with that class.
   * rt_id, for example, resolves to 2 and rt_name to 3.
   */
  private static final int __ID_rt_id = ReferralPojo_.rt_id.id;

  private static final int __ID_rt_name = ReferralPojo_.rt_name.id;

  private static final int __ID_rt_status = ReferralPojo_.rt_status.id;

  private static final int __ID_created = ReferralPojo_.created.id;

  private static final int __ID_update = ReferralPojo_.update.id;

  private static final int __ID_dataId = ReferralPojo_.dataId.id;

  /**
   * The store calls this factory through ReferralPojo_.__CURSOR_FACTORY to get a cursor bound to a
   * transaction and a native cursor handle.
   */
  static final class Factory implements CursorFactory<ReferralPojo> {
    @Override
    public Cursor<ReferralPojo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new ReferralPojoCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public ReferralPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ReferralPojo_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ReferralPojo entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The row ID of the put object.
   */
  @Override
  public final long put(ReferralPojo entity) {
    ToOne<Data> data = entity.data;
    // A related Data that still needs saving is put first, through its own cursor, so that it has
    // an id before getTargetId is read below. The finally block closes that cursor even when the
    // put throws.
    if (data != null && data.internalRequiresPutTarget()) {
      Cursor<Data> targetCursor = getRelationTargetCursor(Data.class);
      try {
        data.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String rt_name = entity.rt_name;
    // A null string gets property id 0, which tells the collect call to skip that slot, so nothing
    // is written for it. With rt_name set, __id3 is 3.
    int __id3 = rt_name != null ? __ID_rt_name : 0;
    String created = entity.created;
    int __id5 = created != null ? __ID_created : 0;
    String update = entity.update;
    int __id6 = update != null ? __ID_update : 0;

    long __assignedId = collect313311(cursor, entity.id, 3, __id3, rt_name, __id5, created, __id6, update, 0, null, __ID_dataId, entity.data.getTargetId(), __ID_rt_id, entity.rt_id, __ID_rt_status, entity.rt_status, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Writing the returned id back means the object carries the row id the store used.
    entity.id = __assignedId;

    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(ReferralPojo entity) {
    // Gives the object the cursor's BoxStore so that its relation can reach the store after the
    // put.
    entity.__boxStore = boxStoreForEntities;
  }
}

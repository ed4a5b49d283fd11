/*
 * Saves SeculsionPojo objects within one transaction. The nested Factory creates the cursor for
 * the store, and getId reads the key through SeculsionPojo_'s id getter. put stores a pending
 * linked Data first. It then gives the three strings, the dataId key and both ints to one native
 * collect call, and writes the returned row id back onto the object.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class SeculsionPojoCursor extends Cursor<SeculsionPojo> {
  private static final SeculsionPojo_.SeculsionPojoIdGetter ID_GETTER = SeculsionPojo_.__ID_GETTER;

  /**
   * Ids come from SeculsionPojo_. msr_id resolves to 2, msr_name to 3, and so on up to dataId at
   * 7.
   */
  private static final int __ID_msr_id = SeculsionPojo_.msr_id.id;

  private static final int __ID_msr_name = SeculsionPojo_.msr_name.id;

  private static final int __ID_msr_status = SeculsionPojo_.msr_status.id;

  private static final int __ID_created = SeculsionPojo_.created.id;

  private static final int __ID_updated = SeculsionPojo_.updated.id;

  private static final int __ID_dataId = SeculsionPojo_.dataId.id;

  static final class Factory implements CursorFactory<SeculsionPojo> {
    @Override
    public Cursor<SeculsionPojo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new SeculsionPojoCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public SeculsionPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SeculsionPojo_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(SeculsionPojo entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The row ID of the put object.
   */
  @Override
  public final long put(SeculsionPojo entity) {
    ToOne<Data> data = entity.data;
    // If the linked Data still needs writing, it is put first through a Data cursor in the same
    // transaction. The finally block closes that cursor even when the put fails, and the Data then
    // has the id used as the foreign key below.
    if (data != null && data.internalRequiresPutTarget()) {
      Cursor<Data> targetCursor = getRelationTargetCursor(Data.class);
      try {
        data.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String msr_name = entity.msr_name;
    // A null string passes property id 0, and the collect call skips that slot. If msr_name is
    // set, __id3 is 3 and the name is written.
    int __id3 = msr_name != null ? __ID_msr_name : 0;
    String created = entity.created;
    int __id5 = created != null ? __ID_created : 0;
    String updated = entity.updated;
    int __id6 = updated != null ? __ID_updated : 0;

    // The two int properties go in the int slots with their own ids. Every remaining slot passes
    // id 0, so nothing is written for it.
    long __assignedId = collect313311(cursor, entity.id, 3, __id3, msr_name, __id5, created, __id6, updated, 0, null, __ID_dataId, entity.data.getTargetId(), __ID_msr_id, entity.msr_id, __ID_msr_status, entity.msr_status, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    entity.id = __assignedId;

    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(SeculsionPojo entity) {
    // Attaches this cursor's BoxStore to the object for later use by its relation.
    entity.__boxStore = boxStoreForEntities;
  }
}

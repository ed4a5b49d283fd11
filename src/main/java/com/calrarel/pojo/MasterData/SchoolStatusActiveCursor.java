/*
 * Saves SchoolStatusActive objects within one transaction. The Factory creates the cursor for the
 * store, and getId reads the key through SchoolStatusActive_'s id getter. put writes a pending
 * linked Data first. It then sends only the dataId key and the school_status int to the native
 * collect call, and copies the returned row id onto the object.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class SchoolStatusActiveCursor extends Cursor<SchoolStatusActive> {
  private static final SchoolStatusActive_.SchoolStatusActiveIdGetter ID_GETTER = SchoolStatusActive_.__ID_GETTER;

  /**
   * Resolves to 2, and __ID_dataId below resolves to 3, from the ids given in SchoolStatusActive_.
   */
  private static final int __ID_school_status = SchoolStatusActive_.school_status.id;

  private static final int __ID_dataId = SchoolStatusActive_.dataId.id;

  static final class Factory implements CursorFactory<SchoolStatusActive> {
    @Override
    public Cursor<SchoolStatusActive> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new SchoolStatusActiveCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public SchoolStatusActiveCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SchoolStatusActive_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(SchoolStatusActive entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The row ID of the put object.
   */
  @Override
  public final long put(SchoolStatusActive entity) {
    ToOne<Data> data = entity.data;
    // A linked Data that still needs saving is put through its own cursor, which the finally block
    // closes even if that put throws. After this put, the target id used as the foreign key below
    // is set.
    if (data != null && data.internalRequiresPutTarget()) {
      Cursor<Data> targetCursor = getRelationTargetCursor(Data.class);
      try {
        data.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    // With no string properties, every string slot passes id 0 and null, so nothing is written
    // there. Only dataId (id 3) and school_status (id 2) carry values.
    long __assignedId = collect313311(cursor, entity.id, 3, 0, null, 0, null, 0, null, 0, null, __ID_dataId, entity.data.getTargetId(), __ID_school_status, entity.school_status, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    entity.id = __assignedId;

    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(SchoolStatusActive entity) {
    // Gives the object this cursor's BoxStore, which its ToOne can use after the put.
    entity.__boxStore = boxStoreForEntities;
  }
}

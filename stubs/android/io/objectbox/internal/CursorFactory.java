// Stand-in for ObjectBox's internal CursorFactory.
package io.objectbox.internal;

import io.objectbox.Cursor;

public interface CursorFactory<T> {
    Cursor<T> createCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStoreForEntities);
}

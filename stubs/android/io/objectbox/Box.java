// Stand-in for ObjectBox's Box: the objects of one entity class, kept in memory by id.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Box<T> {
    final BoxStore store;
    final EntityInfo<T> info;
    private final TreeMap<Long, T> objects = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public synchronized long put(T entity) {
        Cursor<T> cursor = info.getCursorFactory().createCursor(new Transaction(), Cursor.open(this), store);
        try {
            long id = cursor.put(entity);
            // Keeps the instance itself, so changes show in getAll without a put; ObjectBox reads
            // new objects from its store.
            objects.put(id, entity);
            return id;
        } finally {
            cursor.close();
        }
    }

    synchronized long nextId(long key) {
        if (key == 0) {
            return ++lastId;
        }
        lastId = Math.max(lastId, key);
        return key;
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(objects.values());
    }

    public synchronized void removeAll() {
        objects.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }
}

// Stand-in for ObjectBox's BoxStore (the real library's native core does not load on Arm):
// an in-memory store keeping each entity class's objects by id.
package io.objectbox;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoxStore {
    final Map<Class<?>, EntityInfo<?>> entities = new LinkedHashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new LinkedHashMap<>();

    BoxStore(Map<Class<?>, EntityInfo<?>> entities) {
        this.entities.putAll(entities);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        EntityInfo<?> info = entities.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return (Box<T>) boxes.computeIfAbsent(entityClass, k -> new Box<>(this, (EntityInfo<T>) info));
    }

    public synchronized void removeAllObjects() {
        for (Box<?> box : boxes.values()) {
            box.removeAll();
        }
    }
}

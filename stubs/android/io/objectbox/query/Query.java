// Stand-in for ObjectBox's Query: finds the box's objects, ordered by the property's field.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;

public class Query<T> {
    private final Box<T> box;
    private final Property order;

    Query(Box<T> box, Property order) {
        this.box = box;
        this.order = order;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<T> find() {
        List<T> all = box.getAll();
        if (order != null) {
            all.sort(Comparator.comparing(o -> (Comparable) value(o), Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return all;
    }

    private Object value(T object) {
        try {
            Field field = object.getClass().getDeclaredField(order.name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No property " + order.name + " on " + object.getClass(), e);
        }
    }
}

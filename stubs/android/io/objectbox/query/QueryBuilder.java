// Stand-in for ObjectBox's QueryBuilder: all objects of a box, in the order of a property.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

public class QueryBuilder<T> {
    private final Box<T> box;
    private Property order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** order(Property) */
    public QueryBuilder<T> a(Property property) {
        this.order = property;
        return this;
    }

    /** build() */
    public Query<T> b() {
        return new Query<>(box, order);
    }
}

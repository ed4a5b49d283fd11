// Stand-in for ObjectBox's QueryBuilder: all objects of a box, in the order of a property.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

/**
 * Only ordering is supported here, unlike ObjectBox, which also builds conditions.
 */
public class QueryBuilder<T> {
    private final Box<T> box;
    private Property order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> order(Property property) {
        this.order = property;
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, order);
    }
}

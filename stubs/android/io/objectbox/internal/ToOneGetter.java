// Stand-in for ObjectBox's internal ToOneGetter.
package io.objectbox.internal;

import io.objectbox.relation.ToOne;

public interface ToOneGetter<T> {
    ToOne<?> getToOne(T object);
}

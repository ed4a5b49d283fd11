// Stand-in for ObjectBox's internal ToManyGetter.
package io.objectbox.internal;

import java.util.List;

public interface ToManyGetter<T> {
    List<?> getToMany(T object);
}

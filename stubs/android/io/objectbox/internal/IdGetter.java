// Stand-in for ObjectBox's internal IdGetter.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}

// Stand-in: the name the generated code uses for ObjectBox's ToManyGetter.
package io.objectbox.a;

public interface f<T> extends io.objectbox.internal.ToManyGetter<T> {
}

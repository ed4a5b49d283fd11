// Stand-in: the name the generated code uses for ObjectBox's IdGetter.
package io.objectbox.a;

public interface b_2<T> extends io.objectbox.internal.IdGetter<T> {
}

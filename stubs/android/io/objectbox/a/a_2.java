// Stand-in: the name the generated code uses for ObjectBox's CursorFactory.
package io.objectbox.a;

public interface a_2<T> extends io.objectbox.internal.CursorFactory<T> {
}

// Stand-in: the name the generated code uses for ObjectBox's ToOneGetter.
package io.objectbox.a;

public interface g<T> extends io.objectbox.internal.ToOneGetter<T> {
}

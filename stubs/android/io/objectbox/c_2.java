// Stand-in: the name some generated *_ classes use for ObjectBox's EntityInfo.
package io.objectbox;

public interface c_2<T> extends EntityInfo<T> {
}

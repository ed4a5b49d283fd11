// Stand-in for ObjectBox's Property: one property of an entity.
package io.objectbox;

public class Property {
    public final int id;
    public final String name;

    public Property(int ordinal, int id, Class<?> type, String name) {
        this(ordinal, id, type, name, false, name);
    }

    /**
     * Ordinal, type, isId and dbName are dropped here, while ObjectBox's Property keeps them as
     * fields.
     */
    public Property(int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.id = id;
        this.name = name;
    }
}

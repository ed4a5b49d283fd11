// Stand-in for ObjectBox's Property: one property of an entity; b is its id, as the generated
// cursors read it.
package io.objectbox;

public class Property {
    public final int b;
    public final String name;

    public Property(int ordinal, int id, Class<?> type, String name) {
        this(ordinal, id, type, name, false, name);
    }

    public Property(int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.b = id;
        this.name = name;
    }
}

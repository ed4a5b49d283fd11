// Stand-in: the name most generated *_ classes use for ObjectBox's Property.
package io.objectbox;

public class g extends Property {
    public g(int ordinal, int id, Class<?> type, String name) {
        super(ordinal, id, type, name);
    }

    public g(int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        super(ordinal, id, type, name, isId, dbName);
    }
}

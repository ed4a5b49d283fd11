// Stand-in for ObjectBox's ModelBuilder, under the names MyObjectBox calls. The model it builds
// is the list of entity names, one a line, which b_2 checks against the registered entities.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class e {
    private final StringBuilder model = new StringBuilder();

    /** lastEntityId */
    public e a(int id, long uid) {
        return this;
    }

    /** lastIndexId */
    public e b(int id, long uid) {
        return this;
    }

    /** lastRelationId */
    public e c(int id, long uid) {
        return this;
    }

    /** entity(name) */
    public a_2 a(String name) {
        model.append(name).append('\n');
        return new a_2();
    }

    /** build() */
    public byte[] a() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** EntityBuilder */
    public class a_2 {
        /** id */
        public a_2 a(int id, long uid) {
            return this;
        }

        /** lastPropertyId */
        public a_2 b(int id, long uid) {
            return this;
        }

        /** flags */
        public a_2 a(int flags) {
            return this;
        }

        public PropertyBuilder a(String name, int type) {
            return new PropertyBuilder();
        }

        public PropertyBuilder a(String name, String targetEntityName, String virtualTarget, int type) {
            return new PropertyBuilder();
        }

        /** entityDone */
        public e b() {
            return e.this;
        }
    }

    public static class PropertyBuilder {
        /** id */
        public PropertyBuilder a(int id, long uid) {
            return this;
        }

        /** flags */
        public PropertyBuilder a(int flags) {
            return this;
        }

        /** indexId */
        public PropertyBuilder b(int id, long uid) {
            return this;
        }
    }
}

// Stand-in for ObjectBox's BoxStoreBuilder.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoxStoreBuilder {
    private final String model;
    private final Map<Class<?>, EntityInfo<?>> entities = new LinkedHashMap<>();

    public BoxStoreBuilder(byte[] model) {
        // Reads the model bytes as UTF-8 text, one entity name per line, where ObjectBox's builder
        // takes a binary model.
        this.model = new String(model, StandardCharsets.UTF_8);
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.put(entityInfo.getEntityClass(), entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        return this;
    }

    /** The model and the registered entities must name the same entities. */
    public BoxStore build() {
        Object[] modelNames = Arrays.stream(model.split("\n")).filter(s -> !s.isEmpty()).sorted().toArray();
        Object[] entityNames = entities.values().stream().map(EntityInfo::getEntityName).sorted().toArray();
        if (!Arrays.equals(modelNames, entityNames)) {
            throw new IllegalStateException("Model " + Arrays.toString(modelNames)
                    + " does not match the entities " + Arrays.toString(entityNames));
        }
        return new BoxStore(entities);
    }
}

// Stand-in for ObjectBox's BoxStoreBuilder, under the name its callers use.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    private final String model;
    private final Map<Class<?>, EntityInfo<?>> entities = new LinkedHashMap<>();

    public b_2(byte[] model) {
        this.model = new String(model, StandardCharsets.UTF_8);
    }

    /** entity(EntityInfo) */
    public void a(EntityInfo<?> entityInfo) {
        entities.put(entityInfo.getEntityClass(), entityInfo);
    }

    /** androidContext(Object) */
    public b_2 a(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        return this;
    }

    /** build(): the model and the registered entities must name the same entities. */
    public BoxStore a() {
        Object[] modelNames = Arrays.stream(model.split("\n")).filter(s -> !s.isEmpty()).sorted().toArray();
        Object[] entityNames = entities.values().stream().map(EntityInfo::getEntityName).sorted().toArray();
        if (!Arrays.equals(modelNames, entityNames)) {
            throw new IllegalStateException("Model " + Arrays.toString(modelNames)
                    + " does not match the entities " + Arrays.toString(entityNames));
        }
        return new BoxStore(entities);
    }
}

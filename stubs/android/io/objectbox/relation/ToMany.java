// Stand-in for ObjectBox's ToMany: the list side of a relation; the source's cursor puts its
// objects with their back link set.
package io.objectbox.relation;

import java.util.ArrayList;

/**
 * A plain list here, while ObjectBox's ToMany loads lazily and tracks changes.
 */
public class ToMany<TARGET> extends ArrayList<TARGET> {
    private final transient Object entity;
    private final transient RelationInfo<TARGET> relationInfo;

    public ToMany(Object sourceEntity, RelationInfo<TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    public Object getSourceEntity() {
        return entity;
    }

    public RelationInfo<TARGET> getRelationInfo() {
        return relationInfo;
    }
}

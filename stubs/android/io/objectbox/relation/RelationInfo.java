// Stand-in for ObjectBox's RelationInfo: which entities a relation joins, and how to reach it.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

public class RelationInfo<TARGET> {
    public final EntityInfo<?> sourceInfo;
    public final EntityInfo<TARGET> targetInfo;
    public final Property targetIdProperty;
    public final ToOneGetter toOneGetter;
    public final ToManyGetter toManyGetter;
    public final ToOneGetter backlinkToOneGetter;

    /** A to-one relation. */
    public RelationInfo(EntityInfo<?> source, EntityInfo<TARGET> target, Property targetIdProperty,
            ToOneGetter toOneGetter) {
        this(source, target, targetIdProperty, toOneGetter, null, null);
    }

    /** A to-many relation backed by the target's to-one. */
    public RelationInfo(EntityInfo<?> source, EntityInfo<TARGET> target, ToManyGetter toManyGetter,
            Property targetIdProperty, ToOneGetter backlinkToOneGetter) {
        this(source, target, targetIdProperty, null, toManyGetter, backlinkToOneGetter);
    }

    private RelationInfo(EntityInfo<?> source, EntityInfo<TARGET> target, Property targetIdProperty,
            ToOneGetter toOneGetter, ToManyGetter toManyGetter, ToOneGetter backlinkToOneGetter) {
        this.sourceInfo = source;
        this.targetInfo = target;
        this.targetIdProperty = targetIdProperty;
        this.toOneGetter = toOneGetter;
        this.toManyGetter = toManyGetter;
        this.backlinkToOneGetter = backlinkToOneGetter;
    }
}

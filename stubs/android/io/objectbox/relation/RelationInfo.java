// Stand-in for ObjectBox's RelationInfo: the source entity of a relation, and for a to-many one,
// how to reach the back link of each target.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

public class RelationInfo<TARGET> {
    public final EntityInfo<?> sourceInfo;
    public final ToOneGetter backlinkToOneGetter;

    /** A to-one relation. */
    public RelationInfo(EntityInfo<?> source, EntityInfo<TARGET> target, Property targetIdProperty,
            ToOneGetter toOneGetter) {
        // The target, the target id property and the getter are dropped here, whereas ObjectBox's
        // RelationInfo keeps them.
        this.sourceInfo = source;
        this.backlinkToOneGetter = null;
    }

    /** A to-many relation backed by the target's to-one. */
    public RelationInfo(EntityInfo<?> source, EntityInfo<TARGET> target, ToManyGetter toManyGetter,
            Property targetIdProperty, ToOneGetter backlinkToOneGetter) {
        this.sourceInfo = source;
        this.backlinkToOneGetter = backlinkToOneGetter;
    }
}

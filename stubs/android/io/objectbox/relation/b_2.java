// Stand-in: the name most generated *_ classes use for ObjectBox's RelationInfo.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

public class b_2<TARGET> extends RelationInfo<TARGET> {
    public b_2(EntityInfo<?> source, EntityInfo<TARGET> target, Property targetIdProperty,
            ToOneGetter toOneGetter) {
        super(source, target, targetIdProperty, toOneGetter);
    }

    public b_2(EntityInfo<?> source, EntityInfo<TARGET> target, ToManyGetter toManyGetter,
            Property targetIdProperty, ToOneGetter backlinkToOneGetter) {
        super(source, target, toManyGetter, targetIdProperty, backlinkToOneGetter);
    }
}

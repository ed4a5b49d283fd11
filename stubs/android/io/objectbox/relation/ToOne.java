// Stand-in for ObjectBox's ToOne: the target of a to-one relation, by object and by id.
package io.objectbox.relation;

import io.objectbox.Cursor;

public class ToOne<TARGET> {
    private transient TARGET target;
    private transient long targetId;

    /**
     * Ignores both arguments, which ObjectBox's ToOne keeps; target is never set here, so
     * internalRequiresPutTarget stays false.
     */
    public ToOne(Object sourceEntity, RelationInfo<TARGET> relationInfo) {
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public long getTargetId() {
        return targetId;
    }

    /** A target is set that has not been put yet. */
    public boolean internalRequiresPutTarget() {
        return target != null && targetId == 0;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.getBoxStore().boxFor(targetCursor.getEntityInfo().getEntityClass()).put(target);
    }
}

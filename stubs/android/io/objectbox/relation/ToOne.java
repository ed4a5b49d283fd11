// Stand-in for ObjectBox's ToOne: the target of a to-one relation, by object and by id. The
// generated cursors call it by its short member names.
package io.objectbox.relation;

import io.objectbox.Cursor;

public class ToOne<TARGET> {
    private transient TARGET target;
    private transient long targetId;

    public ToOne(Object sourceEntity, RelationInfo<TARGET> relationInfo) {
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    /** getTargetId() */
    public long b() {
        return targetId;
    }

    /** internalRequiresPutTarget(): a target is set that has not been put yet. */
    public boolean c() {
        return target != null && targetId == 0;
    }

    /** internalPutTarget(Cursor) */
    public void a(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.getBoxStore().c(targetCursor.getEntityInfo().getEntityClass()).put(target);
    }
}

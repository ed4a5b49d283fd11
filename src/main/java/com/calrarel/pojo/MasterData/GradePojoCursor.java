/*
 * Writes GradePojo objects to the ObjectBox store through a native cursor handle, one object per
 * put. Each put first stores a related Data that still needs storing. It then passes the scalar
 * fields, keyed by property ids taken from GradePojo_. Finally it writes the assigned id and the
 * store reference back onto the object. The nested Factory supplies these cursors to GradePojo_.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class GradePojoCursor extends Cursor<GradePojo> {
    /**
     * Shared instance from GradePojo_; getId delegates to it instead of reading the field itself.
     */
    private final static GradePojo_.GradePojoIdGetter ID_GETTER = GradePojo_.__ID_GETTER;

    /**
     * Each property id is read once from GradePojo_ and passed next to its value in put to name
     * the column it fills.
     */
    private final static int __ID_grade_id = GradePojo_.grade_id.id;
    private final static int __ID_grade_name = GradePojo_.grade_name.id;
    private final static int __ID_grade_status = GradePojo_.grade_status.id;
    private final static int __ID_created = GradePojo_.created.id;
    private final static int __ID_updated = GradePojo_.updated.id;
    private final static int __ID_dataId = GradePojo_.dataId.id;

    public GradePojoCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, GradePojo_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(GradePojo entity) {
        return ID_GETTER.getId(entity);
    }

    static final class Factory implements CursorFactory<GradePojo> {
        @Override
        public Cursor<GradePojo> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new GradePojoCursor(tx, cursor, boxStoreForEntities);
        }
    }



    @Override
    public final long put(GradePojo entity) {

        // Store the related Data first when it still needs to be put
        {
            ToOne<Data> data = entity.data;
            // The related Data is put through its own cursor before this row, so its id is known
            // when getTargetId is read below; closing in finally releases that cursor even if the
            // put fails.
            if (data != null && data.internalRequiresPutTarget()) {
                Cursor<Data> targetCursor = getRelationTargetCursor(Data.class);
                try {
                    data.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String grade_name = entity.grade_name;
        // A null string is paired with property id 0, so no value is written for it; with
        // grade_name null, __id2 is 0 and grade_name is ignored.
        int __id2 = grade_name != null ? __ID_grade_name : 0;
        String created = entity.created;
        int __id3 = created != null ? __ID_created : 0;
        String updated = entity.updated;
        int __id4 = updated != null ? __ID_updated : 0;

        // dataId is taken from the ToOne's target id rather than a field; the result is the stored
        // row's id, a new one when entity.id was 0.
        long id = collect313311(cursor, entity.id, 3, __id2, grade_name, __id3, created, __id4, updated, 0, null, __ID_dataId, entity.data.getTargetId(), __ID_grade_id, entity.grade_id, __ID_grade_status, entity.grade_status, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that putting the same object again updates this row rather than adding a
        // new one.
        entity.id = id;

        attachEntity(entity);
        return id;
    }

    /**
     * Records on the object which store it was put into.
     */
    private void attachEntity(GradePojo entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

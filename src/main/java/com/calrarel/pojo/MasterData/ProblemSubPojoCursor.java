/*
 * Writes ProblemSubPojo objects within a transaction in the same steps as ProblemPojoCursor: save
 * a pending Data target, pack every field into one collect313311 call, write the id back and
 * attach the store. It differs in carrying one more int, pbs_parent_id, which takes the third long
 * slot.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ProblemSubPojoCursor extends Cursor<ProblemSubPojo> {
    static final class Factory implements CursorFactory<ProblemSubPojo> {
        @Override
        public Cursor<ProblemSubPojo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProblemSubPojoCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Ids read from ProblemSubPojo_, where pbs_parent_id is 4 and pbs_status is 5; these ids
     * decide which column each value lands in.
     */
    private final static int __ID_pbs_id = ProblemSubPojo_.pbs_id.id;
    private final static int __ID_pbs_name = ProblemSubPojo_.pbs_name.id;
    private final static int __ID_pbs_parent_id = ProblemSubPojo_.pbs_parent_id.id;
    private final static int __ID_pbs_status = ProblemSubPojo_.pbs_status.id;
    private final static int __ID_created = ProblemSubPojo_.created.id;
    private final static int __ID_updated = ProblemSubPojo_.updated.id;
    private final static int __ID_dataId = ProblemSubPojo_.dataId.id;

    /**
     * Shared getter from ProblemSubPojo_; it returns entity.id unchanged.
     */
    private final static ProblemSubPojo_.ProblemSubPojoIdGetter ID_GETTER = ProblemSubPojo_.__ID_GETTER;


    public ProblemSubPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProblemSubPojo_.__INSTANCE, boxStore);
    }

    private void attachEntity(ProblemSubPojo entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(ProblemSubPojo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ProblemSubPojo entity) {
        ToOne<Data> data = entity.data;
        // The target is saved only when the relation reports one still to be stored.
        // internalPutTarget does this through a Data cursor opened on this transaction, and
        // finally closes that cursor.
        if (data != null && data.internalRequiresPutTarget()) {
            Cursor<Data> targetCursor = getRelationTargetCursor(Data.class);
            try {
                data.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String pbs_name = entity.pbs_name;
        // Nulls become id 0 and are left out: with created null, __id4 is 0, while pbs_name and
        // updated are still written.
        int __id3 = pbs_name != null ? __ID_pbs_name : 0;
        String created = entity.created;
        int __id4 = created != null ? __ID_created : 0;
        String updated = entity.updated;
        int __id5 = updated != null ? __ID_updated : 0;

        // Values follow their property ids. The three long slots take dataId, pbs_id and
        // pbs_parent_id, so pbs_status moves to the first int slot. data.getTargetId() is unguarded here, so
        // entity.data must be non-null.
        long id = collect313311(cursor, entity.id, 3, __id3, pbs_name, __id4, created, __id5, updated, 0, null,
                __ID_dataId, data.getTargetId(), __ID_pbs_id, entity.pbs_id, __ID_pbs_parent_id, entity.pbs_parent_id,
                __ID_pbs_status, entity.pbs_status, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // A fresh object with id 0 first gets its stored id here.
        entity.id = id;

        attachEntity(entity);
        return id;
    }
}

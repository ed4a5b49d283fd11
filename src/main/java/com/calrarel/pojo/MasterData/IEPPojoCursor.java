/*
 * Writes IEPPojo objects through an ObjectBox cursor. put first stores a pending Data target, then
 * sends label, key_value and the Data id in one collect call, and copies the returned id back into
 * the object. Factory is the hook IEPPojo_ exposes so the library can build this cursor for a
 * transaction.
 */
package com.calrarel.pojo.MasterData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class IEPPojoCursor extends Cursor<IEPPojo> {
    static final class Factory implements CursorFactory<IEPPojo> {

        @Override
        public Cursor<IEPPojo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IEPPojoCursor(tx, cursor, boxStore);
        }
    }

    private static final IEPPojo_.IEPPojoIdGetter ID_GETTER = IEPPojo_.__ID_GETTER;


    /**
     * Property ids are copied once from IEPPojo_: key_value is 2, label is 3 and dataId is 4; each
     * put tags its values with them.
     */
    private static final int __ID_key_value = IEPPojo_.key_value.id;
    private static final int __ID_label = IEPPojo_.label.id;
    private static final int __ID_dataId = IEPPojo_.dataId.id;


    public IEPPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IEPPojo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(IEPPojo entity) {
        return ID_GETTER.getId(entity);
    }

    private void attachEntity(IEPPojo entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(IEPPojo entity) {
        ToOne<Data> data = entity.data;
        // Putting a new or changed Data target first gives it an id, so getTargetId below has a
        // value to store. The finally block closes the target cursor even if that put throws.
        if (data != null && data.internalRequiresPutTarget()) {
            Cursor<Data> dataCursor = getRelationTargetCursor(Data.class);
            try {
                data.internalPutTarget(dataCursor);
            } finally {
                dataCursor.close();
            }
        }
        String label = entity.label;
        // A null label is sent with id 0, the marker the unused slots also carry, so no label
        // value goes with it; a non-null label carries id 3.
        int __id3 = label != null ? __ID_label : 0;

        long pk = collect313311(cursor, entity.id, 3,
                __id3, label, 0, null, 0, null, 0, null,
                __ID_dataId, entity.data.getTargetId(), __ID_key_value, entity.key_value, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // Writing pk back gives a new object its assigned id, and the object then records the
        // store it was put into.
        entity.id = pk;
        attachEntity(entity);
        return pk;
    }
}

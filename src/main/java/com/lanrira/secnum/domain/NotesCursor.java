/*
 * Writes Notes objects into the store with one collect call that carries the value string and the
 * ID of the linked Contact. If that Contact still needs saving, put stores it first through a
 * separate Contact cursor, so the note can record its ID. The returned ID is written into the note
 * and the store is attached to it.
 */
package com.lanrira.secnum.domain;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class NotesCursor extends Cursor<Notes> {
    private static final Notes_.NotesIdGetter ID_GETTER = Notes_.__ID_GETTER;

    private static final int __ID_value = Notes_.value.id;
    private static final int __ID_contactId = Notes_.contactId.id;

    public NotesCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Notes_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Notes entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Notes entity) {
        ToOne<Contact> contact = entity.contact;
        // The Contact cursor is closed in finally, so it is released even when putting the target
        // fails.
        if (contact != null && contact.internalRequiresPutTarget()) {
            Cursor<Contact> targetCursor = getRelationTargetCursor(Contact.class);
            try {
                contact.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String value = entity.value;
        int __id1 = value != null ? __ID_value : 0;

        // FIRST and COMPLETE together make this a single-call write. Unused string slots pass 0
        // and null, and the contactId slot is always sent with the ToOne's target ID.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, value, 0, null, 0, null, 0, null, __ID_contactId, entity.contact.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Notes entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<Notes> {
        @Override
        public Cursor<Notes> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NotesCursor(tx, cursor, boxStore);
        }
    }
}

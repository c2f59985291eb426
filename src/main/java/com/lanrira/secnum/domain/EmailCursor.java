/*
 * Writes Email objects into the store with one collect call that carries the value string, the
 * type as a String and the ID of the linked Contact. If the linked Contact still needs saving, put
 * stores it first through a Contact cursor, so the email can record that contact's ID. The
 * assigned ID is copied back into the object and the store is attached to it. Factory lets Email_
 * supply this cursor.
 */
package com.lanrira.secnum.domain;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class EmailCursor extends Cursor<Email> {
    private static final Email_.EmailIdGetter ID_GETTER = Email_.__ID_GETTER;

    /**
     * Maps ContactEntryType to the String form that Email_.type declares.
     */
    private final ContactEntryTypeConverter typeConverter = new ContactEntryTypeConverter();

    private static final int __ID_value = Email_.value.id;
    private static final int __ID_type = Email_.type.id;
    private static final int __ID_contactId = Email_.contactId.id;

    public EmailCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Email_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Email entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Email entity) {
        ToOne<Contact> contact = entity.contact;
        // Only a target that the ToOne marks as needing a put is saved here. The borrowed Contact
        // cursor is closed in finally, so it is released even if that put throws.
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
        com.lanrira.secnum.domain.ContactEntryType type = entity.type;
        // A null type gets slot ID 0, and the converter is then not called for it.
        int __id2 = type != null ? __ID_type : 0;

        // FIRST and COMPLETE together make this a single-call write. Unused string slots pass 0
        // and null, and the contactId slot is always sent with the ToOne's target ID.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, value, __id2, __id2 != 0 ? typeConverter.convertToDatabaseValue(type) : null, 0, null, 0, null, __ID_contactId, entity.contact.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Email entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<Email> {
        @Override
        public Cursor<Email> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EmailCursor(tx, cursor, boxStore);
        }
    }
}

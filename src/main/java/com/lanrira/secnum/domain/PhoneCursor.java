/*
 * Writes Phone objects into the store: the value, the type converted to a String, and the ID of
 * the linked Contact, all in one collect call. A linked Contact that still needs saving is put
 * first through its own cursor, so its ID exists before the phone refers to it. The assigned ID is
 * copied back and the store is attached. Factory lets Phone_ supply this cursor.
 */
package com.lanrira.secnum.domain;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class PhoneCursor extends Cursor<Phone> {
    private static final Phone_.PhoneIdGetter ID_GETTER = Phone_.__ID_GETTER;

    /**
     * Converts ContactEntryType to the String form that Phone_.type declares.
     */
    private final ContactEntryTypeConverter typeConverter = new ContactEntryTypeConverter();

    private static final int __ID_value = Phone_.value.id;
    private static final int __ID_type = Phone_.type.id;
    private static final int __ID_contactId = Phone_.contactId.id;

    public PhoneCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Phone_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Phone entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Phone entity) {
        ToOne<Contact> contact = entity.contact;
        // Saves the Contact target only when the ToOne reports that it needs a put. The cursor is
        // closed in finally even if that put throws.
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

        // A single write with FIRST and COMPLETE. The contactId slot is always filled with the
        // ToOne's target ID, while empty string slots pass 0 and null.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, value, __id2, __id2 != 0 ? typeConverter.convertToDatabaseValue(type) : null, 0, null, 0, null, __ID_contactId, entity.contact.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Phone entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<Phone> {
        @Override
        public Cursor<Phone> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PhoneCursor(tx, cursor, boxStore);
        }
    }
}

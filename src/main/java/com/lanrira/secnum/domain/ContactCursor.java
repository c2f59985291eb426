/*
 * Writes Contact objects into an ObjectBox store through a native cursor handle, using the
 * property IDs from Contact_. put sends the non-null string properties first and then the nullable
 * long, in two collect calls. It writes the returned ID back into the object, attaches the store,
 * and then applies the phones, emails and notes lists. Factory lets Contact_ hand this cursor type
 * to the store.
 */
package com.lanrira.secnum.domain;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ContactCursor extends Cursor<Contact> {
    private static final Contact_.ContactIdGetter ID_GETTER = Contact_.__ID_GETTER;

    /**
     * Turns the ContactType field into the String form that Contact_ declares for contactType;
     * each cursor has its own converter.
     */
    private final ContactTypeConverter contactTypeConverter = new ContactTypeConverter();

    /**
     * The collect calls take property IDs, not ordinals: __ID_cname is 6 although cname is third
     * in Contact_.
     */
    private static final int __ID_contactType = Contact_.contactType.id;
    private static final int __ID_cname = Contact_.cname.id;
    private static final int __ID_contactId = Contact_.contactId.id;
    private static final int __ID_rowContactId = Contact_.rowContactId.id;
    private static final int __ID_imgUri = Contact_.imgUri.id;

    public ContactCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Contact_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Contact entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Contact entity) {
        // A slot ID of 0 tells collect to skip that slot, so a null field is left out of the
        // record instead of being written.
        int __id1 = entity.contactType != null ? __ID_contactType : 0;
        com.lanrira.secnum.domain.ContactType contactType = entity.contactType;
        String cname = entity.cname;
        int __id2 = cname != null ? __ID_cname : 0;
        int __id3 = 0;

        String contactId = entity.contactId;
        int __id4 = contactId != null ? __ID_contactId : 0;
        String imgUri = entity.imgUri;
        int __id5 = imgUri != null ? __ID_imgUri : 0;

        // PUT_FLAG_FIRST opens the record with the four string slots. The object ID argument is 0
        // here because the ID is given only in the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, __id1 != 0 ? contactTypeConverter.convertToDatabaseValue(contactType) : null, __id2, cname, __id4, contactId, __id5, imgUri);
        Long rowContactId = entity.rowContactId;
        // rowContactId is a boxed Long; when it is null, both its slot ID and its value are 0, so
        // the slot is skipped.
        __id3 = rowContactId != null ? __ID_rowContactId : 0;

        // PUT_FLAG_COMPLETE finishes the record and returns its ID. An entity.id of 0 gets a new
        // ID, which is why the result is written back.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE, __id3, rowContactId != null ? rowContactId : 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        attachEntity(entity);
        // The to-many lists are applied only after entity.id holds the assigned ID, because the
        // related Phone, Email and Notes rows point back to this contact by that ID.
        checkApplyToManyToDb(entity.phones, Phone.class);
        checkApplyToManyToDb(entity.emails, Email.class);
        checkApplyToManyToDb(entity.notes, Notes.class);
        return __assignedId;
    }

    private void attachEntity(Contact entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<Contact> {
        @Override
        public Cursor<Contact> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ContactCursor(tx, cursor, boxStore);
        }
    }
}

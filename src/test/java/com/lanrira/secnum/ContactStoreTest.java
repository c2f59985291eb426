/*
 * Round-trips Contact entities through the app's ObjectBox store: one put of a contact with
 * phones, emails and notes added saves those entries too, and the read-back restores the fields,
 * the enum values through their converters and each entry's link to its owner.
 */
package com.lanrira.secnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrira.secnum.domain.Contact;
import com.lanrira.secnum.domain.ContactEntryType;
import com.lanrira.secnum.domain.ContactType;
import com.lanrira.secnum.domain.Email;
import com.lanrira.secnum.domain.Notes;
import com.lanrira.secnum.domain.Phone;

import io.objectbox.Box;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppRunner.class)
public class ContactStoreTest {

    private Box<Contact> contacts;

    @Before
    public void setUp() {
        // The box comes from the BoxStore that MyApplication holds.
        contacts = ((MyApplication) RuntimeEnvironment.getApplication()).getBoxStore().boxFor(Contact.class);
    }

    @Test
    public void contactReadsBackWithPhonesEmailsAndNotes() {
        Contact contact = new Contact();
        contact.contactType = ContactType.DEVICE;
        contact.cname = "Ada";
        contact.contactId = "17";
        contact.rowContactId = 42L;
        contact.imgUri = "content://photo/17";
        contact.phones.add(phone("+15550100", ContactEntryType.MOBILE));
        contact.phones.add(phone("+15550199", ContactEntryType.WORK));
        Email email = new Email();
        email.value = "ada@example.org";
        email.type = ContactEntryType.HOME;
        contact.emails.add(email);
        Notes note = new Notes();
        note.value = "met at the station";
        contact.notes.add(note);
        // put saves the new contact together with the entries added to its lists and returns the
        // ID it was given.
        long id = contacts.put(contact);

        Contact read = contacts.get(id);
        assertEquals(ContactType.DEVICE, read.contactType);
        assertEquals("Ada", read.cname);
        assertEquals("17", read.contactId);
        assertEquals(Long.valueOf(42), read.rowContactId);
        assertEquals("content://photo/17", read.imgUri);
        assertEquals(2, read.phones.size());
        for (Phone phone : read.phones) {
            // Each phone's ToOne points back at the saved contact, as the lists are the back side
            // of the entries' contact relation.
            assertEquals(id, phone.contact.getTargetId());
        }
        // Phones come back in the order they were added, so index 1 is the WORK number, read back
        // from its stored name.
        assertEquals(ContactEntryType.WORK, read.phones.get(1).type);
        assertEquals("ada@example.org", read.emails.get(0).value);
        assertEquals(ContactEntryType.HOME, read.emails.get(0).type);
        // getTarget loads the owning Contact through the email's relation.
        assertEquals("Ada", read.emails.get(0).contact.getTarget().cname);
        assertEquals("met at the station", read.notes.get(0).value);
        assertEquals(id, read.notes.get(0).contact.getTargetId());
    }

    @Test
    public void nullTypeAndNameStayNull() {
        // A contact with no fields set still stores; its null type and name come back null, as the
        // converter keeps null as null.
        long id = contacts.put(new Contact());

        Contact read = contacts.get(id);
        assertNull(read.contactType);
        assertNull(read.cname);
    }

    private static Phone phone(String value, ContactEntryType type) {
        Phone phone = new Phone();
        phone.value = value;
        phone.type = type;
        return phone;
    }
}

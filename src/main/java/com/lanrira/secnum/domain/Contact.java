package com.lanrira.secnum.domain;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

/**
 * A contact with its phones, emails and notes, stored through ContactCursor. Each list is the
 * back side of the entry's contact relation.
 */
public class Contact {
    public long id;
    public ContactType contactType;
    public String cname;
    public String contactId;
    public Long rowContactId;
    public String imgUri;

    public ToMany<Phone> phones = new ToMany<>(this, Contact_.phones);
    public ToMany<Email> emails = new ToMany<>(this, Contact_.emails);
    public ToMany<Notes> notes = new ToMany<>(this, Contact_.notes);

    transient BoxStore __boxStore;
}

package com.lanrira.secnum.domain;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

/**
 * One email entry of a Contact; contact holds the owner's ID.
 */
public class Email {
    public long id;
    public String value;
    public ContactEntryType type;

    public ToOne<Contact> contact = new ToOne<>(this, Email_.contact);

    transient BoxStore __boxStore;
}

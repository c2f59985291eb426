package com.lanrira.secnum.domain;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

/**
 * One note of a Contact; contact holds the owner's ID.
 */
public class Notes {
    public long id;
    public String value;

    public ToOne<Contact> contact = new ToOne<>(this, Notes_.contact);

    transient BoxStore __boxStore;
}

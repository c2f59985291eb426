/*
 * ObjectBox converter that stores a ContactEntryType as its constant name and reads it back with
 * valueOf, so reordering the constants keeps stored values valid but renaming one does not.
 */
package com.lanrira.secnum.domain;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a ContactEntryType by its name; null stays null.
 */
public class ContactEntryTypeConverter implements PropertyConverter<ContactEntryType, String> {

    @Override
    public ContactEntryType convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : ContactEntryType.valueOf(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(ContactEntryType entityProperty) {
        return entityProperty == null ? null : entityProperty.name();
    }
}

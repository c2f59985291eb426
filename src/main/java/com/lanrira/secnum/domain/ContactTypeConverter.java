/*
 * Maps ContactType to its constant name for ObjectBox and back; a stored string that names no
 * constant makes valueOf throw IllegalArgumentException when the entity is read.
 */
package com.lanrira.secnum.domain;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a ContactType by its name; null stays null.
 */
public class ContactTypeConverter implements PropertyConverter<ContactType, String> {

    @Override
    public ContactType convertToEntityProperty(String databaseValue) {
        return databaseValue == null ? null : ContactType.valueOf(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(ContactType entityProperty) {
        return entityProperty == null ? null : entityProperty.name();
    }
}

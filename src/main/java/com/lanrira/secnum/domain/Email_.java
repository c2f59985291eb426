/*
 * Describes the Email entity to ObjectBox: three stored properties plus the virtual contactId that
 * holds the target of the contact to-one relation. EmailCursor reads the property IDs from here.
 * The relation uses contactId as its link, so Contact_.emails can find the emails that point at a
 * contact. MyObjectBox registers __INSTANCE with the store builder.
 */
package com.lanrira.secnum.domain;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class Email_ implements EntityInfo<Email> {

    public static final String __DB_NAME = "Email";
    /**
     * Must match the entity ID 2 set for Email in MyObjectBox.getModel.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "Email";

    /**
     * Declared above the properties and contact, whose constructors read it during static
     * initialization.
     */
    public static final Email_ __INSTANCE = new Email_();

    public static final Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property value = new Property(__INSTANCE, 1, 3, String.class, "value");
    /**
     * Stored as String; ContactEntryTypeConverter maps between ContactEntryType and that String,
     * and the last two arguments name both.
     */
    public static final Property type = new Property(__INSTANCE, 2, 4, String.class, "type", false, "type", com.lanrira.secnum.domain.ContactEntryTypeConverter.class, com.lanrira.secnum.domain.ContactEntryType.class);
    /**
     * Holds the target Contact ID of the contact relation. Its ordinal is 3 but its property ID is
     * 2, as in the model. It is virtual: Email has no such field, the ToOne holds the ID.
     */
    public static final Property contactId = new Property(__INSTANCE, 3, 2, long.class, "contactId", true);

    /**
     * The index in this array equals each property's ordinal, so contactId sits at 3 even though
     * its ID is 2.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{id, value, type, contactId};
    public static final Property __ID_PROPERTY = id;

    /**
     * To-one link from Email to Contact over the contactId property. The getter returns the same
     * ToOne that EmailCursor.put reads the target ID from.
     */
    public static final RelationInfo<Email, Contact> contact   =
            new RelationInfo<>(__INSTANCE, Contact_.__INSTANCE, contactId,
            new ToOneGetter<Email>() {
                @Override
                public ToOne<Contact> getToOne(Email entity) {
                    return entity.contact;
                }
            });


    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Email> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Email> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Same text as __DB_NAME.
        return "Email";
    }

    @Override
    public Class<Email> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return "Email";
    }

    @Internal
    static final class EmailIdGetter implements IdGetter<Email> {

        /**
         * Reads the id field directly; EmailCursor.getId delegates here.
         */
        @Override
        public long getId(Email object) {
            return object.id;
        }
    }

    @Internal
    static final EmailIdGetter __ID_GETTER = new EmailIdGetter();

    /**
     * Hands out EmailCursor instances when the store opens cursors for Email.
     */
    public static final CursorFactory<Email> __CURSOR_FACTORY = new EmailCursor.Factory();

    public static final Class<Email> __ENTITY_CLASS = Email.class;

}

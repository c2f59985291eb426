/*
 * Describes the Contact entity to ObjectBox: its name, its entity ID, six properties with their
 * ordinals and model property IDs, the ID getter, the cursor factory and three to-many relations.
 * MyObjectBox registers __INSTANCE with the store builder, and ContactCursor reads the property
 * IDs and __ID_GETTER from here. Static fields are initialized in text order, so __INSTANCE comes
 * before everything that passes it to a constructor. The relation fields pull in the Phone_,
 * Email_ and Notes_ metadata while Contact_ is still initializing.
 */
package com.lanrira.secnum.domain;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class Contact_ implements EntityInfo<Contact> {

    public static final String __DB_NAME = "Contact";
    /**
     * Must equal the ID given to the Contact entity in MyObjectBox.getModel, which is 1.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "Contact";

    /**
     * Must stay above the properties and the RelationInfo fields. Java runs static initializers in
     * text order, and those constructors read __INSTANCE, which would still be null if it were
     * moved below them.
     */
    public static final Contact_ __INSTANCE = new Contact_();

    /**
     * Arguments are the entity, ordinal (position in __ALL_PROPERTIES), property ID, Java type and
     * name. IDs need not follow ordinals: cname has ordinal 2 but ID 6, the same as in the model.
     */
    public static final Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Declared as String because ContactTypeConverter turns the ContactType field into a String
     * before it is stored; the last two arguments name the converter and the Java type.
     */
    public static final Property contactType = new Property(__INSTANCE, 1, 2, String.class, "contactType", false, "contactType", com.lanrira.secnum.domain.ContactTypeConverter.class, com.lanrira.secnum.domain.ContactType.class);
    public static final Property cname = new Property(__INSTANCE, 2, 6, String.class, "cname");
    public static final Property contactId = new Property(__INSTANCE, 3, 4, String.class, "contactId");
    /**
     * Long.class, not long.class, because the field can be null; this matches the
     * NON_PRIMITIVE_TYPE flag on property 7 in the model.
     */
    public static final Property rowContactId = new Property(__INSTANCE, 4, 7, Long.class, "rowContactId");
    public static final Property imgUri = new Property(__INSTANCE, 5, 5, String.class, "imgUri");

    /**
     * Ordered by ordinal, so each property's ordinal is its index here: id at 0, imgUri at 5.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{id, contactType, cname,
            contactId, rowContactId, imgUri};
    public static final Property __ID_PROPERTY = id;

    /**
     * A backlink, so Contact stores nothing for phones. The list is found through
     * Phone_.contactId, the ID that each Phone's contact ToOne holds. The two getters let the
     * library read both sides of the link.
     */
    public static final RelationInfo<Contact, Phone> phones   =
            new RelationInfo<>(__INSTANCE, Phone_.__INSTANCE,
            new ToManyGetter<Contact>() {
                @Override
                public List<Phone> getToMany(Contact entity) {
                    return entity.phones;
                }
            }, Phone_.contactId,
            new ToOneGetter<Phone>() {
                @Override
                public ToOne<Contact> getToOne(Phone entity) {
                    return entity.contact;
                }
            });
    /**
     * Same backlink shape as phones, read through Email_.contactId. When Email_ is first
     * initialized from here, its read of Contact_.__INSTANCE already sees the object, because that
     * field is set above.
     */
    public static final RelationInfo<Contact, Email> emails   =
            new RelationInfo<>(__INSTANCE, Email_.__INSTANCE,
            new ToManyGetter<Contact>() {
                @Override
                public List<Email> getToMany(Contact entity) {
                    return entity.emails;
                }
            }, Email_.contactId,
            new ToOneGetter<Email>() {
                @Override
                public ToOne<Contact> getToOne(Email entity) {
                    return entity.contact;
                }
            });
    /**
     * Same shape again, for Notes through Notes_.contactId.
     */
    public static final RelationInfo<Contact, Notes> notes   =
            new RelationInfo<>(__INSTANCE, Notes_.__INSTANCE,
            new ToManyGetter<Contact>() {
                @Override
                public List<Notes> getToMany(Contact entity) {
                    return entity.notes;
                }
            }, Notes_.contactId,
            new ToOneGetter<Notes>() {
                @Override
                public ToOne<Contact> getToOne(Notes entity) {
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
    public IdGetter<Contact> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Contact> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Returns the same text as __DB_NAME.
        return "Contact";
    }

    @Override
    public Class<Contact> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // The entity ID 1 in the model.
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return "Contact";
    }

    /**
     * Reads the id field directly; ContactCursor.getId delegates here.
     */
    @Internal
    static final class ContactIdGetter implements IdGetter<Contact> {

        @Override
        public long getId(Contact object) {
            return object.id;
        }
    }

    @Internal
    static final ContactIdGetter __ID_GETTER = new ContactIdGetter();

    /**
     * Creates ContactCursor instances when the store opens cursors for Contact.
     */
    public static final CursorFactory<Contact> __CURSOR_FACTORY = new ContactCursor.Factory();

    public static final Class<Contact> __ENTITY_CLASS = Contact.class;

}

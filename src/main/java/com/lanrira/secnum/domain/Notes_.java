/*
 * Describes the Notes entity to ObjectBox: id, the value string and the virtual contactId that
 * links each note to a Contact. NotesCursor reads the property IDs from here, and Contact_.notes
 * finds a contact's notes through contactId. MyObjectBox registers __INSTANCE with the store
 * builder.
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

public final class Notes_ implements EntityInfo<Notes> {

    public static final String __DB_NAME = "Notes";
    /**
     * Must match entity ID 3 for Notes in MyObjectBox.getModel.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "Notes";

    /**
     * Declared above the properties and contact, because their constructors read __INSTANCE during
     * static initialization.
     */
    public static final Notes_ __INSTANCE = new Notes_();

    public static final Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property value = new Property(__INSTANCE, 1, 3, String.class, "value");
    /**
     * Virtual, because Notes has no such field and the contact ToOne holds the ID. Here the
     * ordinal and the property ID are both 2, unlike in Email_.
     */
    public static final Property contactId = new Property(__INSTANCE, 2, 2, long.class, "contactId", true);

    /**
     * The array index equals each property's ordinal.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{id, value, contactId};
    public static final Property __ID_PROPERTY = id;

    /**
     * To-one link from Notes to Contact over contactId. The getter gives the library the same
     * ToOne that NotesCursor.put reads.
     */
    public static final RelationInfo<Notes, Contact> contact   =
            new RelationInfo<>(__INSTANCE, Contact_.__INSTANCE, contactId,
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
    public IdGetter<Notes> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Notes> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Same text as __DB_NAME.
        return "Notes";
    }

    @Override
    public Class<Notes> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return "Notes";
    }

    @Internal
    static final class NotesIdGetter implements IdGetter<Notes> {

        /**
         * Reads the id field directly; NotesCursor.getId goes through this.
         */
        @Override
        public long getId(Notes object) {
            return object.id;
        }
    }

    @Internal
    static final NotesIdGetter __ID_GETTER = new NotesIdGetter();

    /**
     * Hands out NotesCursor instances when the store opens cursors for Notes.
     */
    public static final CursorFactory<Notes> __CURSOR_FACTORY = new NotesCursor.Factory();

    public static final Class<Notes> __ENTITY_CLASS = Notes.class;

}

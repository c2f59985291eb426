/*
 * Describes the Phone entity to ObjectBox: its database name, entity id, cursor factory, id
 * getter, four property descriptors and a to-one relation to Contact kept through contactId. One
 * shared Phone_ instance is passed to every property and to the relation. The interface methods
 * below only hand back these static fields, so any change to the entity's shape belongs in the
 * static declarations.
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

/**
 * Ordering note: static fields initialize top to bottom, so the properties and contact must stay
 * below __INSTANCE; moved above it, they would capture a null entity.
 */
public final class Phone_ implements EntityInfo<Phone> {

    public static final String __DB_NAME = "Phone";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "Phone";

    public static final Class<Phone> __ENTITY_CLASS = Phone.class;

    /**
     * One factory instance is created when the class loads and is returned by every
     * getCursorFactory call.
     */
    public static final CursorFactory<Phone> __CURSOR_FACTORY = new PhoneCursor.Factory();
    @Internal
    static final PhoneIdGetter __ID_GETTER = new PhoneIdGetter();

    public static final Phone_ __INSTANCE = new Phone_();

    /**
     * After the entity, the first number is the position in __ALL_PROPERTIES (0 to 3); the
     * second is a separate property id that does not follow that order.
     */
    public static final Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * value passes fewer arguments than id and type, so it is built with a shorter constructor.
     */
    public static final Property value = new Property(__INSTANCE, 1, 3, String.class, "value");
    /**
     * The type column is stored as a String, and ContactEntryTypeConverter maps it to and from
     * ContactEntryType.
     */
    public static final Property type = new Property(__INSTANCE, 2, 4, String.class, "type", false, "type", ContactEntryTypeConverter.class, ContactEntryType.class);
    public static final Property contactId = new Property(__INSTANCE, 3, 2, long.class, "contactId", true);

    /**
     * The array order has to match the positions 0 to 3 given to each property above.
     */
    public static final Property[] __ALL_PROPERTIES = {id, value, type, contactId,};
    public static final Property __ID_PROPERTY = id;
    /**
     * The relation links Phone to Contact through the contactId property and reaches each entity's
     * ToOne through the getter below.
     */
    public static final RelationInfo<Phone, Contact> contact = new RelationInfo<>(__INSTANCE, Contact_.__INSTANCE,
            contactId,
            
            new ToOneGetter<Phone>() {
                @Override
                public ToOne<Contact> getToOne(Phone entity) {
                    // The getter returns the entity's own ToOne field, not a new object.
                    return entity.contact;
                }
            });

    @Override
    public Class<Phone> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Phone> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<Phone> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

@Override
public int getEntityId() {
    return __ENTITY_ID;
}

@Override
public String getEntityName() {
    // This literal matches __ENTITY_NAME, so a rename must change both.
    return "Phone";
}

    @Internal
    static final class PhoneIdGetter implements IdGetter<Phone> {
        @Override
        public long getId(Phone object) {
            // The id is read straight from the field, so Phone must keep id reachable from this
            // package.
            return object.id;
        }
    }

}

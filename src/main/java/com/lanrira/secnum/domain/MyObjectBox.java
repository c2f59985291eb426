/*
 * Builds the ObjectBox model for Contact, Email, Notes and Phone and returns a store builder that
 * knows all four. getModel declares each entity with its ID and property IDs. These must agree
 * with the Property IDs in Contact_, Email_, Notes_ and Phone_, because the cursors write by those
 * IDs. builder then registers the four metadata instances on top of the model, and callers build
 * the store from the returned builder.
 */
package com.lanrira.secnum.domain;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // getModel runs first and its serialized bytes become the builder's model; the entity
        // calls that follow add the Java-side metadata for each entity.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(Contact_.__INSTANCE);
        builder.entity(Email_.__INSTANCE);
        builder.entity(Notes_.__INSTANCE);
        builder.entity(Phone_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The highest entity ID in use is 4, which is Phone's, and its long partner matches the
        // one given to Phone below. The last index ID, 4, is likewise Phone's contactId index.
        modelBuilder.lastEntityId(4, 8670703514609917174L);
        modelBuilder.lastIndexId(4, 2902015367410749252L);
        modelBuilder.lastRelationId(3, 369578877441308969L);

        ModelBuilder.EntityBuilder entityBuilder0 = modelBuilder.entity("Contact");
        // lastPropertyId 7 is rowContactId's ID, the highest here. Property IDs need not be
        // consecutive: Contact's run 1, 2, 4, 5, 6, 7, and cname is 6 as in Contact_.
        entityBuilder0.id(1, 8362683283946663673L).lastPropertyId(7, 4527826835735568280L);
        // Every entity in this model carries USE_NO_ARG_CONSTRUCTOR.
        entityBuilder0.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder0.property("id", PropertyType.Long).id(1, 5789409274645805770L).flags(PropertyFlags.ID);
        entityBuilder0.property("contactType", PropertyType.String).id(2, 1788555082400725976L);
        entityBuilder0.property("cname", PropertyType.String).id(6, 1746878799913488745L);
        entityBuilder0.property("contactId", PropertyType.String).id(4, 1594047430489105520L);
        // NON_PRIMITIVE_TYPE matches the Long.class declaration in Contact_ and the null check
        // ContactCursor makes before writing this slot.
        entityBuilder0.property("rowContactId", PropertyType.Long).id(7, 4527826835735568280L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder0.property("imgUri", PropertyType.String).id(5, 1502983916521253538L);
        entityBuilder0.entityDone();

        ModelBuilder.EntityBuilder entityBuilder1 = modelBuilder.entity("Email");
        entityBuilder1.id(2, 1016298567291958981L).lastPropertyId(4, 6784952017199294783L);
        entityBuilder1.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder1.property("id", PropertyType.Long).id(1, 1297240666455763135L).flags(PropertyFlags.ID);
        entityBuilder1.property("value", PropertyType.String).id(3, 7845187305259731453L);
        entityBuilder1.property("type", PropertyType.String).id(4, 6784952017199294783L);
        // The relation property is VIRTUAL because Email has no contactId field, and NOT_NULL to
        // match its long.class declaration in Email_. INDEX_PARTIAL_SKIP_ZERO keeps emails whose
        // target ID is 0 out of index 2.
        entityBuilder1.property("contactId", "Contact", "contact", PropertyType.Relation).id(2, 2823820211041694170L).flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(2, 1800873934907090172L);
        entityBuilder1.entityDone();

        ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("Notes");
        entityBuilder2.id(3, 5645839831026358739L).lastPropertyId(3, 985963576947686050L);
        entityBuilder2.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder2.property("id", PropertyType.Long).id(1, 7633971648169261669L).flags(PropertyFlags.ID);
        entityBuilder2.property("value", PropertyType.String).id(3, 985963576947686050L);
        // Notes has no type property, so its lastPropertyId is 3, the value property's ID, and its
        // relation uses index 3.
        entityBuilder2.property("contactId", "Contact", "contact", PropertyType.Relation).id(2, 35676160404490454L).flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(3, 8308485400196254106L);
        entityBuilder2.entityDone();

        ModelBuilder.EntityBuilder entityBuilder3 = modelBuilder.entity("Phone");
        entityBuilder3.id(4, 8670703514609917174L).lastPropertyId(4, 4371371881391873298L);
        entityBuilder3.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder3.property("id", PropertyType.Long).id(1, 6765251373905292430L).flags(PropertyFlags.ID);
        entityBuilder3.property("value", PropertyType.String).id(3, 7361945033940643445L);
        entityBuilder3.property("type", PropertyType.String).id(4, 4371371881391873298L);
        // Same relation pattern as Email's, with index 4, the one named in lastIndexId.
        entityBuilder3.property("contactId", "Contact", "contact", PropertyType.Relation).id(2, 859132050194489568L).flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(4, 2902015367410749252L);
        entityBuilder3.entityDone();

        return modelBuilder.build();
    }

}

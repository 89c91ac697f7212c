/*
 * Defines an immutable wire message holding a client id, short name, region, contact person,
 * contact phone and an edit flag under tags 1 to 6. The shared ADAPTER is built from the
 * @WireField annotations and encodes and decodes the message. newBuilder copies the values back
 * out for edits. equals and hashCode take the unknown fields into account alongside every declared
 * field.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class OfflineClientSimpleInfo extends Message<OfflineClientSimpleInfo, OfflineClientSimpleInfo$Builder> {
    public static final ProtoAdapter<OfflineClientSimpleInfo> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineClientSimpleInfo.class);
    /**
     * These are reference defaults only; the constructors and builder leave a null field null
     * rather than substituting them.
     */
    public static final Boolean DEFAULT_CANEDIT = Boolean.FALSE;
    public static final Integer DEFAULT_CLIENTID = 0;
    public static final String DEFAULT_CLIENTSIMPLENAME = "";
    public static final String DEFAULT_CONTACTPERSON = "";
    public static final String DEFAULT_CONTACTPHONE = "";
    public static final String DEFAULT_MERGEREGION = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean canEdit;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer clientId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String clientSimpleName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String contactPerson;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String contactPhone;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String mergeRegion;

    /**
     * Creates a message with no unknown fields; argument order follows tag numbers 1 to 6.
     */
    public OfflineClientSimpleInfo(Integer clientId, String clientSimpleName, String mergeRegion, String contactPerson, String contactPhone, Boolean canEdit) {
        this(clientId, clientSimpleName, mergeRegion, contactPerson, contactPhone, canEdit, ByteString.EMPTY);
    }

    public OfflineClientSimpleInfo(Integer clientId, String clientSimpleName, String mergeRegion, String contactPerson, String contactPhone, Boolean canEdit, ByteString byteString) {
        // The base Message keeps the adapter and unknown-field bytes; fields are stored as given
        // with no null check.
        super(ADAPTER, byteString);
        this.clientId = clientId;
        this.clientSimpleName = clientSimpleName;
        this.mergeRegion = mergeRegion;
        this.contactPerson = contactPerson;
        this.contactPhone = contactPhone;
        this.canEdit = canEdit;
    }

    @Override
    public OfflineClientSimpleInfo$Builder newBuilder() {
        OfflineClientSimpleInfo$Builder builder = new OfflineClientSimpleInfo$Builder();
        builder.clientId = this.clientId;
        builder.clientSimpleName = this.clientSimpleName;
        builder.mergeRegion = this.mergeRegion;
        builder.contactPerson = this.contactPerson;
        builder.contactPhone = this.contactPhone;
        builder.canEdit = this.canEdit;
        // Carries unknown fields over so that a message rebuilt from this builder still contains
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineClientSimpleInfo)) {
            return false;
        }
        OfflineClientSimpleInfo o = (OfflineClientSimpleInfo) other;
        // Unknown fields are compared too, so equal declared fields with different unread bytes
        // make unequal messages; Internal.equals lets two nulls match.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.clientId, o.clientId) && Internal.equals(this.clientSimpleName, o.clientSimpleName) && Internal.equals(this.mergeRegion, o.mergeRegion) && Internal.equals(this.contactPerson, o.contactPerson) && Internal.equals(this.contactPhone, o.contactPhone) && Internal.equals(this.canEdit, o.canEdit);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed, so a hash that really is 0 is recomputed on every
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Each field is folded in as total*37 + fieldHash, with null adding 0; e.g. unknown-field
        // hash 1 and id hash 2 give 1*37+2 = 39 before the name is added.
        int result2 = ((((((((((unknownFields().hashCode() * 37) + (this.clientId != null ? this.clientId.hashCode() : 0)) * 37) + (this.clientSimpleName != null ? this.clientSimpleName.hashCode() : 0)) * 37) + (this.mergeRegion != null ? this.mergeRegion.hashCode() : 0)) * 37) + (this.contactPerson != null ? this.contactPerson.hashCode() : 0)) * 37) + (this.contactPhone != null ? this.contactPhone.hashCode() : 0)) * 37;
        if (this.canEdit != null) {
            i = this.canEdit.hashCode();
        } else {
            i = 0;
        }
        result = result2 + i;
        // Caching works because every field is final and cannot change after construction.
        this.hashCode = result;
        return result;
    }
}

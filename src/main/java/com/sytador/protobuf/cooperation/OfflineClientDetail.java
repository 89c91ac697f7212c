/*
 * Holds one client's detail record as an immutable Wire protocol buffer message. The record has an
 * id, full and short names, province, city and county ids, a region string, contact address,
 * person and phone, a specification type, brand id and name strings, and an edit flag. Instances
 * come from the constructors or from OfflineClientDetail$Builder.build, and newBuilder goes the
 * other way by copying every field and the unknown-field bytes into a fresh builder. ADAPTER
 * encodes and decodes by reading the @WireField tags and adapters on the fields. equals and
 * hashCode cover all fields plus the unknown bytes, and the hash is cached after its first
 * computation.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class OfflineClientDetail extends Message<OfflineClientDetail, OfflineClientDetail$Builder> {
    /**
     * None of the string defaults is read in this class; the constructors keep a null string as
     * null rather than replacing it with one of these.
     */
    public static final String DEFAULT_BRANDIDS = "";
    public static final String DEFAULT_BRANDNAMES = "";
    public static final String DEFAULT_CLIENTFULLNAME = "";
    public static final String DEFAULT_CLIENTSIMPLENAME = "";
    public static final String DEFAULT_CONTACTADDRESS = "";
    public static final String DEFAULT_CONTACTPERSON = "";
    public static final String DEFAULT_CONTACTPHONE = "";
    public static final String DEFAULT_MERGEREGION = "";
    public static final String DEFAULT_SPECIFICATIONTYPE = "";
    public static final ProtoAdapter<OfflineClientDetail> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineClientDetail.class);
    public static final Integer DEFAULT_CLIENTID = 0;
    /**
     * Each Integer default is assigned from the one before it, so clientId, provinceId, cityId and
     * countyId defaults are all the same boxed 0.
     */
    public static final Integer DEFAULT_PROVINCEID = DEFAULT_CLIENTID;
    public static final Integer DEFAULT_CITYID = DEFAULT_PROVINCEID;
    public static final Integer DEFAULT_COUNTYID = DEFAULT_CITYID;
    /**
     * The default is FALSE, while a builder that never calls canEdit produces null.
     */
    public static final Boolean DEFAULT_CANEDIT = Boolean.FALSE;

    /**
     * Tags 1 to 14 identify each field on the wire and fix the constructor parameter order;
     * changing a tag makes data already encoded under the old number decode into the wrong field
     * or be kept as unknown.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer clientId;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String clientFullName;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String clientSimpleName;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer provinceId;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer cityId;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer countyId;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mergeRegion;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String contactAddress;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String contactPerson;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String contactPhone;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String specificationType;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String brandIds;

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String brandNames;

    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean canEdit;

    /**
     * Convenience form for a message with no unknown fields: it delegates with ByteString.EMPTY,
     * so unknownFields() comes back empty.
     */
    public OfflineClientDetail(final Integer clientId, final String clientFullName, final String clientSimpleName, final Integer provinceId, final Integer cityId, final Integer countyId, final String mergeRegion, final String contactAddress, final String contactPerson, final String contactPhone, final String specificationType, final String brandIds, final String brandNames, final Boolean canEdit) {
        this(clientId, clientFullName, clientSimpleName, provinceId, cityId, countyId, mergeRegion, contactAddress, contactPerson, contactPhone, specificationType, brandIds, brandNames, canEdit, ByteString.EMPTY);
    }

    /**
     * Main constructor, used by the builder. The unknown bytes go to the Message base, so they are
     * written again on encoding and take part in equals and hashCode. Values are stored as given,
     * nulls included.
     */
    public OfflineClientDetail(final Integer clientId, final String clientFullName, final String clientSimpleName, final Integer provinceId, final Integer cityId, final Integer countyId, final String mergeRegion, final String contactAddress, final String contactPerson, final String contactPhone, final String specificationType, final String brandIds, final String brandNames, final Boolean canEdit, final ByteString byteString) {
        super(OfflineClientDetail.ADAPTER, byteString);
        this.clientId = clientId;
        this.clientFullName = clientFullName;
        this.clientSimpleName = clientSimpleName;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countyId = countyId;
        this.mergeRegion = mergeRegion;
        this.contactAddress = contactAddress;
        this.contactPerson = contactPerson;
        this.contactPhone = contactPhone;
        this.specificationType = specificationType;
        this.brandIds = brandIds;
        this.brandNames = brandNames;
        this.canEdit = canEdit;
    }

    /**
     * Copies every field into a new builder so that a changed copy can be made, e.g.
     * detail.newBuilder().canEdit(true).build(), while this message stays as it is.
     */
    public OfflineClientDetail$Builder newBuilder() {
        final OfflineClientDetail$Builder builder = new OfflineClientDetail$Builder();
        builder.clientId = this.clientId;
        builder.clientFullName = this.clientFullName;
        builder.clientSimpleName = this.clientSimpleName;
        builder.provinceId = this.provinceId;
        builder.cityId = this.cityId;
        builder.countyId = this.countyId;
        builder.mergeRegion = this.mergeRegion;
        builder.contactAddress = this.contactAddress;
        builder.contactPerson = this.contactPerson;
        builder.contactPhone = this.contactPhone;
        builder.specificationType = this.specificationType;
        builder.brandIds = this.brandIds;
        builder.brandNames = this.brandNames;
        builder.canEdit = this.canEdit;
        // Without this step a rebuilt message would lose its unknown fields and no longer equal
        // the message it came from.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineClientDetail)) {
            return false;
        }
        final OfflineClientDetail offlineClientDetail = (OfflineClientDetail)o;
        // Unknown bytes are compared first, then each field in tag order. Internal.equals treats
        // two nulls as equal, but a null and a value such as 0 or "" as different.
        return this.unknownFields().equals(offlineClientDetail.unknownFields()) && Internal.equals(this.clientId, offlineClientDetail.clientId) && Internal.equals(this.clientFullName, offlineClientDetail.clientFullName) && Internal.equals(this.clientSimpleName, offlineClientDetail.clientSimpleName) && Internal.equals(this.provinceId, offlineClientDetail.provinceId) && Internal.equals(this.cityId, offlineClientDetail.cityId) && Internal.equals(this.countyId, offlineClientDetail.countyId) && Internal.equals(this.mergeRegion, offlineClientDetail.mergeRegion) && Internal.equals(this.contactAddress, offlineClientDetail.contactAddress) && Internal.equals(this.contactPerson, offlineClientDetail.contactPerson) && Internal.equals(this.contactPhone, offlineClientDetail.contactPhone) && Internal.equals(this.specificationType, offlineClientDetail.specificationType) && Internal.equals(this.brandIds, offlineClientDetail.brandIds) && Internal.equals(this.brandNames, offlineClientDetail.brandNames) && Internal.equals(this.canEdit, offlineClientDetail.canEdit);
    }

    /**
     * Computes the hash lazily and caches it in the inherited hashCode field; reuse is sound
     * because every field is final.
     */
    public int hashCode() {
        int cachedHashCode = this.hashCode;
        // 0 marks the hash as not yet computed, so a message whose hash really comes out as 0 is
        // recomputed on each call, with the same result.
        if (cachedHashCode == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // in the same tag order as equals. For example, with unknown-bytes hash u and only
            // clientId = 5 set, the first step gives u*37 + 5, and each of the thirteen null
            // fields after it multiplies the total by 37 again.
            cachedHashCode = (((((((((((((this.unknownFields().hashCode() * 37 + ((this.clientId != null) ? this.clientId.hashCode() : 0)) * 37 + ((this.clientFullName != null) ? this.clientFullName.hashCode() : 0)) * 37 + ((this.clientSimpleName != null) ? this.clientSimpleName.hashCode() : 0)) * 37 + ((this.provinceId != null) ? this.provinceId.hashCode() : 0)) * 37 + ((this.cityId != null) ? this.cityId.hashCode() : 0)) * 37 + ((this.countyId != null) ? this.countyId.hashCode() : 0)) * 37 + ((this.mergeRegion != null) ? this.mergeRegion.hashCode() : 0)) * 37 + ((this.contactAddress != null) ? this.contactAddress.hashCode() : 0)) * 37 + ((this.contactPerson != null) ? this.contactPerson.hashCode() : 0)) * 37 + ((this.contactPhone != null) ? this.contactPhone.hashCode() : 0)) * 37 + ((this.specificationType != null) ? this.specificationType.hashCode() : 0)) * 37 + ((this.brandIds != null) ? this.brandIds.hashCode() : 0)) * 37 + ((this.brandNames != null) ? this.brandNames.hashCode() : 0)) * 37 + ((this.canEdit != null) ? this.canEdit.hashCode() : 0);
            this.hashCode = cachedHashCode;
        }
        return cachedHashCode;
    }

}

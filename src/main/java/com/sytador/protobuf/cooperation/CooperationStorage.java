/*
 * Holds an immutable protobuf message of eleven tagged fields: an id, a name, province, city and
 * county ids, a region string, an address, and two contact name and phone pairs. It is encoded by
 * a Wire ADAPTER built by reflection from the @WireField annotations. Messages come from the
 * constructors or CooperationStorage$Builder.build, and newBuilder copies all fields and the
 * unknown-field bytes back into a builder for editing. equals and hashCode both include the
 * unknown fields and every declared field, and hashCode memoizes its result into the inherited
 * hashCode field.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class CooperationStorage extends Message<CooperationStorage, CooperationStorage$Builder> {
    /**
     * Handed to the Message base constructor below, so it is the adapter used whenever an instance
     * is encoded.
     */
    public static final ProtoAdapter<CooperationStorage> ADAPTER = ProtoAdapter.newMessageAdapter(CooperationStorage.class);
    /**
     * Protobuf defaults for each field, either an empty string or 0. Nothing in this class
     * substitutes them, so an unset field reads as null.
     */
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_MAINCONTACTPERSON = "";
    public static final String DEFAULT_MAINCONTACTPHONE = "";
    public static final String DEFAULT_MERGEREGION = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_SECONDCONTACTPERSON = "";
    public static final String DEFAULT_SECONDCONTACTPHONE = "";
    public static final Integer DEFAULT_CITYID = Integer.valueOf(0);
    public static final Integer DEFAULT_COUNTYID = Integer.valueOf(0);
    public static final Integer DEFAULT_ID = Integer.valueOf(0);
    public static final Integer DEFAULT_PROVINCEID = Integer.valueOf(0);
    /**
     * Tag numbers 1 to 11 define the encoded form. They must stay unchanged for bytes written
     * earlier to decode into the same fields.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer provinceId;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer cityId;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer countyId;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mergeRegion;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String address;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mainContactPerson;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mainContactPhone;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String secondContactPerson;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String secondContactPhone;

    public CooperationStorage(Integer id, String name, Integer provinceId, Integer cityId, Integer countyId, String mergeRegion, String address, String mainContactPerson, String mainContactPhone, String secondContactPerson, String secondContactPhone) {
        this(id, name, provinceId, cityId, countyId, mergeRegion, address, mainContactPerson, mainContactPhone, secondContactPerson, secondContactPhone, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, without null checks. unknownFields carries the bytes of tags
     * this class does not declare, so they are kept through a decode and re-encode.
     */
    public CooperationStorage(Integer id, String name, Integer provinceId, Integer cityId, Integer countyId, String mergeRegion, String address, String mainContactPerson, String mainContactPhone, String secondContactPerson, String secondContactPhone, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countyId = countyId;
        this.mergeRegion = mergeRegion;
        this.address = address;
        this.mainContactPerson = mainContactPerson;
        this.mainContactPhone = mainContactPhone;
        this.secondContactPerson = secondContactPerson;
        this.secondContactPhone = secondContactPhone;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof CooperationStorage)) {
            return false;
        }
        CooperationStorage o = (CooperationStorage) other;
        // Compares null-safely through Internal.equals: two nulls are equal, but null differs from
        // DEFAULT_ID 0 or from an empty string. Differing unknown fields alone also make two
        // messages unequal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.provinceId, o.provinceId) && Internal.equals(this.cityId, o.cityId) && Internal.equals(this.countyId, o.countyId) && Internal.equals(this.mergeRegion, o.mergeRegion) && Internal.equals(this.address, o.address) && Internal.equals(this.mainContactPerson, o.mainContactPerson) && Internal.equals(this.mainContactPhone, o.mainContactPhone) && Internal.equals(this.secondContactPerson, o.secondContactPerson) && Internal.equals(this.secondContactPhone, o.secondContactPhone))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A cached 0 is treated as not yet computed. A message whose hash really is 0 recomputes
        // it on each call and gets the same result.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int i = 0;
        // Starts from the unknown-field hash U and folds in the fields in tag order as (acc + h) *
        // 37, using 0 for null. The last field is added without the final multiply. For example,
        // with only id = 2 and name = "" set, the result is U*37^11 + 2*37^10, wrapping on int
        // overflow.
        int result2 = unknownFields().hashCode();
        int i2 = result2 * 37;
        if (this.id != null) {
            hashCode = this.id.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (i2 + hashCode) * 37;
        if (this.name != null) {
            hashCode = this.name.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.provinceId != null) {
            hashCode = this.provinceId.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.cityId != null) {
            hashCode = this.cityId.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.countyId != null) {
            hashCode = this.countyId.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.mergeRegion != null) {
            hashCode = this.mergeRegion.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.address != null) {
            hashCode = this.address.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.mainContactPerson != null) {
            hashCode = this.mainContactPerson.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.mainContactPhone != null) {
            hashCode = this.mainContactPhone.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.secondContactPerson != null) {
            hashCode = this.secondContactPerson.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (result2 + hashCode) * 37;
        if (this.secondContactPhone != null) {
            i = this.secondContactPhone.hashCode();
        }
        result = hashCode + i;
        // Every field is final, so the cached hash never goes stale. Concurrent callers at most
        // compute and store the same value twice.
        this.hashCode = result;
        return result;
    }

    @Override
    public final CooperationStorage$Builder newBuilder() {
        // References are copied directly. All the field types are immutable, so editing the
        // builder cannot alter this message.
        CooperationStorage$Builder builder = new CooperationStorage$Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.provinceId = this.provinceId;
        builder.cityId = this.cityId;
        builder.countyId = this.countyId;
        builder.mergeRegion = this.mergeRegion;
        builder.address = this.address;
        builder.mainContactPerson = this.mainContactPerson;
        builder.mainContactPhone = this.mainContactPhone;
        builder.secondContactPerson = this.secondContactPerson;
        builder.secondContactPhone = this.secondContactPhone;
        // Keeps the bytes of undeclared tags, so a rebuilt message still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

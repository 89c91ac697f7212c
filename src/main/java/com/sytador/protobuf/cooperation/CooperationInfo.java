/*
 * Holds an immutable protobuf message of seventeen tagged fields: an id, a support type, company
 * type and names, province and city, region, address, contact number, credit score and level, and
 * two flags. It is encoded through a Wire ADAPTER built by reflection from the @WireField
 * annotations. Instances come from the constructors or from CooperationInfo$Builder.build, and
 * newBuilder copies every field and the unknown-field bytes back into a builder. equals and
 * hashCode both cover the unknown fields plus all seventeen fields, and hashCode caches its result
 * in the inherited hashCode field.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class CooperationInfo extends Message<CooperationInfo, CooperationInfo$Builder> {
    /**
     * The DEFAULT_ constants give each field's protobuf default: an empty string, 0, FALSE or
     * Supplier. The constructors and the builder never substitute them, so an unset field stays
     * null, and code that wants the default must use these constants itself.
     */
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_CITYNAME = "";
    public static final String DEFAULT_COMPANYTYPE = "";
    public static final String DEFAULT_CONTACTTEL = "";
    public static final String DEFAULT_CREDITLEVELCODE = "";
    public static final String DEFAULT_CREDITLEVELNAME = "";
    public static final String DEFAULT_FULLNAME = "";
    public static final String DEFAULT_PROVINCENAME = "";
    public static final String DEFAULT_REGION = "";
    public static final String DEFAULT_SHORTNAME = "";
    public static final ProtoAdapter<CooperationInfo> ADAPTER = ProtoAdapter.newMessageAdapter(CooperationInfo.class);
    public static final Integer DEFAULT_ID = Integer.valueOf(0);
    public static final CooperationInfo$SupportType DEFAULT_SUPPORTTYPE = CooperationInfo$SupportType.Supplier;
    public static final Integer DEFAULT_PROVINCEID = Integer.valueOf(0);
    public static final Integer DEFAULT_CITYID = Integer.valueOf(0);
    public static final Integer DEFAULT_CREDITSCORE = Integer.valueOf(0);
    public static final Boolean DEFAULT_DOUBLEROLESTATUS = Boolean.FALSE;
    public static final Boolean DEFAULT_COLLECTACCOUNTSTATUS = Boolean.FALSE;
    /**
     * Tags 1 to 17 are the wire identifiers. Changing or reusing one breaks decoding of bytes
     * written with the old number, whereas renaming a Java field leaves the encoded form
     * unchanged.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer id;
    /**
     * The enum's own ADAPTER is named here by a string and resolved by reflection. Renaming or
     * moving that class therefore fails at runtime, not at compile time.
     */
    @WireField(tag = 2, adapter = "com.sytador.protobuf.cooperation.CooperationInfo$SupportType#ADAPTER")
    public final CooperationInfo$SupportType supportType;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String companyType;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String fullName;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String shortName;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer provinceId;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String provinceName;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer cityId;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String cityName;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String region;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String address;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String contactTel;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer creditScore;
    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String creditLevelCode;
    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String creditLevelName;
    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean doubleRoleStatus;
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean collectAccountStatus;

    /**
     * Convenience form for a message with no unknown fields. It delegates with ByteString.EMPTY.
     */
    public CooperationInfo(Integer id, CooperationInfo$SupportType supportType, String companyType, String fullName, String shortName, Integer provinceId, String provinceName, Integer cityId, String cityName, String region, String address, String contactTel, Integer creditScore, String creditLevelCode, String creditLevelName, Boolean doubleRoleStatus, Boolean collectAccountStatus) {
        this(id, supportType, companyType, fullName, shortName, provinceId, provinceName, cityId, cityName, region, address, contactTel, creditScore, creditLevelCode, creditLevelName, doubleRoleStatus, collectAccountStatus, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no null checks and no defaults. unknownFields keeps the
     * bytes of tags this class does not declare, so those tags survive a decode followed by a
     * re-encode.
     */
    public CooperationInfo(Integer id, CooperationInfo$SupportType supportType, String companyType, String fullName, String shortName, Integer provinceId, String provinceName, Integer cityId, String cityName, String region, String address, String contactTel, Integer creditScore, String creditLevelCode, String creditLevelName, Boolean doubleRoleStatus, Boolean collectAccountStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.supportType = supportType;
        this.companyType = companyType;
        this.fullName = fullName;
        this.shortName = shortName;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.region = region;
        this.address = address;
        this.contactTel = contactTel;
        this.creditScore = creditScore;
        this.creditLevelCode = creditLevelCode;
        this.creditLevelName = creditLevelName;
        this.doubleRoleStatus = doubleRoleStatus;
        this.collectAccountStatus = collectAccountStatus;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof CooperationInfo)) {
            return false;
        }
        CooperationInfo o = (CooperationInfo) other;
        // Fields are compared null-safely through Internal.equals, so two nulls match, but null
        // never equals a value such as DEFAULT_ID 0. The unknown fields take part in the
        // comparison, so messages that differ only in unrecognised tags are unequal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.supportType, o.supportType) && Internal.equals(this.companyType, o.companyType) && Internal.equals(this.fullName, o.fullName) && Internal.equals(this.shortName, o.shortName) && Internal.equals(this.provinceId, o.provinceId) && Internal.equals(this.provinceName, o.provinceName) && Internal.equals(this.cityId, o.cityId) && Internal.equals(this.cityName, o.cityName) && Internal.equals(this.region, o.region) && Internal.equals(this.address, o.address) && Internal.equals(this.contactTel, o.contactTel) && Internal.equals(this.creditScore, o.creditScore) && Internal.equals(this.creditLevelCode, o.creditLevelCode) && Internal.equals(this.creditLevelName, o.creditLevelName) && Internal.equals(this.doubleRoleStatus, o.doubleRoleStatus) && Internal.equals(this.collectAccountStatus, o.collectAccountStatus))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A cached 0 means the hash has not been computed yet. If the real hash happens to be 0,
        // it is recomputed on every call, and each call gives the same answer.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int i = 0;
        // Starts from the unknown-field hash U, then for each field in tag order multiplies by 37
        // and adds that field's hash, using 0 for null. For example, with only id = 5 and
        // collectAccountStatus = TRUE set, the result is U*37^17 + 5*37^16 + 1231, wrapping
        // silently on int overflow.
        int result2 = unknownFields().hashCode();
        int i2 = result2 * 37;
        if (this.id != null) {
            hashCode = this.id.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (i2 + hashCode) * 37;
        if (this.supportType != null) {
            hashCode = this.supportType.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.companyType != null) {
            hashCode = this.companyType.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.fullName != null) {
            hashCode = this.fullName.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.shortName != null) {
            hashCode = this.shortName.hashCode();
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
        if (this.provinceName != null) {
            hashCode = this.provinceName.hashCode();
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
        if (this.cityName != null) {
            hashCode = this.cityName.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.region != null) {
            hashCode = this.region.hashCode();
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
        if (this.contactTel != null) {
            hashCode = this.contactTel.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.creditScore != null) {
            hashCode = this.creditScore.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.creditLevelCode != null) {
            hashCode = this.creditLevelCode.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.creditLevelName != null) {
            hashCode = this.creditLevelName.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.doubleRoleStatus != null) {
            hashCode = this.doubleRoleStatus.hashCode();
        } else {
            hashCode = 0;
        }
        // The last field is added without a further multiply, so collectAccountStatus contributes
        // its raw Boolean hash: 1231 for TRUE, 1237 for FALSE.
        hashCode = (result2 + hashCode) * 37;
        if (this.collectAccountStatus != null) {
            i = this.collectAccountStatus.hashCode();
        }
        result = hashCode + i;
        // Every field is final, so the cached value cannot go stale. Two threads racing here at
        // most compute and store the same number.
        this.hashCode = result;
        return result;
    }

    @Override
    public final CooperationInfo$Builder newBuilder() {
        // Copies references rather than values. Strings, Integers, Booleans and the enum are
        // immutable, so later edits to the builder never touch this message.
        CooperationInfo$Builder builder = new CooperationInfo$Builder();
        builder.id = this.id;
        builder.supportType = this.supportType;
        builder.companyType = this.companyType;
        builder.fullName = this.fullName;
        builder.shortName = this.shortName;
        builder.provinceId = this.provinceId;
        builder.provinceName = this.provinceName;
        builder.cityId = this.cityId;
        builder.cityName = this.cityName;
        builder.region = this.region;
        builder.address = this.address;
        builder.contactTel = this.contactTel;
        builder.creditScore = this.creditScore;
        builder.creditLevelCode = this.creditLevelCode;
        builder.creditLevelName = this.creditLevelName;
        builder.doubleRoleStatus = this.doubleRoleStatus;
        builder.collectAccountStatus = this.collectAccountStatus;
        // Carries the unknown-field bytes over, so a message rebuilt from this builder still
        // encodes the tags this class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

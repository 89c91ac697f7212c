/*
 * Defines the immutable protobuf message holding the values submitted to create an account, which
 * ADAPTER reads and writes according to each field's @WireField tag and adapter. The form is
 * produced by the constructors or by PersonalAccountCreateForm$Builder.build(). newBuilder()
 * returns a builder seeded with every field and the unknown fields, so a form can be changed and
 * rebuilt. equals and hashCode both take all eleven fields and the unknown fields into account,
 * and the hash is cached after its first computation.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PersonalAccountCreateForm extends Message<PersonalAccountCreateForm, PersonalAccountCreateForm$Builder> {
    /**
     * These defaults are never applied here, so a field omitted from the constructor or builder is
     * stored as null. Code reading a form must treat null as absent or substitute the constant
     * itself.
     */
    public static final String DEFAULT_CARDNO = "";
    public static final String DEFAULT_CERTIFICATENO = "";
    public static final String DEFAULT_CERTIFICATETYPE = "";
    public static final String DEFAULT_CVV2CODE = "";
    public static final String DEFAULT_MATURITYYEAR = "";
    public static final String DEFAULT_MOBILE = "";
    public static final String DEFAULT_OWNERNAME = "";
    public static final String DEFAULT_SERIALNUMBER = "";
    /**
     * The adapter is created by reflection from the annotated fields. Tags 1 to 11 define the
     * encoded form, so renumbering a field makes previously encoded forms decode differently or
     * end up as unknown fields.
     */
    public static final ProtoAdapter<PersonalAccountCreateForm> ADAPTER = ProtoAdapter.newMessageAdapter(PersonalAccountCreateForm.class);
    public static final BankCardType DEFAULT_CARDTYPE = BankCardType.OtherCard;
    public static final Long DEFAULT_TIMESTAMP = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String ownerName;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String cardNo;
    @WireField(tag = 3, adapter = "com.sytador.protobuf.cooperation.SimpleBankInfo#ADAPTER")
    public final SimpleBankInfo bankInfo;
    /**
     * Values are encoded through BankCardType's own ADAPTER. A null here means the card type was
     * not set, which is distinct from DEFAULT_CARDTYPE.
     */
    @WireField(tag = 4, adapter = "com.sytador.protobuf.cooperation.BankCardType#ADAPTER")
    public final BankCardType cardType;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String certificateType;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String certificateNo;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String maturityYear;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String cvv2Code;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mobile;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String serialNumber;
    /**
     * The field is boxed so that an absent timestamp (null) can be told apart from a
     * DEFAULT_TIMESTAMP of 0.
     */
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long timestamp;

    public PersonalAccountCreateForm(String ownerName, String cardNo, SimpleBankInfo bankInfo, BankCardType cardType, String certificateType, String certificateNo, String maturityYear, String cvv2Code, String mobile, String serialNumber, Long timestamp) {
        // This passes ByteString.EMPTY, so a form built this way has no unknown fields.
        this(ownerName, cardNo, bankInfo, cardType, certificateType, certificateNo, maturityYear, cvv2Code, mobile, serialNumber, timestamp, ByteString.EMPTY);
    }

    public PersonalAccountCreateForm(String ownerName, String cardNo, SimpleBankInfo bankInfo, BankCardType cardType, String certificateType, String certificateNo, String maturityYear, String cvv2Code, String mobile, String serialNumber, Long timestamp, ByteString byteString) {
        super(ADAPTER, byteString);
        this.ownerName = ownerName;
        this.cardNo = cardNo;
        this.bankInfo = bankInfo;
        this.cardType = cardType;
        this.certificateType = certificateType;
        this.certificateNo = certificateNo;
        this.maturityYear = maturityYear;
        this.cvv2Code = cvv2Code;
        this.mobile = mobile;
        this.serialNumber = serialNumber;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PersonalAccountCreateForm)) {
            return false;
        }
        PersonalAccountCreateForm o = (PersonalAccountCreateForm) other;
        // Fields are compared null-safely one by one after the unknown fields. A form whose
        // timestamp is null is not equal to one whose timestamp is 0.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.ownerName, o.ownerName) && Internal.equals(this.cardNo, o.cardNo) && Internal.equals(this.bankInfo, o.bankInfo) && Internal.equals(this.cardType, o.cardType) && Internal.equals(this.certificateType, o.certificateType) && Internal.equals(this.certificateNo, o.certificateNo) && Internal.equals(this.maturityYear, o.maturityYear) && Internal.equals(this.cvv2Code, o.cvv2Code) && Internal.equals(this.mobile, o.mobile) && Internal.equals(this.serialNumber, o.serialNumber) && Internal.equals(this.timestamp, o.timestamp);
    }

    @Override
    public final int hashCode() {
        // cached after the first computation
        int result = this.hashCode;
        // Zero marks an uncomputed hash, so a form whose hash actually comes out as 0 recomputes
        // it every time.
        if (result != 0) {
            return result;
        }
        // Starting from the unknown-field hash, each field is folded in as result*37 + hash, with
        // null contributing 0. For example, a running value of 5 and an ownerName hash of 1 give
        // 186.
        result = unknownFields().hashCode();
        result = result * 37 + (this.ownerName != null ? this.ownerName.hashCode() : 0);
        result = result * 37 + (this.cardNo != null ? this.cardNo.hashCode() : 0);
        result = result * 37 + (this.bankInfo != null ? this.bankInfo.hashCode() : 0);
        result = result * 37 + (this.cardType != null ? this.cardType.hashCode() : 0);
        result = result * 37 + (this.certificateType != null ? this.certificateType.hashCode() : 0);
        result = result * 37 + (this.certificateNo != null ? this.certificateNo.hashCode() : 0);
        result = result * 37 + (this.maturityYear != null ? this.maturityYear.hashCode() : 0);
        result = result * 37 + (this.cvv2Code != null ? this.cvv2Code.hashCode() : 0);
        result = result * 37 + (this.mobile != null ? this.mobile.hashCode() : 0);
        result = result * 37 + (this.serialNumber != null ? this.serialNumber.hashCode() : 0);
        result = result * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final PersonalAccountCreateForm$Builder newBuilder() {
        // Field references are copied as they are, so the builder and this form share the same
        // SimpleBankInfo and BankCardType objects. addUnknownFields keeps unrecognised data so
        // that a rebuilt form encodes it again.
        PersonalAccountCreateForm$Builder builder = new PersonalAccountCreateForm$Builder();
        builder.ownerName = this.ownerName;
        builder.cardNo = this.cardNo;
        builder.bankInfo = this.bankInfo;
        builder.cardType = this.cardType;
        builder.certificateType = this.certificateType;
        builder.certificateNo = this.certificateNo;
        builder.maturityYear = this.maturityYear;
        builder.cvv2Code = this.cvv2Code;
        builder.mobile = this.mobile;
        builder.serialNumber = this.serialNumber;
        builder.timestamp = this.timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

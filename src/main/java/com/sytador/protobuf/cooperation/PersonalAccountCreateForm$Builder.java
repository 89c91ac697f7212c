/*
 * Accumulates the values for a PersonalAccountCreateForm and produces the immutable message in
 * build(). Setters store the argument unchanged, null included, and return this builder so calls
 * chain. The public fields may also be set directly, as PersonalAccountCreateForm.newBuilder()
 * does when it copies an existing form. Nothing here checks that values are present or well
 * formed.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class PersonalAccountCreateForm$Builder extends Message.Builder<PersonalAccountCreateForm, PersonalAccountCreateForm$Builder> {
    public String ownerName;
    public String cardNo;
    public SimpleBankInfo bankInfo;
    public BankCardType cardType;
    public String certificateType;
    public String certificateNo;
    public String maturityYear;
    public String cvv2Code;
    public String mobile;
    public String serialNumber;
    public Long timestamp;

    public final PersonalAccountCreateForm$Builder ownerName(String __value) {
        this.ownerName = __value;
        return this;
    }

    public final PersonalAccountCreateForm$Builder cardNo(String __value) {
        this.cardNo = __value;
        return this;
    }

    public final PersonalAccountCreateForm$Builder bankInfo(SimpleBankInfo __value) {
        this.bankInfo = __value;
        return this;
    }

    public final PersonalAccountCreateForm$Builder cardType(BankCardType __value) {
        this.cardType = __value;
        return this;
    }

    public final PersonalAccountCreateForm$Builder certificateType(String __value) {
        this.certificateType = __value;
        return this;
    }

    public final PersonalAccountCreateForm$Builder certificateNo(String __value) {
        this.certificateNo = __value;
        return this;
    }

    public final PersonalAccountCreateForm$Builder maturityYear(String __value) {
        this.maturityYear = __value;
        return this;
    }

    public final PersonalAccountCreateForm$Builder cvv2Code(String __value) {
        this.cvv2Code = __value;
        return this;
    }

    public final PersonalAccountCreateForm$Builder mobile(String __value) {
        this.mobile = __value;
        return this;
    }

    public final PersonalAccountCreateForm$Builder serialNumber(String __value) {
        this.serialNumber = __value;
        return this;
    }

    /**
     * The timestamp is a boxed Long so that null (not set) differs from 0, and the message encodes
     * it with the INT64 adapter.
     */
    public final PersonalAccountCreateForm$Builder timestamp(Long __value) {
        this.timestamp = __value;
        return this;
    }

    /**
     * Fields left unset go to the constructor as null, not as DEFAULT_ values such as
     * DEFAULT_CARDTYPE. Unknown fields gathered on this builder are attached through
     * buildUnknownFields().
     */
    @Override
    public final PersonalAccountCreateForm build() {
        return new PersonalAccountCreateForm(this.ownerName, this.cardNo, this.bankInfo, this.cardType, this.certificateType, this.certificateNo, this.maturityYear, this.cvv2Code, this.mobile, this.serialNumber, this.timestamp, super.buildUnknownFields());
    }
}

/*
 * Collects field values for a PersonalAccount one at a time and turns them into the immutable
 * message through build(). Each setter stores its argument as given, null included, and returns
 * the same builder so calls can be chained. The public fields can also be assigned directly, which
 * is how PersonalAccount.newBuilder() fills them.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class PersonalAccount$Builder extends Message.Builder<PersonalAccount, PersonalAccount$Builder> {
    public String accountId;
    public SimpleBankInfo bankInfo;
    public String cardTypeName;
    public String maskedCardNo;
    public String maskedOwnerName;
    public String maskedMobile;
    public String listItemName;
    public Boolean available;
    public Boolean defaultAccount;

    /**
     * Setters do no validation and apply no defaults, and the last call for a field wins.
     */
    public final PersonalAccount$Builder accountId(String __value) {
        this.accountId = __value;
        return this;
    }

    public final PersonalAccount$Builder bankInfo(SimpleBankInfo __value) {
        this.bankInfo = __value;
        return this;
    }

    public final PersonalAccount$Builder cardTypeName(String __value) {
        this.cardTypeName = __value;
        return this;
    }

    public final PersonalAccount$Builder maskedCardNo(String __value) {
        this.maskedCardNo = __value;
        return this;
    }

    public final PersonalAccount$Builder maskedOwnerName(String __value) {
        this.maskedOwnerName = __value;
        return this;
    }

    public final PersonalAccount$Builder maskedMobile(String __value) {
        this.maskedMobile = __value;
        return this;
    }

    public final PersonalAccount$Builder listItemName(String __value) {
        this.listItemName = __value;
        return this;
    }

    public final PersonalAccount$Builder available(Boolean __value) {
        this.available = __value;
        return this;
    }

    public final PersonalAccount$Builder defaultAccount(Boolean __value) {
        this.defaultAccount = __value;
        return this;
    }

    /**
     * Unset fields reach the constructor as null rather than as the DEFAULT_ constants.
     * buildUnknownFields() carries over any unrecognised fields collected on this builder, such as
     * those copied in by newBuilder().
     */
    @Override
    public final PersonalAccount build() {
        return new PersonalAccount(this.accountId, this.bankInfo, this.cardTypeName, this.maskedCardNo, this.maskedOwnerName, this.maskedMobile, this.listItemName, this.available, this.defaultAccount, super.buildUnknownFields());
    }
}

/*
 * Defines the immutable protobuf message for one account entry, which ADAPTER encodes and decodes
 * from the tag and adapter named on each @WireField. Instances come either from the constructors
 * or from PersonalAccount$Builder.build(). newBuilder() goes the other way, so a copy can be
 * edited without touching the original. Equality and the cached hash both cover every field plus
 * the unknown fields kept from decoding, so two messages that differ only in unrecognised data are
 * not equal.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PersonalAccount extends Message<PersonalAccount, PersonalAccount$Builder> {
    /**
     * Neither the constructors nor the builder apply the DEFAULT_ constants. A field that was
     * never set stays null, so readers must handle null or fall back to these values themselves.
     */
    public static final String DEFAULT_ACCOUNTID = "";
    public static final String DEFAULT_CARDTYPENAME = "";
    public static final String DEFAULT_LISTITEMNAME = "";
    public static final String DEFAULT_MASKEDCARDNO = "";
    public static final String DEFAULT_MASKEDMOBILE = "";
    public static final String DEFAULT_MASKEDOWNERNAME = "";
    public static final ProtoAdapter<PersonalAccount> ADAPTER = ProtoAdapter.newMessageAdapter(PersonalAccount.class);
    public static final Boolean DEFAULT_AVAILABLE = false;
    public static final Boolean DEFAULT_DEFAULTACCOUNT = false;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountId;
    @WireField(tag = 2, adapter = "com.sytador.protobuf.cooperation.SimpleBankInfo#ADAPTER")
    public final SimpleBankInfo bankInfo;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String cardTypeName;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String maskedCardNo;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String maskedOwnerName;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String maskedMobile;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String listItemName;
    /**
     * This is a Boolean rather than a boolean, so "not set" (null) is distinct from false, and
     * equals treats null and false as different.
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean available;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean defaultAccount;

    /**
     * This convenience form has no unknown fields and passes ByteString.EMPTY.
     */
    public PersonalAccount(String accountId, SimpleBankInfo bankInfo, String cardTypeName, String maskedCardNo, String maskedOwnerName, String maskedMobile, String listItemName, Boolean available, Boolean defaultAccount) {
        this(accountId, bankInfo, cardTypeName, maskedCardNo, maskedOwnerName, maskedMobile, listItemName, available, defaultAccount, ByteString.EMPTY);
    }

    public PersonalAccount(String accountId, SimpleBankInfo bankInfo, String cardTypeName, String maskedCardNo, String maskedOwnerName, String maskedMobile, String listItemName, Boolean available, Boolean defaultAccount, ByteString byteString) {
        // The superclass keeps the adapter and the unknown-field bytes that unknownFields()
        // returns later.
        super(ADAPTER, byteString);
        this.accountId = accountId;
        this.bankInfo = bankInfo;
        this.cardTypeName = cardTypeName;
        this.maskedCardNo = maskedCardNo;
        this.maskedOwnerName = maskedOwnerName;
        this.maskedMobile = maskedMobile;
        this.listItemName = listItemName;
        this.available = available;
        this.defaultAccount = defaultAccount;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PersonalAccount)) {
            return false;
        }
        PersonalAccount o = (PersonalAccount) other;
        // Unknown fields are compared first. Internal.equals then compares each field null-safely,
        // so two null fields match while null and an empty string do not.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.accountId, o.accountId) && Internal.equals(this.bankInfo, o.bankInfo) && Internal.equals(this.cardTypeName, o.cardTypeName) && Internal.equals(this.maskedCardNo, o.maskedCardNo) && Internal.equals(this.maskedOwnerName, o.maskedOwnerName) && Internal.equals(this.maskedMobile, o.maskedMobile) && Internal.equals(this.listItemName, o.listItemName) && Internal.equals(this.available, o.available) && Internal.equals(this.defaultAccount, o.defaultAccount);
    }

    @Override
    public final int hashCode() {
        // cached after the first computation
        int result = this.hashCode;
        // A stored value of 0 means "not yet computed", so if the real hash is 0 it is recomputed
        // on each call.
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // counting as 0. For example, an unknown-field hash of 2 and an accountId hash of 3 give
        // 2*37+3 = 77 before bankInfo is folded in.
        result = unknownFields().hashCode();
        result = result * 37 + (this.accountId != null ? this.accountId.hashCode() : 0);
        result = result * 37 + (this.bankInfo != null ? this.bankInfo.hashCode() : 0);
        result = result * 37 + (this.cardTypeName != null ? this.cardTypeName.hashCode() : 0);
        result = result * 37 + (this.maskedCardNo != null ? this.maskedCardNo.hashCode() : 0);
        result = result * 37 + (this.maskedOwnerName != null ? this.maskedOwnerName.hashCode() : 0);
        result = result * 37 + (this.maskedMobile != null ? this.maskedMobile.hashCode() : 0);
        result = result * 37 + (this.listItemName != null ? this.listItemName.hashCode() : 0);
        result = result * 37 + (this.available != null ? this.available.hashCode() : 0);
        result = result * 37 + (this.defaultAccount != null ? this.defaultAccount.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final PersonalAccount$Builder newBuilder() {
        // The builder receives the same field references, including the same SimpleBankInfo
        // object, and the unknown fields through addUnknownFields. Calling build() on an unchanged
        // builder therefore yields a message equal to this one.
        PersonalAccount$Builder builder = new PersonalAccount$Builder();
        builder.accountId = this.accountId;
        builder.bankInfo = this.bankInfo;
        builder.cardTypeName = this.cardTypeName;
        builder.maskedCardNo = this.maskedCardNo;
        builder.maskedOwnerName = this.maskedOwnerName;
        builder.maskedMobile = this.maskedMobile;
        builder.listItemName = this.listItemName;
        builder.available = this.available;
        builder.defaultAccount = this.defaultAccount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

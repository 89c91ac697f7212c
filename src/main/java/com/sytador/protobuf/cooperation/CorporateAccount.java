/*
 * Immutable protobuf message describing a corporate account: an id, a nested SimpleBankInfo, a
 * masked card number and owner name, and two boolean flags under tags 1 to 6. ADAPTER reads the
 * @WireField annotations to encode and decode it, while newBuilder() and
 * CorporateAccount$Builder.build() move the same six values plus unknown fields back and forth.
 * equals and hashCode both include the unknown fields, so two accounts with equal known fields but
 * different unrecognised wire data are not equal.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class CorporateAccount extends Message<CorporateAccount, CorporateAccount$Builder> {
    public static final ProtoAdapter<CorporateAccount> ADAPTER = ProtoAdapter.newMessageAdapter(CorporateAccount.class);
    /**
     * The constructors here do not apply these DEFAULT_ constants; an unset field stays null in
     * the message.
     */
    public static final String DEFAULT_ACCOUNTID = "";
    public static final Boolean DEFAULT_AVAILABLE = false;
    public static final Boolean DEFAULT_DEFAULTACCOUNT = false;
    public static final String DEFAULT_MASKEDCARDNO = "";
    public static final String DEFAULT_MASKEDOWNERNAME = "";
    /**
     * The tag numbers, not the field names or declaration order, identify each value on the wire,
     * so changing one breaks the reading of data already encoded.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountId;
    @WireField(tag = 2, adapter = "com.sytador.protobuf.cooperation.SimpleBankInfo#ADAPTER")
    public final SimpleBankInfo bankInfo;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String maskedCardNo;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String maskedOwnerName;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean available;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean defaultAccount;

    public CorporateAccount(String accountId, SimpleBankInfo bankInfo, String maskedCardNo, String maskedOwnerName, Boolean available, Boolean defaultAccount) {
        this(accountId, bankInfo, maskedCardNo, maskedOwnerName, available, defaultAccount, ByteString.EMPTY);
    }

    @Override
    public final CorporateAccount$Builder newBuilder() {
        CorporateAccount$Builder builder = new CorporateAccount$Builder();
        // Field values are handed over by reference. The builder starts with the same six values
        // and unknown fields, so build() on an unchanged builder yields an equal message.
        builder.accountId = this.accountId;
        builder.bankInfo = this.bankInfo;
        builder.maskedCardNo = this.maskedCardNo;
        builder.maskedOwnerName = this.maskedOwnerName;
        builder.available = this.available;
        builder.defaultAccount = this.defaultAccount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CorporateAccount)) {
            return false;
        }
        CorporateAccount other = (CorporateAccount) obj;
        // Unknown fields are compared first; each known field then goes through Internal.equals,
        // which treats two nulls as equal.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.accountId, other.accountId) && Internal.equals(this.bankInfo, other.bankInfo) && Internal.equals(this.maskedCardNo, other.maskedCardNo) && Internal.equals(this.maskedOwnerName, other.maskedOwnerName) && Internal.equals(this.available, other.available) && Internal.equals(this.defaultAccount, other.defaultAccount);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached in the inherited hashCode field, where zero means not yet computed. Each step
        // adds a field's hash (0 when null) and multiplies by 37. With all six fields null and an
        // unknown-field hash of h, the result is h*37^6, wrapping on int overflow.
        result = unknownFields().hashCode() * 37;
        result = (result + (accountId != null ? accountId.hashCode() : 0)) * 37;
        result = (result + (bankInfo != null ? bankInfo.hashCode() : 0)) * 37;
        result = (result + (maskedCardNo != null ? maskedCardNo.hashCode() : 0)) * 37;
        result = (result + (maskedOwnerName != null ? maskedOwnerName.hashCode() : 0)) * 37;
        result = (result + (available != null ? available.hashCode() : 0)) * 37;
        result = result + (defaultAccount != null ? defaultAccount.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public CorporateAccount(String accountId, SimpleBankInfo bankInfo, String maskedCardNo, String maskedOwnerName, Boolean available, Boolean defaultAccount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accountId = accountId;
        this.bankInfo = bankInfo;
        this.maskedCardNo = maskedCardNo;
        this.maskedOwnerName = maskedOwnerName;
        this.available = available;
        this.defaultAccount = defaultAccount;
    }
}

/*
 * Immutable wire message describing one corporate account: an ID, a nested SimpleBankInfo, masked
 * card and owner strings, two flags, a status enum and a mobile string, tagged 1 to 8. Instances
 * come from the constructors, from CorporateAccount$Builder.build() or from ADAPTER decoding
 * bytes, and newBuilder() copies the fields back into a builder for edits. equals and hashCode
 * both take in every field plus the unknown-field bytes, so the two stay consistent.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CorporateAccount extends Message<CorporateAccount, CorporateAccount$Builder> {
    /**
     * The DEFAULT_ constants give each field's default value; the constructor does not substitute
     * them, so a field that was never set stays null here.
     */
    public static final String DEFAULT_ACCOUNTID = "";
    public static final ProtoAdapter<CorporateAccount> ADAPTER = ProtoAdapter.newMessageAdapter(CorporateAccount.class);
    public static final Boolean DEFAULT_AVAILABLE = Boolean.valueOf(false);
    public static final Boolean DEFAULT_DEFAULTACCOUNT = Boolean.valueOf(false);
    public static final CorporateAccount$CorporateAccountStatus DEFAULT_STATUS = CorporateAccount$CorporateAccountStatus.Unbound;
    public static final String DEFAULT_MOBILE = "";
    public static final String DEFAULT_MASKEDCARDNO = "";
    public static final String DEFAULT_MASKEDOWNERNAME = "";
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountId;
    @WireField(tag = 2, adapter = "com.sytador.protobuf.payment.SimpleBankInfo#ADAPTER")
    public final SimpleBankInfo bankInfo;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String maskedCardNo;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String maskedOwnerName;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean available;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean defaultAccount;
    /**
     * Uses the status enum's ADAPTER, so only the numbers 0 to 3 map to constants.
     */
    @WireField(tag = 7, adapter = "com.sytador.protobuf.payment.CorporateAccount$CorporateAccountStatus#ADAPTER")
    public final CorporateAccount$CorporateAccountStatus status;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mobile;

    public CorporateAccount(String accountId, SimpleBankInfo bankInfo, String maskedCardNo, String maskedOwnerName, Boolean available, Boolean defaultAccount, CorporateAccount$CorporateAccountStatus status, String mobile) {
        this(accountId, bankInfo, maskedCardNo, maskedOwnerName, available, defaultAccount, status, mobile, ByteString.EMPTY);
    }

    public CorporateAccount(String accountId, SimpleBankInfo bankInfo, String maskedCardNo, String maskedOwnerName, Boolean available, Boolean defaultAccount, CorporateAccount$CorporateAccountStatus status, String mobile, ByteString unknownFields) {
        // Fields are stored as given, with no null checks or copying; unknownFields keeps the
        // bytes of tags this class does not declare, so they survive re-encoding.
        super(ADAPTER, unknownFields);
        this.accountId = accountId;
        this.bankInfo = bankInfo;
        this.maskedCardNo = maskedCardNo;
        this.maskedOwnerName = maskedOwnerName;
        this.available = available;
        this.defaultAccount = defaultAccount;
        this.status = status;
        this.mobile = mobile;
    }

    @Override
    public final CorporateAccount$Builder newBuilder() {
        CorporateAccount$Builder builder = new CorporateAccount$Builder();
        builder.accountId = this.accountId;
        // The nested SimpleBankInfo is shared by reference, not copied.
        builder.bankInfo = this.bankInfo;
        builder.maskedCardNo = this.maskedCardNo;
        builder.maskedOwnerName = this.maskedOwnerName;
        builder.available = this.available;
        builder.defaultAccount = this.defaultAccount;
        builder.status = this.status;
        builder.mobile = this.mobile;
        // Carries the undeclared-tag bytes over, so a rebuilt message keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CorporateAccount)) {
            return false;
        }
        CorporateAccount o = (CorporateAccount) other;
        // Unknown fields are compared first, and each declared field then goes through
        // Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.accountId, o.accountId) && Internal.equals(this.bankInfo, o.bankInfo) && Internal.equals(this.maskedCardNo, o.maskedCardNo) && Internal.equals(this.maskedOwnerName, o.maskedOwnerName) && Internal.equals(this.available, o.available) && Internal.equals(this.defaultAccount, o.defaultAccount) && Internal.equals(this.status, o.status) && Internal.equals(this.mobile, o.mobile);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // A stored 0 means not yet computed, so a message whose hash really is 0 recomputes it on
        // every call.
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Folds the fields in tag order: each step adds the next field's hash, or 0 for null, and
        // multiplies the running value by 37. After this first step, hashCode and hashCode2 swap
        // roles as accumulator and field hash.
        int hashCode2 = unknownFields().hashCode() * 37;
        if (this.accountId != null) {
            hashCode = this.accountId.hashCode();
        } else {
            hashCode = 0;
        }
        // Example: unknown-field hash 1 and accountId hash 2 give (1*37+2)*37 = 1443 here, before
        // bankInfo is added.
        hashCode = (hashCode2 + hashCode) * 37;
        if (this.bankInfo != null) {
            hashCode2 = this.bankInfo.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.maskedCardNo != null) {
            hashCode2 = this.maskedCardNo.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.maskedOwnerName != null) {
            hashCode2 = this.maskedOwnerName.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.available != null) {
            hashCode2 = this.available.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.defaultAccount != null) {
            hashCode2 = this.defaultAccount.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.status != null) {
            hashCode2 = this.status.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.mobile != null) {
            hashCode2 = this.mobile.hashCode();
        } else {
            hashCode2 = 0;
        }
        // The last field is added without the trailing *37; int overflow simply wraps.
        result = hashCode + hashCode2;
        this.hashCode = result;
        return result;
    }
}

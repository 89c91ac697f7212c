/*
 * Immutable Wire protobuf message holding one bank account record of eleven fields: eight strings,
 * one nested SimpleBankInfo message, one int32 and one bool. ADAPTER encodes and decodes it from
 * the @WireField tags. The builder creates it through the twelve-argument constructor, and
 * newBuilder() goes the other way so a copy can be edited and rebuilt. equals and hashCode cover
 * every field plus the unknown-field bytes, and hashCode caches its result in the base class's
 * hashCode field.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class OfflineBankAccountInfo extends Message<OfflineBankAccountInfo, OfflineBankAccountInfo$Builder> {
    public static final ProtoAdapter<OfflineBankAccountInfo> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineBankAccountInfo.class);
    /**
     * These are proto default values for callers to fall back on. The constructors never apply
     * them, so an absent field reads as null rather than false, 0 or an empty string.
     */
    public static final Boolean DEFAULT_CANEDIT = Boolean.FALSE;
    public static final Integer DEFAULT_CLIENTID = 0;
    public static final String DEFAULT_ACCOUNTID = "";
    public static final String DEFAULT_ACCOUNTNO = "";
    public static final String DEFAULT_ACCOUNTOWNER = "";
    public static final String DEFAULT_ACCOUNTTYPE = "";
    public static final String DEFAULT_BRANCHLINENUMBER = "";
    public static final String DEFAULT_BRANCHNAME = "";
    public static final String DEFAULT_MOBILE = "";
    public static final String DEFAULT_REMARK = "";
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountType;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountId;
    @WireField(tag = 3, adapter = "com.sytador.protobuf.payment.SimpleBankInfo#ADAPTER")
    public final SimpleBankInfo bankInfo;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountNo;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountOwner;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String branchName;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String branchLineNumber;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mobile;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String remark;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer clientId;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean canEdit;

    public OfflineBankAccountInfo(String accountType, String accountId, SimpleBankInfo bankInfo, String accountNo, String accountOwner, String branchName, String branchLineNumber, String mobile, String remark, Integer clientId, Boolean canEdit) {
        this(accountType, accountId, bankInfo, accountNo, accountOwner, branchName, branchLineNumber, mobile, remark, clientId, canEdit, ByteString.EMPTY);
    }

    public OfflineBankAccountInfo(String accountType, String accountId, SimpleBankInfo bankInfo, String accountNo, String accountOwner, String branchName, String branchLineNumber, String mobile, String remark, Integer clientId, Boolean canEdit, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes, which are written back out
        // when this message is encoded. Data under tags this class does not declare therefore
        // survives a decode and re-encode.
        super(ADAPTER, unknownFields);
        this.accountType = accountType;
        this.accountId = accountId;
        this.bankInfo = bankInfo;
        this.accountNo = accountNo;
        this.accountOwner = accountOwner;
        this.branchName = branchName;
        this.branchLineNumber = branchLineNumber;
        this.mobile = mobile;
        this.remark = remark;
        this.clientId = clientId;
        this.canEdit = canEdit;
    }

    @Override
    public final OfflineBankAccountInfo$Builder newBuilder() {
        // Copies each field reference, including the SimpleBankInfo instance itself, into a fresh
        // builder. It carries the unknown fields along, so a message rebuilt without edits equals
        // this one.
        OfflineBankAccountInfo$Builder builder = new OfflineBankAccountInfo$Builder();
        builder.accountType = this.accountType;
        builder.accountId = this.accountId;
        builder.bankInfo = this.bankInfo;
        builder.accountNo = this.accountNo;
        builder.accountOwner = this.accountOwner;
        builder.branchName = this.branchName;
        builder.branchLineNumber = this.branchLineNumber;
        builder.mobile = this.mobile;
        builder.remark = this.remark;
        builder.clientId = this.clientId;
        builder.canEdit = this.canEdit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut. Otherwise the other object must be an OfflineBankAccountInfo whose
        // fields all match, compared null-safely with Internal.equals so that two nulls count as
        // equal.
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineBankAccountInfo)) {
            return false;
        }
        OfflineBankAccountInfo o = (OfflineBankAccountInfo) other;
        // Unknown fields are compared first, so two messages with identical declared fields but
        // different extra bytes are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.accountType, o.accountType) && Internal.equals(this.accountId, o.accountId) && Internal.equals(this.bankInfo, o.bankInfo) && Internal.equals(this.accountNo, o.accountNo) && Internal.equals(this.accountOwner, o.accountOwner) && Internal.equals(this.branchName, o.branchName) && Internal.equals(this.branchLineNumber, o.branchLineNumber) && Internal.equals(this.mobile, o.mobile) && Internal.equals(this.remark, o.remark) && Internal.equals(this.clientId, o.clientId) && Internal.equals(this.canEdit, o.canEdit)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means the hash has not been computed yet. A message whose real hash
        // is 0 recomputes it on every call, which is slower but still correct.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int hashCode2;
        int i = 0;
        // Fields are chained with a multiplier of 37 in tag order, starting from the unknown
        // fields, and each null field adds 0. Example: with every string, message and int field
        // null and canEdit true, the result is U*37^11 + 1231, where U is the unknown-fields hash
        // and 1231 is Boolean.TRUE.hashCode(). Int overflow simply wraps.
        int result2 = ((unknownFields().hashCode() * 37) + (this.accountType != null ? this.accountType.hashCode() : 0)) * 37;
        if (this.accountId != null) {
            hashCode = this.accountId.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.bankInfo != null) {
            hashCode = this.bankInfo.hashCode();
        } else {
            hashCode = 0;
        }
        result2 = (result2 + hashCode) * 37;
        if (this.accountNo != null) {
            hashCode2 = this.accountNo.hashCode();
        } else {
            hashCode2 = 0;
        }
        result2 = (result2 + hashCode2) * 37;
        if (this.accountOwner != null) {
            hashCode2 = this.accountOwner.hashCode();
        } else {
            hashCode2 = 0;
        }
        result2 = (result2 + hashCode2) * 37;
        if (this.branchName != null) {
            hashCode2 = this.branchName.hashCode();
        } else {
            hashCode2 = 0;
        }
        result2 = (result2 + hashCode2) * 37;
        if (this.branchLineNumber != null) {
            hashCode2 = this.branchLineNumber.hashCode();
        } else {
            hashCode2 = 0;
        }
        result2 = (result2 + hashCode2) * 37;
        if (this.mobile != null) {
            hashCode2 = this.mobile.hashCode();
        } else {
            hashCode2 = 0;
        }
        result2 = (result2 + hashCode2) * 37;
        if (this.remark != null) {
            hashCode2 = this.remark.hashCode();
        } else {
            hashCode2 = 0;
        }
        result2 = (result2 + hashCode2) * 37;
        if (this.clientId != null) {
            hashCode2 = this.clientId.hashCode();
        } else {
            hashCode2 = 0;
        }
        result2 = (result2 + hashCode2) * 37;
        // The last field is added without a further multiply, and i stays 0 when canEdit is null.
        if (this.canEdit != null) {
            i = this.canEdit.hashCode();
        }
        result2 += i;
        // Storing the result lets later calls return it directly; the message's fields are final,
        // so the value cannot go stale.
        this.hashCode = result2;
        return result2;
    }
}

/*
 * Immutable wire message for an offline bank account form: account type, region, bank and client
 * IDs, branch name and line number, account number, owner, mobile and remark, tagged 1 to 10. It
 * comes from the constructors, from OfflineBankAccountForm$Builder.build(), or from ADAPTER
 * decoding bytes, and newBuilder() copies every field back out for edits. equals and hashCode both
 * cover all ten fields and the unknown-field bytes in tag order, which keeps the two consistent.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class OfflineBankAccountForm extends Message<OfflineBankAccountForm, OfflineBankAccountForm$Builder> {
    /**
     * These DEFAULT_ values are empty strings and zeros; the constructor does not apply them, so
     * an unset field stays null rather than taking its default.
     */
    public static final String DEFAULT_ACCOUNTTYPE = "";
    public static final String DEFAULT_BRANCHNAME = "";
    public static final String DEFAULT_BRANCHLINENUMBER = "";
    public static final String DEFAULT_ACCOUNTNO = "";
    public static final String DEFAULT_ACCOUNTOWNER = "";
    public static final String DEFAULT_MOBILE = "";
    public static final String DEFAULT_REMARK = "";
    public static final ProtoAdapter<OfflineBankAccountForm> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineBankAccountForm.class);
    public static final Integer DEFAULT_REGIONID = Integer.valueOf(0);
    public static final Integer DEFAULT_BANKID = Integer.valueOf(0);
    public static final Integer DEFAULT_CLIENTID = Integer.valueOf(0);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountType;
    /**
     * Boxed Integer, so null, meaning unset, stays distinct from an explicit 0.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer regionId;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer bankId;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String branchName;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String branchLineNumber;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountNo;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountOwner;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mobile;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String remark;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer clientId;

    public OfflineBankAccountForm(String accountType, Integer regionId, Integer bankId, String branchName, String branchLineNumber, String accountNo, String accountOwner, String mobile, String remark, Integer clientId) {
        this(accountType, regionId, bankId, branchName, branchLineNumber, accountNo, accountOwner, mobile, remark, clientId, ByteString.EMPTY);
    }

    public OfflineBankAccountForm(String accountType, Integer regionId, Integer bankId, String branchName, String branchLineNumber, String accountNo, String accountOwner, String mobile, String remark, Integer clientId, ByteString unknownFields) {
        // No validation or defaulting: every argument, null or empty, is stored as is;
        // unknownFields holds the bytes of tags not declared here.
        super(ADAPTER, unknownFields);
        this.accountType = accountType;
        this.regionId = regionId;
        this.bankId = bankId;
        this.branchName = branchName;
        this.branchLineNumber = branchLineNumber;
        this.accountNo = accountNo;
        this.accountOwner = accountOwner;
        this.mobile = mobile;
        this.remark = remark;
        this.clientId = clientId;
    }

    @Override
    public final OfflineBankAccountForm$Builder newBuilder() {
        OfflineBankAccountForm$Builder builder = new OfflineBankAccountForm$Builder();
        builder.accountType = this.accountType;
        builder.regionId = this.regionId;
        builder.bankId = this.bankId;
        builder.branchName = this.branchName;
        builder.branchLineNumber = this.branchLineNumber;
        builder.accountNo = this.accountNo;
        builder.accountOwner = this.accountOwner;
        builder.mobile = this.mobile;
        builder.remark = this.remark;
        builder.clientId = this.clientId;
        // Keeps the undeclared-tag bytes, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OfflineBankAccountForm)) {
            return false;
        }
        OfflineBankAccountForm o = (OfflineBankAccountForm) other;
        // Stops at the first mismatch, checking the unknown fields before the ten fields in tag
        // order; Internal.equals treats two nulls as equal and a null against a value as
        // different.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.accountType, o.accountType) && Internal.equals(this.regionId, o.regionId) && Internal.equals(this.bankId, o.bankId) && Internal.equals(this.branchName, o.branchName) && Internal.equals(this.branchLineNumber, o.branchLineNumber) && Internal.equals(this.accountNo, o.accountNo) && Internal.equals(this.accountOwner, o.accountOwner) && Internal.equals(this.mobile, o.mobile) && Internal.equals(this.remark, o.remark) && Internal.equals(this.clientId, o.clientId);
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field caches the result; 0 means not computed, so a message that
        // hashes to exactly 0 redoes the work on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Starts from the unknown-field hash times 37, then for each field in tag order adds its
        // hash, or 0 when null, and multiplies by 37; hashCode and hashCode2 trade roles as
        // running total and field hash.
        int hashCode2 = unknownFields().hashCode() * 37;
        if (this.accountType != null) {
            hashCode = this.accountType.hashCode();
        } else {
            hashCode = 0;
        }
        // Example: unknown-field hash 1 and accountType hash 4 give (37+4)*37 = 1517 before
        // regionId is added.
        hashCode = (hashCode2 + hashCode) * 37;
        if (this.regionId != null) {
            // An Integer hashes to its own value, so a regionId of 7 adds 7 at this step.
            hashCode2 = this.regionId.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.bankId != null) {
            hashCode2 = this.bankId.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.branchName != null) {
            hashCode2 = this.branchName.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.branchLineNumber != null) {
            hashCode2 = this.branchLineNumber.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.accountNo != null) {
            hashCode2 = this.accountNo.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.accountOwner != null) {
            hashCode2 = this.accountOwner.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.mobile != null) {
            hashCode2 = this.mobile.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.remark != null) {
            hashCode2 = this.remark.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode = (hashCode + hashCode2) * 37;
        if (this.clientId != null) {
            hashCode2 = this.clientId.hashCode();
        } else {
            hashCode2 = 0;
        }
        // The final field is added without another *37; sums and products wrap on int overflow.
        result = hashCode + hashCode2;
        this.hashCode = result;
        return result;
    }
}

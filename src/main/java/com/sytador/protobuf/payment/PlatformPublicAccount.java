/*
 * Holds one immutable record of six string fields, covering the account id, name and number and
 * the bank, branch and branch lines number, plus unknown-field bytes kept from decoding. Values
 * arrive through either constructor, the builder's build(), or ADAPTER. newBuilder() copies all
 * seven values back to a builder for making an altered copy. equals and hashCode cover the same
 * seven values, and the hash is cached in the inherited hashCode field.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class PlatformPublicAccount extends Message<PlatformPublicAccount, PlatformPublicAccount$Builder> {
    public static final ProtoAdapter<PlatformPublicAccount> ADAPTER = ProtoAdapter.newMessageAdapter(PlatformPublicAccount.class);
    public static final String DEFAULT_ACCOUNTID = "";
    public static final String DEFAULT_ACCOUNTNAME = "";
    public static final String DEFAULT_ACCOUNTNO = "";
    public static final String DEFAULT_BANKBRANCHLINESNUMBER = "";
    public static final String DEFAULT_BANKBRANCHNAME = "";
    public static final String DEFAULT_BANKNAME = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String accountId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String accountName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String accountNo;
    /**
     * Declared before bankBranchName and bankName but carries the highest tag, 6. The tag, not
     * declaration order, fixes its wire number and its place in the constructor.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String bankBranchLinesNumber;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String bankBranchName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String bankName;

    public PlatformPublicAccount(String accountId, String accountName, String accountNo, String bankName, String bankBranchName, String bankBranchLinesNumber) {
        this(accountId, accountName, accountNo, bankName, bankBranchName, bankBranchLinesNumber, ByteString.EMPTY);
    }

    /**
     * No argument is checked and any may be null. An account with only accountId set and no
     * unknown fields encodes just tag 1.
     */
    public PlatformPublicAccount(String accountId, String accountName, String accountNo, String bankName, String bankBranchName, String bankBranchLinesNumber, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accountId = accountId;
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.bankName = bankName;
        this.bankBranchName = bankBranchName;
        this.bankBranchLinesNumber = bankBranchLinesNumber;
    }

    @Override
    public final PlatformPublicAccount$Builder newBuilder() {
        PlatformPublicAccount$Builder platformPublicAccount$Builder = new PlatformPublicAccount$Builder();
        platformPublicAccount$Builder.accountId = this.accountId;
        platformPublicAccount$Builder.accountName = this.accountName;
        platformPublicAccount$Builder.accountNo = this.accountNo;
        platformPublicAccount$Builder.bankName = this.bankName;
        platformPublicAccount$Builder.bankBranchName = this.bankBranchName;
        platformPublicAccount$Builder.bankBranchLinesNumber = this.bankBranchLinesNumber;
        // Carrying unknownFields over means a builder round trip keeps tags that this class does
        // not declare.
        platformPublicAccount$Builder.addUnknownFields(unknownFields());
        return platformPublicAccount$Builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlatformPublicAccount)) {
            return false;
        }
        PlatformPublicAccount platformPublicAccount = (PlatformPublicAccount) obj;
        // After the unknown fields, all six strings compare with null-safe Internal.equals. An
        // empty string and null count as different values.
        if (unknownFields().equals(platformPublicAccount.unknownFields()) && Internal.equals(this.accountId, platformPublicAccount.accountId) && Internal.equals(this.accountName, platformPublicAccount.accountName) && Internal.equals(this.accountNo, platformPublicAccount.accountNo) && Internal.equals(this.bankName, platformPublicAccount.bankName) && Internal.equals(this.bankBranchName, platformPublicAccount.bankBranchName) && Internal.equals(this.bankBranchLinesNumber, platformPublicAccount.bankBranchLinesNumber)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A nonzero value stored in hashCode is reused. A hash of 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // With unknown-field hash u and only accountId set, to a value hashing to a, the result is
        // u*37^6 + a*37^5, computed in wrapping int arithmetic.
        int result = (((((((((((unknownFields().hashCode() * 37) + (this.accountId != null ? this.accountId.hashCode() : 0)) * 37) + (this.accountName != null ? this.accountName.hashCode() : 0)) * 37) + (this.accountNo != null ? this.accountNo.hashCode() : 0)) * 37) + (this.bankName != null ? this.bankName.hashCode() : 0)) * 37) + (this.bankBranchName != null ? this.bankBranchName.hashCode() : 0)) * 37) + (this.bankBranchLinesNumber != null ? this.bankBranchLinesNumber.hashCode() : 0);
        this.hashCode = result;
        return result;
    }
}

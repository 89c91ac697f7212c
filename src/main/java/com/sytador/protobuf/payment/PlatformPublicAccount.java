package com.sytador.protobuf.payment;

import b.j;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.a.b_2;
import com.squareup.wire.e;

/**
 * Six final, nullable string fields. newBuilder, equals and hashCode follow the constructor's
 * parameter order, not the alphabetical order of the declarations.
 */
public final class PlatformPublicAccount extends e<PlatformPublicAccount, PlatformPublicAccount$Builder> {
    public static final ProtoAdapter<PlatformPublicAccount> ADAPTER = ProtoAdapter.newMessageAdapter(PlatformPublicAccount.class);
    /**
     * The constructors never apply these defaults, so unset fields stay null.
     */
    public static final String DEFAULT_ACCOUNTID = "";
    public static final String DEFAULT_ACCOUNTNAME = "";
    public static final String DEFAULT_ACCOUNTNO = "";
    public static final String DEFAULT_BANKBRANCHLINESNUMBER = "";
    public static final String DEFAULT_BANKBRANCHNAME = "";
    public static final String DEFAULT_BANKNAME = "";
    @WireField(c = "com.squareup.wire.ProtoAdapter#STRING", a = 1)
    public final String accountId;
    @WireField(c = "com.squareup.wire.ProtoAdapter#STRING", a = 2)
    public final String accountName;
    @WireField(c = "com.squareup.wire.ProtoAdapter#STRING", a = 3)
    public final String accountNo;
    @WireField(c = "com.squareup.wire.ProtoAdapter#STRING", a = 6)
    public final String bankBranchLinesNumber;
    @WireField(c = "com.squareup.wire.ProtoAdapter#STRING", a = 5)
    public final String bankBranchName;
    @WireField(c = "com.squareup.wire.ProtoAdapter#STRING", a = 4)
    public final String bankName;

    /**
     * The order is accountId, accountName, accountNo, bankName, bankBranchName,
     * bankBranchLinesNumber. All six are Strings, so swapped arguments still compile and go
     * unnoticed.
     */
    public PlatformPublicAccount(String accountId, String accountName, String accountNo, String bankName, String bankBranchName, String bankBranchLinesNumber) {
        this(accountId, accountName, accountNo, bankName, bankBranchName, bankBranchLinesNumber, j.b_3);
    }

    public PlatformPublicAccount(String accountId, String accountName, String accountNo, String bankName, String bankBranchName, String bankBranchLinesNumber, j unknownFields) {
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
        // Unknown fields count toward equality along with all six strings.
        if (unknownFields().equals(platformPublicAccount.unknownFields()) && b_2.a(this.accountId, platformPublicAccount.accountId) && b_2.a(this.accountName, platformPublicAccount.accountName) && b_2.a(this.accountNo, platformPublicAccount.accountNo) && b_2.a(this.bankName, platformPublicAccount.bankName) && b_2.a(this.bankBranchName, platformPublicAccount.bankBranchName) && b_2.a(this.bankBranchLinesNumber, platformPublicAccount.bankBranchLinesNumber)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A nonzero value stored in b_3 is reused. A hash of 0 is recomputed on every call.
        int cached = this.b_3;
        if (cached != 0) {
            return cached;
        }
        // Order matters, so swapping two values such as accountName and accountNo generally
        // changes the hash. Example: with only accountId = "a", the term 97·37⁵ = 6726363829 wraps
        // to -1863570763 and is added to u·37⁶, which also wraps.
        int result = (((((((((((unknownFields().hashCode() * 37) + (this.accountId != null ? this.accountId.hashCode() : 0)) * 37) + (this.accountName != null ? this.accountName.hashCode() : 0)) * 37) + (this.accountNo != null ? this.accountNo.hashCode() : 0)) * 37) + (this.bankName != null ? this.bankName.hashCode() : 0)) * 37) + (this.bankBranchName != null ? this.bankBranchName.hashCode() : 0)) * 37) + (this.bankBranchLinesNumber != null ? this.bankBranchLinesNumber.hashCode() : 0);
        this.b_3 = result;
        return result;
    }
}

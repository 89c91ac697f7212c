/*
 * Collects six account strings for a PlatformPublicAccount through chained setters that return
 * this. build() turns them, together with the unknown fields held by the Message.Builder base,
 * into the message.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PlatformPublicAccount$Builder extends Message.Builder<PlatformPublicAccount, PlatformPublicAccount$Builder> {
    public String accountId;
    public String accountName;
    public String accountNo;
    public String bankBranchLinesNumber;
    public String bankBranchName;
    public String bankName;

    public final PlatformPublicAccount$Builder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public final PlatformPublicAccount$Builder accountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public final PlatformPublicAccount$Builder accountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public final PlatformPublicAccount$Builder bankBranchLinesNumber(String bankBranchLinesNumber) {
        this.bankBranchLinesNumber = bankBranchLinesNumber;
        return this;
    }

    public final PlatformPublicAccount$Builder bankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
        return this;
    }

    public final PlatformPublicAccount$Builder bankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    @Override
    public final PlatformPublicAccount build() {
        // Arguments run in tag order 1 to 6, so bankName (tag 4) comes before bankBranchName and
        // bankBranchLinesNumber. All six are Strings, so a misordered call still compiles. Values
        // that were never set stay null.
        return new PlatformPublicAccount(this.accountId, this.accountName, this.accountNo, this.bankName, this.bankBranchName, this.bankBranchLinesNumber, super.buildUnknownFields());
    }
}

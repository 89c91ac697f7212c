/*
 * Gathers a branch bank name and a branch number for a BankBranchInfo; setters store values as
 * given, null included, and return the builder for chaining.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message.Builder;

public final class BankBranchInfo$Builder extends Builder<BankBranchInfo, BankBranchInfo$Builder> {
    public String branchBankName;
    public String branchLinesNumber;

    public final BankBranchInfo$Builder branchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
        return this;
    }

    public final BankBranchInfo$Builder branchLinesNumber(String branchLinesNumber) {
        this.branchLinesNumber = branchLinesNumber;
        return this;
    }

    @Override
    public final BankBranchInfo build() {
        // Name first, then number, matching tags 1 and 2.
        return new BankBranchInfo(this.branchBankName, this.branchLinesNumber, super.buildUnknownFields());
    }
}

/*
 * Collects the twelve values of a PingAnBindBankAccountFirstForm through chained setters. build()
 * then passes them, with the unknown fields gathered by the Wire base builder, to the message's
 * thirteen-argument constructor. Each setter only assigns and returns the same builder, so values
 * can be set in any order and overwritten. Nothing is checked, and a field that was never set
 * reaches the message as null.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnBindBankAccountFirstForm$Builder extends Message.Builder<PingAnBindBankAccountFirstForm, PingAnBindBankAccountFirstForm$Builder> {
    /**
     * These public fields are also written directly by PingAnBindBankAccountFirstForm.newBuilder.
     * Their names match the message's fields one to one, which is how Wire's reflective adapter
     * pairs them.
     */
    public String memberId;
    public String accountName;
    public String accountNo;
    public String certificateType;
    public String certificateNo;
    public Integer bankId;
    public String bankBranchName;
    public String bankBranchLinesNumber;
    public String mobile;
    /**
     * Left null when unset even though the message defines DEFAULT_CARDTYPE; this builder never
     * fills in any default.
     */
    public BankCardType cardType;
    public String maturityYear;
    public String cvv2Code;

    public final PingAnBindBankAccountFirstForm$Builder memberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder accountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder accountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder certificateType(String certificateType) {
        this.certificateType = certificateType;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder certificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder bankId(Integer bankId) {
        this.bankId = bankId;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder bankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder bankBranchLinesNumber(String bankBranchLinesNumber) {
        this.bankBranchLinesNumber = bankBranchLinesNumber;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder cardType(BankCardType cardType) {
        this.cardType = cardType;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder maturityYear(String maturityYear) {
        this.maturityYear = maturityYear;
        return this;
    }

    public final PingAnBindBankAccountFirstForm$Builder cvv2Code(String cvv2Code) {
        this.cvv2Code = cvv2Code;
        return this;
    }

    /**
     * Argument order must match the message constructor exactly. Most arguments are Strings, so
     * swapping two would still compile and silently put values into the wrong fields.
     */
    @Override
    public final PingAnBindBankAccountFirstForm build() {
        return new PingAnBindBankAccountFirstForm(this.memberId, this.accountName, this.accountNo, this.certificateType, this.certificateNo, this.bankId, this.bankBranchName, this.bankBranchLinesNumber, this.mobile, this.cardType, this.maturityYear, this.cvv2Code, super.buildUnknownFields());
    }
}

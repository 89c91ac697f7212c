/*
 * Mutable holder for the ten fields of an offline bank account form: seven strings and three
 * Integer IDs. Each setter stores its argument unchanged, null included, and returns the builder
 * so calls chain; nothing is checked here or in build(). build() hands the fields and the base
 * builder's buffered unknown fields to the OfflineBankAccountForm constructor.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class OfflineBankAccountForm$Builder extends Message.Builder<OfflineBankAccountForm, OfflineBankAccountForm$Builder> {
    public String accountOwner;
    public String mobile;
    public Integer regionId;
    public String remark;
    public String accountType;
    public String branchName;
    public String accountNo;
    public Integer clientId;
    public String branchLineNumber;
    public Integer bankId;

    public final OfflineBankAccountForm$Builder accountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public final OfflineBankAccountForm$Builder regionId(Integer regionId) {
        this.regionId = regionId;
        return this;
    }

    public final OfflineBankAccountForm$Builder bankId(Integer bankId) {
        this.bankId = bankId;
        return this;
    }

    public final OfflineBankAccountForm$Builder branchName(String branchName) {
        this.branchName = branchName;
        return this;
    }

    public final OfflineBankAccountForm$Builder branchLineNumber(String branchLineNumber) {
        this.branchLineNumber = branchLineNumber;
        return this;
    }

    public final OfflineBankAccountForm$Builder accountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public final OfflineBankAccountForm$Builder accountOwner(String accountOwner) {
        this.accountOwner = accountOwner;
        return this;
    }

    public final OfflineBankAccountForm$Builder mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public final OfflineBankAccountForm$Builder remark(String remark) {
        this.remark = remark;
        return this;
    }

    public final OfflineBankAccountForm$Builder clientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    @Override
    public final OfflineBankAccountForm build() {
        // Arguments follow tag order 1 to 10 (accountType, regionId, bankId, branchName, ...), not
        // the order the fields are declared in; with seven String and three Integer parameters, a
        // swap still compiles but writes values under the wrong tags.
        return new OfflineBankAccountForm(this.accountType, this.regionId, this.bankId, this.branchName, this.branchLineNumber, this.accountNo, this.accountOwner, this.mobile, this.remark, this.clientId, super.buildUnknownFields());
    }
}

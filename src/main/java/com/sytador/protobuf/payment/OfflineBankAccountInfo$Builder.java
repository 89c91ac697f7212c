/*
 * Mutable staging area for an OfflineBankAccountInfo message. Each fluent setter stores one value
 * and returns the same builder, so calls can be chained. build() passes every field, plus any
 * unknown fields collected by the Wire base builder, into the message's full constructor. Fields
 * left unset stay null in the built message.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class OfflineBankAccountInfo$Builder extends Message.Builder<OfflineBankAccountInfo, OfflineBankAccountInfo$Builder> {
    public String accountId;
    public String accountNo;
    public String accountOwner;
    public String accountType;
    public SimpleBankInfo bankInfo;
    public String branchLineNumber;
    public String branchName;
    public Boolean canEdit;
    public Integer clientId;
    public String mobile;
    public String remark;

    /**
     * Setters neither validate nor copy; passing null clears a value set earlier.
     */
    public final OfflineBankAccountInfo$Builder accountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public final OfflineBankAccountInfo$Builder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    /**
     * The SimpleBankInfo reference is stored as given and ends up shared with the built message.
     */
    public final OfflineBankAccountInfo$Builder bankInfo(SimpleBankInfo bankInfo) {
        this.bankInfo = bankInfo;
        return this;
    }

    public final OfflineBankAccountInfo$Builder accountNo(String accountNo) {
        this.accountNo = accountNo;
        return this;
    }

    public final OfflineBankAccountInfo$Builder accountOwner(String accountOwner) {
        this.accountOwner = accountOwner;
        return this;
    }

    public final OfflineBankAccountInfo$Builder branchName(String branchName) {
        this.branchName = branchName;
        return this;
    }

    public final OfflineBankAccountInfo$Builder branchLineNumber(String branchLineNumber) {
        this.branchLineNumber = branchLineNumber;
        return this;
    }

    public final OfflineBankAccountInfo$Builder mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public final OfflineBankAccountInfo$Builder remark(String remark) {
        this.remark = remark;
        return this;
    }

    public final OfflineBankAccountInfo$Builder clientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    public final OfflineBankAccountInfo$Builder canEdit(Boolean canEdit) {
        this.canEdit = canEdit;
        return this;
    }

    @Override
    public final OfflineBankAccountInfo build() {
        // Argument order must match the message constructor's parameter order, not the field
        // declaration order above. Most arguments are Strings, so a swap would still compile and
        // put values into the wrong fields.
        return new OfflineBankAccountInfo(this.accountType, this.accountId, this.bankInfo, this.accountNo, this.accountOwner, this.branchName, this.branchLineNumber, this.mobile, this.remark, this.clientId, this.canEdit, super.buildUnknownFields());
    }
}

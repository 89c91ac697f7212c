/*
 * Mutable holder for the eight CorporateAccount fields. Each setter stores its argument as given,
 * nulls included, and returns the builder for chaining. build() passes the fields in tag order,
 * not in the order declared here, together with the unknown fields buffered by the base builder.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class CorporateAccount$Builder extends Message.Builder<CorporateAccount, CorporateAccount$Builder> {
    public CorporateAccount$CorporateAccountStatus status;
    public Boolean defaultAccount;
    public SimpleBankInfo bankInfo;
    public Boolean available;
    public String mobile;
    public String maskedCardNo;
    public String accountId;
    public String maskedOwnerName;

    public final CorporateAccount$Builder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public final CorporateAccount$Builder bankInfo(SimpleBankInfo bankInfo) {
        this.bankInfo = bankInfo;
        return this;
    }

    public final CorporateAccount$Builder maskedCardNo(String maskedCardNo) {
        this.maskedCardNo = maskedCardNo;
        return this;
    }

    public final CorporateAccount$Builder maskedOwnerName(String maskedOwnerName) {
        this.maskedOwnerName = maskedOwnerName;
        return this;
    }

    public final CorporateAccount$Builder available(Boolean available) {
        this.available = available;
        return this;
    }

    public final CorporateAccount$Builder defaultAccount(Boolean defaultAccount) {
        this.defaultAccount = defaultAccount;
        return this;
    }

    public final CorporateAccount$Builder status(CorporateAccount$CorporateAccountStatus status) {
        this.status = status;
        return this;
    }

    public final CorporateAccount$Builder mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    @Override
    public final CorporateAccount build() {
        // Arguments must follow the constructor's tag order (accountId, bankInfo, maskedCardNo,
        // maskedOwnerName, ...); several are Strings or Booleans, so a swapped pair still compiles
        // but puts values under the wrong tags.
        return new CorporateAccount(this.accountId, this.bankInfo, this.maskedCardNo, this.maskedOwnerName, this.available, this.defaultAccount, this.status, this.mobile, super.buildUnknownFields());
    }
}

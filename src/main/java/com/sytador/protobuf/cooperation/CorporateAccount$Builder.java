/*
 * Mutable staging area for a CorporateAccount. Each setter assigns one field and returns this for
 * chaining. build() passes every field, null or not, into the full constructor together with the
 * unknown fields kept by the base builder. No setter checks its argument, so any field may still
 * be null when build() runs.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class CorporateAccount$Builder extends Message.Builder<CorporateAccount, CorporateAccount$Builder> {
    public String accountId;
    public Boolean available;
    public SimpleBankInfo bankInfo;
    public Boolean defaultAccount;
    public String maskedCardNo;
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

    @Override
    public final CorporateAccount build() {
        // Argument order here must match the constructor's parameter order, which differs from the
        // field declaration order above.
        return new CorporateAccount(this.accountId, this.bankInfo, this.maskedCardNo, this.maskedOwnerName, this.available, this.defaultAccount, super.buildUnknownFields());
    }
}

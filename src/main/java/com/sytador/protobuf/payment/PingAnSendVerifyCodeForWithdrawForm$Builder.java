/*
 * Collects the four field values of a PingAnSendVerifyCodeForWithdrawForm through chained setters,
 * each returning this. build() hands those values to the message constructor, together with any
 * unknown fields gathered by the Message.Builder base.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnSendVerifyCodeForWithdrawForm$Builder extends Message.Builder<PingAnSendVerifyCodeForWithdrawForm, PingAnSendVerifyCodeForWithdrawForm$Builder> {
    public Long amount;
    public String fundPassword;
    public String memberId;
    public String targetBankAccountId;

    public final PingAnSendVerifyCodeForWithdrawForm$Builder amount(Long amount) {
        this.amount = amount;
        return this;
    }

    public final PingAnSendVerifyCodeForWithdrawForm$Builder fundPassword(String fundPassword) {
        this.fundPassword = fundPassword;
        return this;
    }

    public final PingAnSendVerifyCodeForWithdrawForm$Builder memberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    public final PingAnSendVerifyCodeForWithdrawForm$Builder targetBankAccountId(String targetBankAccountId) {
        this.targetBankAccountId = targetBankAccountId;
        return this;
    }

    @Override
    public final PingAnSendVerifyCodeForWithdrawForm build() {
        // Arguments follow tag order 1 to 4, not declaration order. Three of them are Strings, so
        // a swapped pair still compiles. A setter that is never called leaves its field null.
        return new PingAnSendVerifyCodeForWithdrawForm(this.memberId, this.targetBankAccountId, this.amount, this.fundPassword, super.buildUnknownFields());
    }
}

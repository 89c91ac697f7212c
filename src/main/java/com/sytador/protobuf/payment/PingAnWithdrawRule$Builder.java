/*
 * Gathers a title and content for a PingAnWithdrawRule through chained setters. build() passes
 * them in tag order, title then content, with any collected unknown fields, and leaves unset
 * values null.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnWithdrawRule$Builder extends Message.Builder<PingAnWithdrawRule, PingAnWithdrawRule$Builder> {
    public String content;
    public String title;

    public final PingAnWithdrawRule$Builder content(String content) {
        this.content = content;
        return this;
    }

    public final PingAnWithdrawRule$Builder title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public final PingAnWithdrawRule build() {
        return new PingAnWithdrawRule(this.title, this.content, super.buildUnknownFields());
    }
}

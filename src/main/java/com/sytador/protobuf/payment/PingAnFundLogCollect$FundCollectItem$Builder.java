/*
 * Chained setters store a name and an amount, each only assigned and then returned for chaining.
 * build() passes both, still null if never set, plus the base builder's unknown fields to the
 * three-argument FundCollectItem constructor.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnFundLogCollect$FundCollectItem$Builder extends Message.Builder<PingAnFundLogCollect$FundCollectItem, PingAnFundLogCollect$FundCollectItem$Builder> {
    public String name;
    public Long amount;

    public final PingAnFundLogCollect$FundCollectItem$Builder name(String name) {
        this.name = name;
        return this;
    }

    public final PingAnFundLogCollect$FundCollectItem$Builder amount(Long amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public final PingAnFundLogCollect$FundCollectItem build() {
        return new PingAnFundLogCollect$FundCollectItem(this.name, this.amount, super.buildUnknownFields());
    }
}

/*
 * Builds a SimplePaymentLog from an amount and a payment status, each set through a chaining
 * setter that overwrites its field and returns this builder. build passes both values (null if
 * never set) and any unknown fields to the message constructor.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class BuyCarOrderDetail$SimplePaymentLog$Builder extends Message.Builder<BuyCarOrderDetail$SimplePaymentLog, BuyCarOrderDetail$SimplePaymentLog$Builder> {
    public Long amount;
    public String paymentStatus;
    
    public final BuyCarOrderDetail$SimplePaymentLog$Builder amount(final Long amount) {
        this.amount = amount;
        return this;
    }
    
    @Override
    public final BuyCarOrderDetail$SimplePaymentLog build() {
        return new BuyCarOrderDetail$SimplePaymentLog(this.amount, this.paymentStatus, super.buildUnknownFields());
    }
    
    public final BuyCarOrderDetail$SimplePaymentLog$Builder paymentStatus(final String paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }
}

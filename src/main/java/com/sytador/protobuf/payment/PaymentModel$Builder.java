/*
 * Collects a code, a name, a comment, a sort order and a nested PaymentChannel through chained
 * setters, then builds an immutable PaymentModel. Setters store values without checks, nulls
 * included. Fields never set stay null in the built message.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PaymentModel$Builder extends Message.Builder<PaymentModel, PaymentModel$Builder> {
    public PaymentChannel channel;
    public String code;
    public String comment;
    public String name;
    public Integer sort;

    public final PaymentModel$Builder code(String code) {
        this.code = code;
        return this;
    }

    public final PaymentModel$Builder name(String name) {
        this.name = name;
        return this;
    }

    public final PaymentModel$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    public final PaymentModel$Builder sort(Integer sort) {
        this.sort = sort;
        return this;
    }

    /**
     * Only the reference is stored. PaymentChannel has only final fields, so builders and messages
     * can share it without copying.
     */
    public final PaymentModel$Builder channel(PaymentChannel paymentChannel) {
        this.channel = paymentChannel;
        return this;
    }

    @Override
    public final PaymentModel build() {
        // Arguments go in tag order: code 1, name 2, comment 3, sort 4, channel 5.
        return new PaymentModel(this.code, this.name, this.comment, this.sort, this.channel, super.buildUnknownFields());
    }
}

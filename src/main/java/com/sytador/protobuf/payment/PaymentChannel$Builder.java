/*
 * Collects the four channel fields through chained setters and turns them into an immutable
 * PaymentChannel with build(). Each setter stores its argument as given, null included, and
 * returns this for chaining. Fields never set stay null, because no DEFAULT_* value is applied
 * here.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PaymentChannel$Builder extends Message.Builder<PaymentChannel, PaymentChannel$Builder> {
    public String code;
    public String iconUrl;
    public String name;
    public Integer sort;

    public final PaymentChannel$Builder code(String code) {
        this.code = code;
        return this;
    }

    public final PaymentChannel$Builder name(String name) {
        this.name = name;
        return this;
    }

    public final PaymentChannel$Builder iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public final PaymentChannel$Builder sort(Integer sort) {
        this.sort = sort;
        return this;
    }

    @Override
    public final PaymentChannel build() {
        // Arguments go in tag order (code 1, name 2, iconUrl 3, sort 4), not in field declaration
        // order.
        return new PaymentChannel(this.code, this.name, this.iconUrl, this.sort, super.buildUnknownFields());
    }
}

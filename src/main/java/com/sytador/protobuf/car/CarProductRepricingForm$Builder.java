/*
 * Holds a product id and a new price for CarProductRepricingForm. Neither setter checks its value,
 * so build passes nulls through unchanged.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarProductRepricingForm$Builder extends Message.Builder<CarProductRepricingForm, CarProductRepricingForm$Builder> {
    public Long newPrice;
    public String productId;

    public final CarProductRepricingForm$Builder productId(String productId) {
        this.productId = productId;
        return this;
    }

    public final CarProductRepricingForm$Builder newPrice(Long newPrice) {
        this.newPrice = newPrice;
        return this;
    }

    @Override
    public final CarProductRepricingForm build() {
        // Arguments go in tag order, productId before newPrice.
        return new CarProductRepricingForm(this.productId, this.newPrice, super.buildUnknownFields());
    }
}

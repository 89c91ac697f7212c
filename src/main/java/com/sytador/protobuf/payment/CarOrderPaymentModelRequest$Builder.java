/*
 * Collects a car order id and a fund type for a CarOrderPaymentModelRequest; setters store values
 * as given and return the builder for chaining.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message.Builder;

public final class CarOrderPaymentModelRequest$Builder extends Builder<CarOrderPaymentModelRequest, CarOrderPaymentModelRequest$Builder> {
    public String carOrderId;
    public CarOrderFundType fundType;

    public final CarOrderPaymentModelRequest$Builder carOrderId(String carOrderId) {
        this.carOrderId = carOrderId;
        return this;
    }

    public final CarOrderPaymentModelRequest$Builder fundType(CarOrderFundType carOrderFundType) {
        this.fundType = carOrderFundType;
        return this;
    }

    @Override
    public final CarOrderPaymentModelRequest build() {
        // Order id, then fund type, matching tags 1 and 2; unset values reach the message as null.
        return new CarOrderPaymentModelRequest(this.carOrderId, this.fundType, super.buildUnknownFields());
    }
}

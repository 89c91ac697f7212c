/*
 * Chained setters for a verification request's order id, fund type, account id and fund password,
 * finished by build() into an immutable PaymentVerifyCodeRequest. Values are stored as given,
 * without checks. Anything not set stays null, because build() substitutes no DEFAULT_* values.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PaymentVerifyCodeRequest$Builder extends Message.Builder<PaymentVerifyCodeRequest, PaymentVerifyCodeRequest$Builder> {
    public String accountId;
    public String carOrderId;
    public String fundPassword;
    public CarOrderFundType fundType;

    public final PaymentVerifyCodeRequest$Builder carOrderId(String carOrderId) {
        this.carOrderId = carOrderId;
        return this;
    }

    /**
     * Takes a CarOrderFundType value, which the message encodes through that type's ADAPTER.
     */
    public final PaymentVerifyCodeRequest$Builder fundType(CarOrderFundType carOrderFundType) {
        this.fundType = carOrderFundType;
        return this;
    }

    public final PaymentVerifyCodeRequest$Builder accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public final PaymentVerifyCodeRequest$Builder fundPassword(String fundPassword) {
        this.fundPassword = fundPassword;
        return this;
    }

    @Override
    public final PaymentVerifyCodeRequest build() {
        // Arguments go in tag order: carOrderId 1, fundType 2, accountId 3, fundPassword 4.
        return new PaymentVerifyCodeRequest(this.carOrderId, this.fundType, this.accountId, this.fundPassword, super.buildUnknownFields());
    }
}

/*
 * Chained setters for an offline payment request: order id, fund type, amount, file name and raw
 * file bytes. build() turns them into an immutable PaymentWithOfflineRequest. Setters store values
 * without checks, and unset fields stay null rather than taking DEFAULT_* values.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;

public final class PaymentWithOfflineRequest$Builder extends Message.Builder<PaymentWithOfflineRequest, PaymentWithOfflineRequest$Builder> {
    public String carOrderId;
    public ByteString fileData;
    public String fileName;
    public Long fundAmount;
    public CarOrderFundType fundType;

    public final PaymentWithOfflineRequest$Builder carOrderId(String carOrderId) {
        this.carOrderId = carOrderId;
        return this;
    }

    public final PaymentWithOfflineRequest$Builder fundType(CarOrderFundType carOrderFundType) {
        this.fundType = carOrderFundType;
        return this;
    }

    /**
     * The amount is held as a Long and encoded as INT64, so it covers the full 64-bit signed
     * range.
     */
    public final PaymentWithOfflineRequest$Builder fundAmount(Long fundAmount) {
        this.fundAmount = fundAmount;
        return this;
    }

    public final PaymentWithOfflineRequest$Builder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * An okio ByteString is immutable, so keeping this reference without copying still keeps the
     * bytes fixed.
     */
    public final PaymentWithOfflineRequest$Builder fileData(ByteString fileData) {
        this.fileData = fileData;
        return this;
    }

    @Override
    public final PaymentWithOfflineRequest build() {
        // Arguments go in tag order: carOrderId 1, fundType 2, fundAmount 3, fileName 4, fileData
        // 5.
        return new PaymentWithOfflineRequest(this.carOrderId, this.fundType, this.fundAmount, this.fileName, this.fileData, super.buildUnknownFields());
    }
}

/*
 * Immutable wire request message carrying a car order id string at tag 1 and a CarOrderFundType
 * enum at tag 2, encoded through ADAPTER. newBuilder copies both fields and the unknown fields for
 * edits. equals and hashCode compare and mix those same parts.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CarOrderPaymentModelRequest extends Message<CarOrderPaymentModelRequest, CarOrderPaymentModelRequest$Builder> {
    public static final ProtoAdapter<CarOrderPaymentModelRequest> ADAPTER = ProtoAdapter.newMessageAdapter(CarOrderPaymentModelRequest.class);
    public static final String DEFAULT_CARORDERID = "";
    /**
     * UnknownFund, the entry with value 0, is the default fund type; a null fundType is not
     * replaced by it here.
     */
    public static final CarOrderFundType DEFAULT_FUNDTYPE = CarOrderFundType.UnknownFund;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String carOrderId;
    @WireField(adapter = "com.sytador.protobuf.payment.CarOrderFundType#ADAPTER", tag = 2)
    public final CarOrderFundType fundType;

    public CarOrderPaymentModelRequest(String carOrderId, CarOrderFundType carOrderFundType) {
        this(carOrderId, carOrderFundType, ByteString.EMPTY);
    }

    public CarOrderPaymentModelRequest(String carOrderId, CarOrderFundType carOrderFundType, ByteString byteString) {
        super(ADAPTER, byteString);
        this.carOrderId = carOrderId;
        this.fundType = carOrderFundType;
    }

    @Override
    public CarOrderPaymentModelRequest$Builder newBuilder() {
        CarOrderPaymentModelRequest$Builder builder = new CarOrderPaymentModelRequest$Builder();
        builder.carOrderId = this.carOrderId;
        builder.fundType = this.fundType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarOrderPaymentModelRequest)) {
            return false;
        }
        CarOrderPaymentModelRequest o = (CarOrderPaymentModelRequest) other;
        // Unknown fields must match too; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.carOrderId, o.carOrderId) && Internal.equals(this.fundType, o.fundType);
    }

    @Override
    public int hashCode() {
        // A value of 0 means the hash has not been cached yet.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Unknown-field hash 1 and order id hash 4 with a null fund type give (1*37+4)*37+0 =
        // 1517; the enum's identity-based hash can differ between runs.
        result = (((unknownFields().hashCode() * 37) + (this.carOrderId != null ? this.carOrderId.hashCode() : 0)) * 37) + (this.fundType != null ? this.fundType.hashCode() : 0);
        this.hashCode = result;
        return result;
    }
}

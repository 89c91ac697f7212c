/*
 * Immutable Wire protobuf request for an offline payment on a car order: order id,
 * CarOrderFundType, amount, and an attached file given by name and raw bytes, plus preserved
 * unknown fields. ADAPTER encodes and decodes it from the @WireField tags, with the bytes under
 * tag 5 as a length-delimited field. PaymentWithOfflineRequest$Builder creates instances, and
 * newBuilder() copies everything back. equals and hashCode both read the file bytes, so their cost
 * grows with the file size.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PaymentWithOfflineRequest extends Message<PaymentWithOfflineRequest, PaymentWithOfflineRequest$Builder> {
    public static final ProtoAdapter<PaymentWithOfflineRequest> ADAPTER = ProtoAdapter.newMessageAdapter(PaymentWithOfflineRequest.class);
    public static final String DEFAULT_CARORDERID = "";
    public static final ByteString DEFAULT_FILEDATA = ByteString.EMPTY;
    public static final String DEFAULT_FILENAME = "";
    /**
     * None of these DEFAULT_* values are applied by the constructors, so a null argument stays
     * null.
     */
    public static final Long DEFAULT_FUNDAMOUNT = Long.valueOf(0);
    public static final CarOrderFundType DEFAULT_FUNDTYPE = CarOrderFundType.UnknownFund;
    /**
     * Wire layout by tag: carOrderId 1, fundType 2, fundAmount 3, fileName 4, fileData 5.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String carOrderId;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString fileData;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String fileName;
    /**
     * INT64 is varint-encoded, so small positive amounts take few bytes while any negative amount
     * takes ten.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long fundAmount;
    @WireField(tag = 2, adapter = "com.sytador.protobuf.payment.CarOrderFundType#ADAPTER")
    public final CarOrderFundType fundType;

    public PaymentWithOfflineRequest(String carOrderId, CarOrderFundType carOrderFundType, Long fundAmount, String fileName, ByteString fileData) {
        // Requests built in code start with no unknown fields.
        this(carOrderId, carOrderFundType, fundAmount, fileName, fileData, ByteString.EMPTY);
    }

    public PaymentWithOfflineRequest(String carOrderId, CarOrderFundType carOrderFundType, Long fundAmount, String fileName, ByteString fileData, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.carOrderId = carOrderId;
        this.fundType = carOrderFundType;
        this.fundAmount = fundAmount;
        this.fileName = fileName;
        this.fileData = fileData;
    }

    @Override
    public final PaymentWithOfflineRequest$Builder newBuilder() {
        PaymentWithOfflineRequest$Builder builder = new PaymentWithOfflineRequest$Builder();
        builder.carOrderId = this.carOrderId;
        builder.fundType = this.fundType;
        builder.fundAmount = this.fundAmount;
        builder.fileName = this.fileName;
        // The builder shares the same immutable ByteString instead of copying the file bytes.
        builder.fileData = this.fileData;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentWithOfflineRequest)) {
            return false;
        }
        PaymentWithOfflineRequest paymentWithOfflineRequest = (PaymentWithOfflineRequest) obj;
        // ByteString equality compares content byte by byte, not identity, and Internal.equals
        // treats two nulls as equal.
        if (!unknownFields().equals(paymentWithOfflineRequest.unknownFields()) || !Internal.equals(this.carOrderId, paymentWithOfflineRequest.carOrderId) || !Internal.equals(this.fundType, paymentWithOfflineRequest.fundType) || !Internal.equals(this.fundAmount, paymentWithOfflineRequest.fundAmount) || !Internal.equals(this.fileName, paymentWithOfflineRequest.fileName) || !Internal.equals(this.fileData, paymentWithOfflineRequest.fileData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the result is cached in the inherited hashCode field
        int i = this.hashCode;
        // Zero marks "not computed yet", so a true hash of 0 is recomputed on each call.
        if (i != 0) {
            return i;
        }
        i = (unknownFields().hashCode() * 37) + (this.carOrderId != null ? this.carOrderId.hashCode() : 0);
        i = (i * 37) + (this.fundType != null ? this.fundType.hashCode() : 0);
        // Long.hashCode folds the high and low 32 bits together. Example: an amount of 5
        // contributes 5.
        i = (i * 37) + (this.fundAmount != null ? this.fundAmount.hashCode() : 0);
        i = (i * 37) + (this.fileName != null ? this.fileName.hashCode() : 0);
        // Hashing fileData reads the whole content. Example: with all fields null the result is
        // unknownFields().hashCode() * 37^5, that is * 69,343,957.
        i = (i * 37) + (this.fileData != null ? this.fileData.hashCode() : 0);
        this.hashCode = i;
        return i;
    }
}

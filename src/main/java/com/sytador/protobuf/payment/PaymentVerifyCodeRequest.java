/*
 * Immutable Wire protobuf request carrying a car order id, a CarOrderFundType, an account id and a
 * fund password, plus preserved unknown fields. ADAPTER encodes and decodes it by reflection over
 * the @WireField tags and uses CarOrderFundType.ADAPTER for the enum field. Instances come from
 * PaymentVerifyCodeRequest$Builder or the constructors. newBuilder() copies every field and the
 * unknown fields back into a builder, and equals and hashCode cover every field.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PaymentVerifyCodeRequest extends Message<PaymentVerifyCodeRequest, PaymentVerifyCodeRequest$Builder> {
    public static final ProtoAdapter<PaymentVerifyCodeRequest> ADAPTER = ProtoAdapter.newMessageAdapter(PaymentVerifyCodeRequest.class);
    public static final String DEFAULT_ACCOUNTID = "";
    public static final String DEFAULT_CARORDERID = "";
    /**
     * The declared default fund type is UnknownFund, but the constructors never apply it, so an
     * unset fundType stays null.
     */
    public static final CarOrderFundType DEFAULT_FUNDTYPE = CarOrderFundType.UnknownFund;
    public static final String DEFAULT_FUNDPASSWORD = "";
    /**
     * The tags, not the declaration order, fix the wire layout: carOrderId 1, fundType 2,
     * accountId 3, fundPassword 4.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountId;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String carOrderId;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String fundPassword;
    @WireField(tag = 2, adapter = "com.sytador.protobuf.payment.CarOrderFundType#ADAPTER")
    public final CarOrderFundType fundType;

    public PaymentVerifyCodeRequest(String carOrderId, CarOrderFundType carOrderFundType, String accountId, String fundPassword) {
        // Requests built in code start with no unknown fields.
        this(carOrderId, carOrderFundType, accountId, fundPassword, ByteString.EMPTY);
    }

    public PaymentVerifyCodeRequest(String carOrderId, CarOrderFundType carOrderFundType, String accountId, String fundPassword, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.carOrderId = carOrderId;
        this.fundType = carOrderFundType;
        this.accountId = accountId;
        this.fundPassword = fundPassword;
    }

    @Override
    public final PaymentVerifyCodeRequest$Builder newBuilder() {
        PaymentVerifyCodeRequest$Builder builder = new PaymentVerifyCodeRequest$Builder();
        builder.carOrderId = this.carOrderId;
        builder.fundType = this.fundType;
        builder.accountId = this.accountId;
        builder.fundPassword = this.fundPassword;
        // Unknown fields are carried over so that a rebuilt request re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentVerifyCodeRequest)) {
            return false;
        }
        PaymentVerifyCodeRequest paymentVerifyCodeRequest = (PaymentVerifyCodeRequest) obj;
        // Unknown fields are compared first and the other fields null-safely. The enum field
        // matches only the same constant.
        if (!unknownFields().equals(paymentVerifyCodeRequest.unknownFields()) || !Internal.equals(this.carOrderId, paymentVerifyCodeRequest.carOrderId) || !Internal.equals(this.fundType, paymentVerifyCodeRequest.fundType) || !Internal.equals(this.accountId, paymentVerifyCodeRequest.accountId) || !Internal.equals(this.fundPassword, paymentVerifyCodeRequest.fundPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the result is cached in the inherited hashCode field
        int i = this.hashCode;
        // Zero means "not computed yet", so a true hash of 0 is recomputed on each call.
        if (i != 0) {
            return i;
        }
        // Example: with all four fields null the result is unknownFields().hashCode() * 37^4, that
        // is * 1,874,161.
        i = (unknownFields().hashCode() * 37) + (this.carOrderId != null ? this.carOrderId.hashCode() : 0);
        // Enum hashCode is identity-based, so equal requests can hash differently in separate JVM
        // runs. The value is only consistent within one process.
        i = (i * 37) + (this.fundType != null ? this.fundType.hashCode() : 0);
        i = (i * 37) + (this.accountId != null ? this.accountId.hashCode() : 0);
        i = (i * 37) + (this.fundPassword != null ? this.fundPassword.hashCode() : 0);
        this.hashCode = i;
        return i;
    }
}

/*
 * Immutable two-field protobuf message carrying a product id (string, tag 1) and a new price
 * (int64, tag 2). ADAPTER serializes it. equals and hashCode cover both fields plus unknownFields,
 * and newBuilder copies all three back into a builder.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class CarProductRepricingForm extends Message<CarProductRepricingForm, CarProductRepricingForm$Builder> {
    public static final String DEFAULT_PRODUCTID = "";
    public static final ProtoAdapter<CarProductRepricingForm> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductRepricingForm.class);
    /**
     * Zero price default. The constructor does not put it in place of a null newPrice.
     */
    public static final Long DEFAULT_NEWPRICE = Long.valueOf(0);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String productId;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long newPrice;

    public CarProductRepricingForm(String productId, Long newPrice) {
        this(productId, newPrice, ByteString.EMPTY);
    }

    public CarProductRepricingForm(String productId, Long newPrice, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.productId = productId;
        this.newPrice = newPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarProductRepricingForm)) {
            return false;
        }
        CarProductRepricingForm o = (CarProductRepricingForm) other;
        // Internal.equals treats two nulls as equal, so two forms with no price set and matching
        // ids compare equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.productId, o.productId) && Internal.equals(this.newPrice, o.newPrice);
    }

    @Override
    public final int hashCode() {
        // A nonzero cached value is returned at once; 0 means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        int hashCode = unknownFields().hashCode() * 37;
        if (this.productId != null) {
            i = this.productId.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.newPrice != null) {
            i = this.newPrice.hashCode();
        } else {
            i = 0;
        }
        // For unknownFields hash u, a null productId and newPrice 5L, this gives (u*37 + 0)*37 + 5
        // = 1369u + 5, since Long.hashCode(5) is 5.
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public final CarProductRepricingForm$Builder newBuilder() {
        CarProductRepricingForm$Builder builder = new CarProductRepricingForm$Builder();
        builder.productId = this.productId;
        builder.newPrice = this.newPrice;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

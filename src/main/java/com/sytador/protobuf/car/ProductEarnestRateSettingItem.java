/*
 * Immutable Wire message with six optional fields: five int64 values and one RateModel enum, at
 * tags 1 to 6. Fields may be null and the constructors never substitute the DEFAULT_ constants, so
 * those constants only record the values a reader would assume for an absent field. newBuilder()
 * copies every field and the unknown bytes into a fresh builder, and equals and hashCode cover all
 * six fields together with the unknown bytes.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class ProductEarnestRateSettingItem extends Message<ProductEarnestRateSettingItem, ProductEarnestRateSettingItem$Builder> {
    public static final ProtoAdapter<ProductEarnestRateSettingItem> ADAPTER = ProtoAdapter.newMessageAdapter(ProductEarnestRateSettingItem.class);
    public static final Long DEFAULT_MINAMOUNT = 0L;
    /**
     * Each Long default chains back to DEFAULT_MINAMOUNT through this line and the static block,
     * so all five end up as 0L.
     */
    public static final Long DEFAULT_MAXAMOUNT = DEFAULT_MINAMOUNT;
    public static final ProductEarnestRateSettingItem$RateModel DEFAULT_RATEMODEL;
    public static final Long DEFAULT_DEFAULTRATEVALUE;
    public static final Long DEFAULT_MINRATEVALUE;
    public static final Long DEFAULT_MAXRATEVALUE;

    static {
        // The default enum value is Fixed, the constant with wire number 0.
        DEFAULT_RATEMODEL = ProductEarnestRateSettingItem$RateModel.Fixed;
        DEFAULT_DEFAULTRATEVALUE = DEFAULT_MAXAMOUNT;
        DEFAULT_MINRATEVALUE = DEFAULT_DEFAULTRATEVALUE;
        DEFAULT_MAXRATEVALUE = DEFAULT_MINRATEVALUE;
    }

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long minAmount;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long maxAmount;
    /**
     * Encoded through the enum's own adapter rather than as a plain int64.
     */
    @WireField(
            tag = 3,
            adapter = "com.sytador.protobuf.car.ProductEarnestRateSettingItem$RateModel#ADAPTER"
    )
    public final ProductEarnestRateSettingItem$RateModel rateModel;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long defaultRateValue;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long minRateValue;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long maxRateValue;

    public ProductEarnestRateSettingItem(Long minAmount, Long maxAmount, ProductEarnestRateSettingItem$RateModel rateModel, Long defaultRateValue, Long minRateValue, Long maxRateValue) {
        this(minAmount, maxAmount, rateModel, defaultRateValue, minRateValue, maxRateValue, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, null included, and does no check on ranges or on min being at
     * most max.
     */
    public ProductEarnestRateSettingItem(Long minAmount, Long maxAmount, ProductEarnestRateSettingItem$RateModel rateModel, Long defaultRateValue, Long minRateValue, Long maxRateValue, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.rateModel = rateModel;
        this.defaultRateValue = defaultRateValue;
        this.minRateValue = minRateValue;
        this.maxRateValue = maxRateValue;
    }

    @Override
    public final ProductEarnestRateSettingItem$Builder newBuilder() {
        ProductEarnestRateSettingItem$Builder builder = new ProductEarnestRateSettingItem$Builder();
        builder.minAmount = this.minAmount;
        builder.maxAmount = this.maxAmount;
        builder.rateModel = this.rateModel;
        builder.defaultRateValue = this.defaultRateValue;
        builder.minRateValue = this.minRateValue;
        builder.maxRateValue = this.maxRateValue;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ProductEarnestRateSettingItem)) {
            return false;
        } else {
            ProductEarnestRateSettingItem other = (ProductEarnestRateSettingItem) o;
            // Internal.equals treats two nulls as equal, so an unset field matches only another
            // unset field, never 0L.
            return this.unknownFields().equals(other.unknownFields()) && Internal.equals(this.minAmount, other.minAmount) && Internal.equals(this.maxAmount, other.maxAmount) && Internal.equals(this.rateModel, other.rateModel) && Internal.equals(this.defaultRateValue, other.defaultRateValue) && Internal.equals(this.minRateValue, other.minRateValue) && Internal.equals(this.maxRateValue, other.maxRateValue);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null field adds 0 to the hash, the same as Long 0, so a null value and 0L collide
            // in the hash while equals still tells them apart. rateModel adds the enum's identity
            // hash, so the cached value can differ from one JVM run to the next.
            result = result * 37 + (this.minAmount != null ? this.minAmount.hashCode() : 0);
            result = result * 37 + (this.maxAmount != null ? this.maxAmount.hashCode() : 0);
            result = result * 37 + (this.rateModel != null ? this.rateModel.hashCode() : 0);
            result = result * 37 + (this.defaultRateValue != null ? this.defaultRateValue.hashCode() : 0);
            result = result * 37 + (this.minRateValue != null ? this.minRateValue.hashCode() : 0);
            result = result * 37 + (this.maxRateValue != null ? this.maxRateValue.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }
}

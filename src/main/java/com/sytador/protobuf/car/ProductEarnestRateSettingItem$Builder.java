/*
 * Mutable builder for ProductEarnestRateSettingItem in which every field starts as null, and each
 * setter stores its value and returns the builder for chaining. build() passes the fields through
 * unchanged, so any field that was never set stays null in the message; the DEFAULT_ constants of
 * the message are not applied here.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class ProductEarnestRateSettingItem$Builder extends Message.Builder<ProductEarnestRateSettingItem, ProductEarnestRateSettingItem$Builder> {
    public Long minRateValue;
    public Long maxAmount;
    public Long minAmount;
    public Long defaultRateValue;
    public Long maxRateValue;
    public ProductEarnestRateSettingItem$RateModel rateModel;

    public ProductEarnestRateSettingItem$Builder() {
    }

    public final ProductEarnestRateSettingItem$Builder minAmount(Long minAmount) {
        this.minAmount = minAmount;
        return this;
    }

    public final ProductEarnestRateSettingItem$Builder maxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
        return this;
    }

    public final ProductEarnestRateSettingItem$Builder rateModel(ProductEarnestRateSettingItem$RateModel rateModel) {
        this.rateModel = rateModel;
        return this;
    }

    public final ProductEarnestRateSettingItem$Builder defaultRateValue(Long defaultRateValue) {
        this.defaultRateValue = defaultRateValue;
        return this;
    }

    public final ProductEarnestRateSettingItem$Builder minRateValue(Long minRateValue) {
        this.minRateValue = minRateValue;
        return this;
    }

    public final ProductEarnestRateSettingItem$Builder maxRateValue(Long maxRateValue) {
        this.maxRateValue = maxRateValue;
        return this;
    }

    @Override
    public final ProductEarnestRateSettingItem build() {
        // Argument order follows tags 1 to 6 (minAmount, maxAmount, rateModel, defaultRateValue,
        // minRateValue, maxRateValue), which differs from the order the builder's fields are
        // declared in.
        return new ProductEarnestRateSettingItem(this.minAmount, this.maxAmount, this.rateModel, this.defaultRateValue, this.minRateValue, this.maxRateValue, super.buildUnknownFields());
    }
}

/*
 * Wire enum for the rateModel field of ProductEarnestRateSettingItem; each constant carries its
 * wire number, Fixed as 0 and Percent as 1.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductEarnestRateSettingItem$RateModel implements WireEnum {
    Fixed(0),
    Percent(1);

    public static final ProtoAdapter<ProductEarnestRateSettingItem$RateModel> ADAPTER = ProtoAdapter.newEnumAdapter(ProductEarnestRateSettingItem$RateModel.class);
    private final int value;

    private ProductEarnestRateSettingItem$RateModel(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to a constant and returns null for any number not listed, for
     * example 2.
     */
    public static ProductEarnestRateSettingItem$RateModel fromValue(int value) {
        switch (value) {
            case 0:
                return Fixed;
            case 1:
                return Percent;
            default:
                return null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * Wire enum with three constants numbered 0 to 2; getValue gives the wire number and fromValue
 * maps it back.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductQuotedType implements WireEnum {
    RateNone(0),
    RateValue(1),
    RatePercent(2);

    public static final ProtoAdapter<ProductQuotedType> ADAPTER = ProtoAdapter.newEnumAdapter(ProductQuotedType.class);
    private final int value;

    private ProductQuotedType(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 2, such as 3 or -1, yields null instead of throwing, so callers must
     * handle a null result.
     */
    public static ProductQuotedType fromValue(int value) {
        switch (value) {
            case 0:
                return RateNone;
            case 1:
                return RateValue;
            case 2:
                return RatePercent;
            default:
                return null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * Wire enum pairing RatioValue with wire number 0 and FixedValue with 1; getValue and fromValue
 * convert between a constant and its number.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PingAnFeeRule$FeeModel implements WireEnum {
    RatioValue(0),
    FixedValue(1);

    public static final ProtoAdapter<PingAnFeeRule$FeeModel> ADAPTER = ProtoAdapter.newEnumAdapter(PingAnFeeRule$FeeModel.class);
    private final int value;

    private PingAnFeeRule$FeeModel(int value) {
        this.value = value;
    }

    /**
     * The default branch is listed first but still only catches unmatched numbers. 0 returns
     * RatioValue, and 1 leaves the switch through its empty case and returns FixedValue. Any other
     * value, such as 2, yields null, which callers must handle.
     */
    public static PingAnFeeRule$FeeModel fromValue(int value) {
        switch (value) {
            default:
                return null;
            case 0:
                return RatioValue;
            case 1:
        }
        return FixedValue;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

/*
 * Enumerates car order fund types, each constant tied to a wire number from 0 to 3 that getValue
 * returns and that ADAPTER reads and writes.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CarOrderFundType implements WireEnum {
    UnknownFund(0),
    OrderEarnest(1),
    OrderFirstFund(2),
    OrderLastFund(3);
    
    public static final ProtoAdapter<CarOrderFundType> ADAPTER = ProtoAdapter.newEnumAdapter(CarOrderFundType.class);
    private final int value;

    private CarOrderFundType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    /**
     * Maps a wire number back to its constant; numbers outside 0 to 3, negatives included, give
     * null.
     */
    public static CarOrderFundType fromValue(int value) {
        switch (value) {
            case 0:
                return UnknownFund;
            case 1:
                return OrderEarnest;
            case 2:
                return OrderFirstFund;
            case 3:
                return OrderLastFund;
            default:
                return null;
        }
    }
}

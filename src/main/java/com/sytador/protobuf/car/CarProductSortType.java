/*
 * Sort orders for a car product search, each tied to the integer written on the wire. ADAPTER and
 * fromValue translate between those integers and the constants.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CarProductSortType implements WireEnum {
    Default(0),
    PriceDesc(1),
    PriceAsc(2),
    /**
     * Wire numbers skip 3, so from here on getValue() no longer matches ordinal().
     */
    DistanceDesc(4),
    DistanceAsc(5),
    TimeDesc(6);
    
    public static final ProtoAdapter<CarProductSortType> ADAPTER = ProtoAdapter.newEnumAdapter(CarProductSortType.class);
    private final int value;

    private CarProductSortType(int value) {
        this.value = value;
    }

    public static CarProductSortType fromValue(int value) {
        switch (value) {
            case 0:
                return Default;
            case 1:
                return PriceDesc;
            case 2:
                return PriceAsc;
            case 4:
                return DistanceDesc;
            case 5:
                return DistanceAsc;
            case 6:
                return TimeDesc;
            default:
                // Any number without a constant, such as 3 or a negative value, yields null rather
                // than throwing.
                return null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

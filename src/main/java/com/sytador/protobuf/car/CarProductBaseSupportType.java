/*
 * Enumerates four support categories with fixed wire numbers 0 to 3. ADAPTER and fromValue convert
 * between those numbers and the constants.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CarProductBaseSupportType implements WireEnum {
    Procedure(0),
    Bill(1),
    Guarantees(2),
    Delivery(3);
    
    public static final ProtoAdapter<CarProductBaseSupportType> ADAPTER = ProtoAdapter.newEnumAdapter(CarProductBaseSupportType.class);
    private final int value;

    private CarProductBaseSupportType(int value2) {
        this.value = value2;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    /**
     * Maps a wire number back to a constant. Any number outside 0 to 3, such as 4, returns null
     * rather than throwing, so callers must handle null.
     */
    public static CarProductBaseSupportType fromValue(int value2) {
        switch (value2) {
            case 0:
                return Procedure;
            case 1:
                return Bill;
            case 2:
                return Guarantees;
            case 3:
                return Delivery;
            default:
                return null;
        }
    }
}

/*
 * A wire enum of six constants numbered 0 to 5; getValue() exposes each constant's wire number,
 * and fromValue() maps a number back to its constant.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CarProductFormChanged implements WireEnum {
    None(0),
    Keyword(1),
    Model(2),
    Spec(3),
    Color(4),
    Region(5);
    
    public static final ProtoAdapter<CarProductFormChanged> ADAPTER = ProtoAdapter.newEnumAdapter(CarProductFormChanged.class);
    private final int value;

    private CarProductFormChanged(int value) {
        this.value = value;
    }

    /**
     * Returns null, not an exception, for any number outside 0 to 5, so callers must handle the
     * missing case. Adding a constant also requires a new case here.
     */
    public static CarProductFormChanged fromValue(int value) {
        switch (value) {
            case 0:
                return None;
            case 1:
                return Keyword;
            case 2:
                return Model;
            case 3:
                return Spec;
            case 4:
                return Color;
            case 5:
                return Region;
            default:
                return null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

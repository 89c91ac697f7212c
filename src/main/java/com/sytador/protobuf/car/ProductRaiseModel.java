/*
 * Wire enum with three constants numbered 0 to 2; getValue gives the wire number and fromValue
 * maps it back.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductRaiseModel implements WireEnum {
    Nothing(0),
    Upper(1),
    Drop(2);

    public static final ProtoAdapter<ProductRaiseModel> ADAPTER = ProtoAdapter.newEnumAdapter(ProductRaiseModel.class);
    private final int value;

    private ProductRaiseModel(int value) {
        this.value = value;
    }

    /**
     * Numbers other than 0, 1 or 2 give null, for example 5 → null, so a caller must check the
     * result before using it.
     */
    public static ProductRaiseModel fromValue(int value) {
        switch (value) {
            case 0:
                return Nothing;
            case 1:
                return Upper;
            case 2:
                return Drop;
            default:
                return null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

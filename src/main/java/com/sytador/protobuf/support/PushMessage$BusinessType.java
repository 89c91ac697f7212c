/*
 * Maps the business kind a push refers to onto protobuf enum numbers 0 to 2. getValue gives the
 * number written on the wire, and fromValue turns a number back into a constant.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PushMessage$BusinessType implements WireEnum {
    MyCarProduct(0),
    SellCarOrder(1),
    BuyCarOrder(2);
    
    public static final ProtoAdapter<PushMessage$BusinessType> ADAPTER = ProtoAdapter.newEnumAdapter(PushMessage$BusinessType.class);
    private final int value;

    private PushMessage$BusinessType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public static PushMessage$BusinessType fromValue(int value) {
        switch (value) {
            case 0:
                return MyCarProduct;
            case 1:
                return SellCarOrder;
            case 2:
                return BuyCarOrder;
            default:
                // Any number outside 0 to 2 yields null, so a new constant needs a matching case
                // here.
                return null;
        }
    }
}

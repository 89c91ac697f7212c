/*
 * Protobuf enum for a vehicle check result, with wire numbers 0, 1 and 2 held in value. getValue
 * gives the number to encode, and fromValue maps a number back to its constant.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 查车结果
 */
public enum CheckVehicleResultType implements WireEnum {
    ResultWaiting(0),
    ResultAgreed(1),
    ResultRejected(2);
    
    public static final ProtoAdapter<CheckVehicleResultType> ADAPTER = ProtoAdapter.newEnumAdapter(CheckVehicleResultType.class);
    private final int value;

    private CheckVehicleResultType(int i) {
        this.value = i;
    }

    public static CheckVehicleResultType fromValue(int i) {
        switch (i) {
            case 0:
                return ResultWaiting;
            case 1:
                return ResultAgreed;
            case 2:
                return ResultRejected;
            default:
                // Any other number returns null, so callers must handle that case.
                return null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

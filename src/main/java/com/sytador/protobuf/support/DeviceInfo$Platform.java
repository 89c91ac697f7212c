/*
 * Lists the device platforms with the numbers they carry on the wire, and maps between number and
 * constant for Wire's enum adapter. getValue gives the number to encode. fromValue turns a decoded
 * number back into a constant and returns null for any number outside 0 to 3, such as 4.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeviceInfo$Platform implements WireEnum {
    Android(0),
    IOS(1),
    PC(2),
    Other(3);
    
    public static final ProtoAdapter<DeviceInfo$Platform> ADAPTER;
    private final int value;

    static {
        ADAPTER = ProtoAdapter.newEnumAdapter(DeviceInfo$Platform.class);
    }

    private DeviceInfo$Platform(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public static DeviceInfo$Platform fromValue(int value) {
        switch (value) {
            case 0:
                return Android;
            case 1:
                return IOS;
            case 2:
                return PC;
            case 3:
                return Other;
            default:
                return null;
        }
    }
}

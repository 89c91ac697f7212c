/*
 * Distinguishes a plain Message push (0) from a Command push (1), with getValue and fromValue
 * converting between constant and wire number.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PushMessage$PushType implements WireEnum {
    Message(0),
    Command(1);
    
    public static final ProtoAdapter<PushMessage$PushType> ADAPTER = ProtoAdapter.newEnumAdapter(PushMessage$PushType.class);
    private final int value;

    private PushMessage$PushType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public static PushMessage$PushType fromValue(int value) {
        switch (value) {
            case 0:
                return Message;
            case 1:
                return Command;
            default:
                // Any other number maps to null. The constant Message in this switch is this
                // enum's own, not Wire's Message class.
                return null;
        }
    }
}

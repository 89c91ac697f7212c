/*
 * Maps how a push links onward onto enum numbers 0 to 3. getValue gives the encoded number, and
 * fromValue reverses it.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PushMessage$LinkType implements WireEnum {
    None(0),
    Native(1),
    Web(2),
    WebView(3);
    
    public static final ProtoAdapter<PushMessage$LinkType> ADAPTER = ProtoAdapter.newEnumAdapter(PushMessage$LinkType.class);
    private final int value;

    private PushMessage$LinkType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    public static PushMessage$LinkType fromValue(int value) {
        switch (value) {
            case 0:
                return None;
            case 1:
                return Native;
            case 2:
                return Web;
            case 3:
                return WebView;
            default:
                // Numbers other than 0 to 3 give null rather than an exception, so callers must
                // expect null.
                return null;
        }
    }
}

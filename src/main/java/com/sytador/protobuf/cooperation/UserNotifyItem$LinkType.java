/*
 * Wire enum for the kind of link a notification carries, numbered 0 to 3; it is the type of field
 * 7 of UserNotifyItem, whose default there is None.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserNotifyItem$LinkType implements WireEnum {
    None(0),

    Native(1),

    Web(2),

    WebView(3);

    /**
     * Adapter that Wire builds from this enum class to encode and decode constants by their
     * numbers.
     */
    public static final ProtoAdapter<UserNotifyItem$LinkType> ADAPTER = ProtoAdapter.newEnumAdapter(UserNotifyItem$LinkType.class);

    private final int value;

    private UserNotifyItem$LinkType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to a constant; any number outside 0 to 3 returns null instead of
     * throwing, so callers must handle null.
     */
    public static UserNotifyItem$LinkType fromValue(int value) {
        switch (value) {
            case 0: return None;
            case 1: return Native;
            case 2: return Web;
            case 3: return WebView;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}

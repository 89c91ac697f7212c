/*
 * Wire enum for the kind of notification, with Notice at 0 and Message at 1; it is field 4 of
 * UserNotifyItem, where the default is Notice.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 消息类型
 */
public enum UserNotifyType implements WireEnum {
    /**
     * 系统通知
     */
    Notice(0),

    /**
     * 消息
     */
    Message(1);

    public static final ProtoAdapter<UserNotifyType> ADAPTER = ProtoAdapter.newEnumAdapter(UserNotifyType.class);

    private final int value;

    private UserNotifyType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0 or 1 returns null instead of throwing an exception.
     */
    public static UserNotifyType fromValue(int value) {
        switch (value) {
            case 0: return Notice;
            case 1: return Message;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}

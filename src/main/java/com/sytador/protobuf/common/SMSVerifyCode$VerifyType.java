/*
 * Enumerates the kinds of SMS verification request, with wire numbers 0 to 3 that the ProtoAdapter
 * writes and reads through getValue and fromValue. Unknown, number 0, is also the default type
 * that SMSVerifyCode declares.
 */
package com.sytador.protobuf.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SMSVerifyCode$VerifyType implements WireEnum {
    Unknown(0),
    FindAccountPassword(1),
    ChangeFastPaymentPassword(2),
    ResetFastPaymentPassword(3);
    
    public static final ProtoAdapter<SMSVerifyCode$VerifyType> ADAPTER = ProtoAdapter.newEnumAdapter(SMSVerifyCode$VerifyType.class);
    private final int value;
    
    private SMSVerifyCode$VerifyType(int value) {
        this.value = value;
    }
    
    /**
     * Numbers outside 0 to 3, such as 4 or -1, return null instead of failing, so decoding callers
     * must handle null.
     */
    public static SMSVerifyCode$VerifyType fromValue(int value) {
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return FindAccountPassword;
            case 2:
                return ChangeFastPaymentPassword;
            case 3:
                return ResetFastPaymentPassword;
            default:
                return null;
        }
    }
    
    @Override
    public final int getValue() {
        return this.value;
    }
}

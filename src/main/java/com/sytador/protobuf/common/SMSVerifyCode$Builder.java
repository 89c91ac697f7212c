/*
 * Gathers a phone number and a verification type for an SMSVerifyCode. Both start as null, and
 * build() passes them through unchanged together with the collected unknown fields.
 */
package com.sytador.protobuf.common;

import com.squareup.wire.Message.Builder;

public final class SMSVerifyCode$Builder extends Builder<SMSVerifyCode, SMSVerifyCode$Builder> {
    public String phoneNumber;
    public SMSVerifyCode$VerifyType verifyType;
    
    @Override
    public final SMSVerifyCode build() {
        // Neither field is checked or defaulted here, so a field that was never set stays null in
        // the built message.
        return new SMSVerifyCode(this.phoneNumber, this.verifyType, super.buildUnknownFields());
    }
    
    public final SMSVerifyCode$Builder phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }
    
    public final SMSVerifyCode$Builder verifyType(SMSVerifyCode$VerifyType verifyType) {
        this.verifyType = verifyType;
        return this;
    }
}

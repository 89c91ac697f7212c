/*
 * Carries a phone number with tag 1 and a verification type with tag 2 as a Wire message. Either
 * field may be null: the DEFAULT_ constants name the values to fall back on when a field is
 * absent, but the constructor stores whatever it is given. equals and hashCode combine both fields
 * with the unknown fields, and newBuilder copies all three into an SMSVerifyCode$Builder.
 */
package com.sytador.protobuf.common;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SMSVerifyCode extends Message<SMSVerifyCode, SMSVerifyCode$Builder> {
    public static final ProtoAdapter<SMSVerifyCode> ADAPTER = ProtoAdapter.newMessageAdapter(SMSVerifyCode.class);
    public static final String DEFAULT_PHONENUMBER = "";
    public static final SMSVerifyCode$VerifyType DEFAULT_VERIFYTYPE = SMSVerifyCode$VerifyType.Unknown;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String phoneNumber;
    @WireField(adapter = "com.sytador.protobuf.common.SMSVerifyCode$VerifyType#ADAPTER", tag = 2)
    public final SMSVerifyCode$VerifyType verifyType;

    public SMSVerifyCode(String phoneNumber, SMSVerifyCode$VerifyType verifyType) {
        this(phoneNumber, verifyType, ByteString.EMPTY);
    }

    public SMSVerifyCode(String phoneNumber, SMSVerifyCode$VerifyType verifyType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.phoneNumber = phoneNumber;
        this.verifyType = verifyType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SMSVerifyCode)) {
            return false;
        }
        SMSVerifyCode o = (SMSVerifyCode) other;
        // Internal.equals treats two nulls as equal, so two messages that both lack a phone number
        // can still compare equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.phoneNumber, o.phoneNumber) && Internal.equals(this.verifyType, o.verifyType);
    }

    @Override
    public final int hashCode() {
        // The result is cached in the inherited hashCode field, where zero means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        int i = 0;
        // Each field except the last is folded in as (result + fieldHash) * 37, so with
        // unknown-field hash u and phone hash p the running value is (u * 37 + p) * 37; a null
        // field contributes 0.
        result = ((this.phoneNumber != null ? this.phoneNumber.hashCode() : 0) + result) * 37;
        if (this.verifyType != null) {
            // An enum's hashCode is identity-based, so this hash can differ between JVM runs,
            // although it stays consistent with equals within one run.
            i = this.verifyType.hashCode();
        }
        result += i;
        this.hashCode = result;
        return result;
    }

    @Override
    public final SMSVerifyCode$Builder newBuilder() {
        SMSVerifyCode$Builder builder = new SMSVerifyCode$Builder();
        builder.phoneNumber = this.phoneNumber;
        builder.verifyType = this.verifyType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

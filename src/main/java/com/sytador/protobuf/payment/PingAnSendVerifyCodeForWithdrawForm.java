/*
 * Holds one immutable message with a member id, a target bank account id, an amount and a fund
 * password, plus unknown-field bytes kept from decoding. Instances come from the constructors,
 * from the builder's build(), or from ADAPTER when decoding. newBuilder() copies every field back
 * into a fresh builder so that a changed copy can be built. equals and hashCode cover the four
 * fields and the unknown fields, and the hash is cached in the inherited hashCode field.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class PingAnSendVerifyCodeForWithdrawForm extends Message<PingAnSendVerifyCodeForWithdrawForm, PingAnSendVerifyCodeForWithdrawForm$Builder> {
    public static final ProtoAdapter<PingAnSendVerifyCodeForWithdrawForm> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnSendVerifyCodeForWithdrawForm.class);
    public static final Long DEFAULT_AMOUNT = 0L;
    public static final String DEFAULT_FUNDPASSWORD = "";
    public static final String DEFAULT_MEMBERID = "";
    public static final String DEFAULT_TARGETBANKACCOUNTID = "";
    /**
     * Encoded as a protobuf int64 varint under field number 3, so a negative amount takes ten
     * bytes on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long amount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String fundPassword;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String memberId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String targetBankAccountId;

    public PingAnSendVerifyCodeForWithdrawForm(String memberId, String targetBankAccountId, Long amount, String fundPassword) {
        this(memberId, targetBankAccountId, amount, fundPassword, ByteString.EMPTY);
    }

    /**
     * The Message base stores unknownFields and writes them back out on encode, so tags this class
     * does not declare survive a decode and re-encode.
     */
    public PingAnSendVerifyCodeForWithdrawForm(String memberId, String targetBankAccountId, Long amount, String fundPassword, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.memberId = memberId;
        this.targetBankAccountId = targetBankAccountId;
        this.amount = amount;
        this.fundPassword = fundPassword;
    }

    @Override
    public final PingAnSendVerifyCodeForWithdrawForm$Builder newBuilder() {
        PingAnSendVerifyCodeForWithdrawForm$Builder builder = new PingAnSendVerifyCodeForWithdrawForm$Builder();
        builder.memberId = this.memberId;
        builder.targetBankAccountId = this.targetBankAccountId;
        builder.amount = this.amount;
        builder.fundPassword = this.fundPassword;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingAnSendVerifyCodeForWithdrawForm)) {
            return false;
        }
        PingAnSendVerifyCodeForWithdrawForm pingAnSendVerifyCodeForWithdrawForm = (PingAnSendVerifyCodeForWithdrawForm) obj;
        // Unknown fields are compared first, so two forms with equal known fields but different
        // leftover bytes are unequal. Internal.equals counts two nulls as equal.
        if (unknownFields().equals(pingAnSendVerifyCodeForWithdrawForm.unknownFields()) && Internal.equals(this.memberId, pingAnSendVerifyCodeForWithdrawForm.memberId) && Internal.equals(this.targetBankAccountId, pingAnSendVerifyCodeForWithdrawForm.targetBankAccountId) && Internal.equals(this.amount, pingAnSendVerifyCodeForWithdrawForm.amount) && Internal.equals(this.fundPassword, pingAnSendVerifyCodeForWithdrawForm.fundPassword)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A nonzero value stored in hashCode is reused. A hash that works out to 0 is never stored as a
        // hit, so it is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // With unknown-field hash u, and m, t, a and f as each field's hashCode or 0 when null,
        // the result is (((u*37+m)*37+t)*37+a)*37+f, wrapping on int overflow.
        int result = (((((((unknownFields().hashCode() * 37) + (this.memberId != null ? this.memberId.hashCode() : 0)) * 37) + (this.targetBankAccountId != null ? this.targetBankAccountId.hashCode() : 0)) * 37) + (this.amount != null ? this.amount.hashCode() : 0)) * 37) + (this.fundPassword != null ? this.fundPassword.hashCode() : 0);
        this.hashCode = result;
        return result;
    }
}

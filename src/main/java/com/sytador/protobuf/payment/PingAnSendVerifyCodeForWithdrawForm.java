package com.sytador.protobuf.payment;

import b.j;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.a.b_2;
import com.squareup.wire.e;

/**
 * All four fields are final and may be null. ADAPTER comes from Wire's
 * ProtoAdapter.newMessageAdapter, which reads the WireField annotations, so renaming or retyping
 * an annotated field changes how the form is encoded and decoded.
 */
public final class PingAnSendVerifyCodeForWithdrawForm extends e<PingAnSendVerifyCodeForWithdrawForm, PingAnSendVerifyCodeForWithdrawForm$Builder> {
    public static final ProtoAdapter<PingAnSendVerifyCodeForWithdrawForm> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnSendVerifyCodeForWithdrawForm.class);
    /**
     * The constructors never apply these defaults, so a field that was never set stays null.
     */
    public static final Long DEFAULT_AMOUNT = 0L;
    public static final String DEFAULT_FUNDPASSWORD = "";
    public static final String DEFAULT_MEMBERID = "";
    public static final String DEFAULT_TARGETBANKACCOUNTID = "";
    @WireField(c = "com.squareup.wire.ProtoAdapter#INT64", a = 3)
    public final Long amount;
    @WireField(c = "com.squareup.wire.ProtoAdapter#STRING", a = 4)
    public final String fundPassword;
    @WireField(c = "com.squareup.wire.ProtoAdapter#STRING", a = 1)
    public final String memberId;
    @WireField(c = "com.squareup.wire.ProtoAdapter#STRING", a = 2)
    public final String targetBankAccountId;

    public PingAnSendVerifyCodeForWithdrawForm(String memberId, String targetBankAccountId, Long amount, String fundPassword) {
        this(memberId, targetBankAccountId, amount, fundPassword, j.b_3);
    }

    public PingAnSendVerifyCodeForWithdrawForm(String memberId, String targetBankAccountId, Long amount, String fundPassword, j unknownFields) {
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
        // Unknown fields count toward equality, so two forms with identical known fields but
        // different unknown fields are unequal.
        if (unknownFields().equals(pingAnSendVerifyCodeForWithdrawForm.unknownFields()) && b_2.a(this.memberId, pingAnSendVerifyCodeForWithdrawForm.memberId) && b_2.a(this.targetBankAccountId, pingAnSendVerifyCodeForWithdrawForm.targetBankAccountId) && b_2.a(this.amount, pingAnSendVerifyCodeForWithdrawForm.amount) && b_2.a(this.fundPassword, pingAnSendVerifyCodeForWithdrawForm.fundPassword)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A nonzero value stored in b_3 is reused. A hash that works out to 0 is never stored as a
        // hit, so it is recomputed on every call.
        int cached = this.b_3;
        if (cached != 0) {
            return cached;
        }
        // Fields are folded in constructor order with factor 37, a null field counts as 0, and int
        // overflow wraps. Example: with unknown-field hash u and only amount = 1L set, the result
        // is u·37⁴ + 37.
        int result = (((((((unknownFields().hashCode() * 37) + (this.memberId != null ? this.memberId.hashCode() : 0)) * 37) + (this.targetBankAccountId != null ? this.targetBankAccountId.hashCode() : 0)) * 37) + (this.amount != null ? this.amount.hashCode() : 0)) * 37) + (this.fundPassword != null ? this.fundPassword.hashCode() : 0);
        this.b_3 = result;
        return result;
    }
}

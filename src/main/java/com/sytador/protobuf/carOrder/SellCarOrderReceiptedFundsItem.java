/*
 * Holds one receipted-funds entry as an immutable Wire protobuf message: amount, payment time,
 * status, payout and receipt accounts, payment type and evidence. ADAPTER serialises it by
 * reflection over the @WireField annotations with tags 1 to 7, and SellCarOrderReceiptedFundsInfo
 * carries a repeated list of these under its tag 2. Instances come from the constructors or from
 * SellCarOrderReceiptedFundsItem$Builder, and newBuilder() goes back the other way. equals and
 * hashCode cover every field plus the unknown fields kept from decoding.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class SellCarOrderReceiptedFundsItem extends Message<SellCarOrderReceiptedFundsItem, SellCarOrderReceiptedFundsItem$Builder> {
    /**
     * The constructor does not apply these defaults, so an unset field stays null;
     * DEFAULT_PAYMENTTYPE is the enum constant numbered 0.
     */
    public static final Long DEFAULT_AMOUNTTOTAL = 0L;
    public static final Long DEFAULT_PAYMENTTIME = 0L;
    public static final String DEFAULT_PAYMENTSTATUS = "";
    public static final String DEFAULT_PAYOUTACCOUNT = "";
    public static final String DEFAULT_RECEIPTACCOUNT = "";
    public static final SellCarOrderReceiptedFundsItem$PaymentType DEFAULT_PAYMENTTYPE = SellCarOrderReceiptedFundsItem$PaymentType.FastPayment;
    public static final String DEFAULT_PAYMENTEVIDENCE = "";
    /**
     * Built from this class's annotations and its $Builder class, so fields, tags and builder
     * member names must stay in step.
     */
    public static final ProtoAdapter<SellCarOrderReceiptedFundsItem> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderReceiptedFundsItem.class);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long amountTotal;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long paymentTime;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String paymentStatus;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String payoutAccount;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String receiptAccount;
    /**
     * Encoded with the enum's own adapter, which writes the getValue() number, not the ordinal.
     */
    @WireField(tag = 6, adapter = "com.sytador.protobuf.carOrder.SellCarOrderReceiptedFundsItem$PaymentType#ADAPTER")
    public final SellCarOrderReceiptedFundsItem$PaymentType paymentType;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String paymentEvidence;

    /**
     * Uses an empty unknown-fields buffer, for messages created in code rather than decoded.
     */
    public SellCarOrderReceiptedFundsItem(Long amountTotal, Long paymentTime, String paymentStatus, String payoutAccount, String receiptAccount, SellCarOrderReceiptedFundsItem$PaymentType paymentType, String paymentEvidence) {
        this(amountTotal, paymentTime, paymentStatus, payoutAccount, receiptAccount, paymentType, paymentEvidence, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given with no null checks. The unknown fields keep tags that this
     * class does not declare, so re-encoding the message does not drop them.
     */
    public SellCarOrderReceiptedFundsItem(Long amountTotal, Long paymentTime, String paymentStatus, String payoutAccount, String receiptAccount, SellCarOrderReceiptedFundsItem$PaymentType paymentType, String paymentEvidence, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.amountTotal = amountTotal;
        this.paymentTime = paymentTime;
        this.paymentStatus = paymentStatus;
        this.payoutAccount = payoutAccount;
        this.receiptAccount = receiptAccount;
        this.paymentType = paymentType;
        this.paymentEvidence = paymentEvidence;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SellCarOrderReceiptedFundsItem)) {
            return false;
        }
        SellCarOrderReceiptedFundsItem o = (SellCarOrderReceiptedFundsItem) other;
        // Unknown fields take part in the comparison, so two messages with the same declared
        // values but different extra tags compare unequal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.amountTotal, o.amountTotal) && Internal.equals(this.paymentTime, o.paymentTime) && Internal.equals(this.paymentStatus, o.paymentStatus) && Internal.equals(this.payoutAccount, o.payoutAccount) && Internal.equals(this.receiptAccount, o.receiptAccount) && Internal.equals(this.paymentType, o.paymentType) && Internal.equals(this.paymentEvidence, o.paymentEvidence);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        int result2 = unknownFields().hashCode() * 37;
        int hashCode = (result2 + (this.amountTotal != null ? this.amountTotal.hashCode() : 0)) * 37;
        if (this.paymentTime != null) {
            i = this.paymentTime.hashCode();
        }
        // Continues the multiply-by-37-and-add chain in field order from paymentStatus to
        // paymentEvidence. paymentType contributes the enum's identity hash, so the result can
        // differ between JVM runs, though it stays stable within one run.
        int result3 = ((((((((((hashCode + i) * 37) + (this.paymentStatus != null ? this.paymentStatus.hashCode() : 0)) * 37) + (this.payoutAccount != null ? this.payoutAccount.hashCode() : 0)) * 37) + (this.receiptAccount != null ? this.receiptAccount.hashCode() : 0)) * 37) + (this.paymentType != null ? this.paymentType.hashCode() : 0)) * 37) + (this.paymentEvidence != null ? this.paymentEvidence.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    @Override
    public final SellCarOrderReceiptedFundsItem$Builder newBuilder() {
        SellCarOrderReceiptedFundsItem$Builder builder = new SellCarOrderReceiptedFundsItem$Builder();
        builder.amountTotal = this.amountTotal;
        builder.paymentTime = this.paymentTime;
        builder.paymentStatus = this.paymentStatus;
        builder.payoutAccount = this.payoutAccount;
        builder.receiptAccount = this.receiptAccount;
        builder.paymentType = this.paymentType;
        builder.paymentEvidence = this.paymentEvidence;
        // Copies the unknown fields too, so a message rebuilt from this builder keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

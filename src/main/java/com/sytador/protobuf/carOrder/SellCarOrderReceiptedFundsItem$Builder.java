/*
 * Gathers the seven fields of one receipted-funds entry through chained setters and hands them,
 * with any buffered unknown fields, to the SellCarOrderReceiptedFundsItem constructor in build().
 * Nothing is validated, so any field may be left null. build() can be called more than once, and
 * each call makes a new message from the current values.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class SellCarOrderReceiptedFundsItem$Builder extends Message.Builder<SellCarOrderReceiptedFundsItem, SellCarOrderReceiptedFundsItem$Builder> {
    /**
     * Public fields are filled directly by the message's newBuilder() and, by field name, by the
     * reflective ADAPTER when decoding, so renaming one breaks that mapping.
     */
    public Long amountTotal;
    public String paymentEvidence;
    public String paymentStatus;
    public Long paymentTime;
    public SellCarOrderReceiptedFundsItem$PaymentType paymentType;
    public String payoutAccount;
    public String receiptAccount;

    public final SellCarOrderReceiptedFundsItem$Builder amountTotal(Long amountTotal) {
        this.amountTotal = amountTotal;
        return this;
    }

    public final SellCarOrderReceiptedFundsItem$Builder paymentTime(Long paymentTime) {
        this.paymentTime = paymentTime;
        return this;
    }

    public final SellCarOrderReceiptedFundsItem$Builder paymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }

    public final SellCarOrderReceiptedFundsItem$Builder payoutAccount(String payoutAccount) {
        this.payoutAccount = payoutAccount;
        return this;
    }

    public final SellCarOrderReceiptedFundsItem$Builder receiptAccount(String receiptAccount) {
        this.receiptAccount = receiptAccount;
        return this;
    }

    public final SellCarOrderReceiptedFundsItem$Builder paymentType(SellCarOrderReceiptedFundsItem$PaymentType paymentType) {
        this.paymentType = paymentType;
        return this;
    }

    public final SellCarOrderReceiptedFundsItem$Builder paymentEvidence(String paymentEvidence) {
        this.paymentEvidence = paymentEvidence;
        return this;
    }

    @Override
    public final SellCarOrderReceiptedFundsItem build() {
        // The argument order here must match the constructor's, which differs from the field
        // declaration order above.
        return new SellCarOrderReceiptedFundsItem(this.amountTotal, this.paymentTime, this.paymentStatus, this.payoutAccount, this.receiptAccount, this.paymentType, this.paymentEvidence, super.buildUnknownFields());
    }
}

/*
 * Mutable builder for SellCarOrderReceiptAcountSetting. Each setter stores one field and returns
 * the builder for chaining. build() passes all six values plus collected unknown fields to the
 * message constructor. No field is checked or defaulted, so anything unset arrives as null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class SellCarOrderReceiptAcountSetting$Builder extends Message.Builder<SellCarOrderReceiptAcountSetting, SellCarOrderReceiptAcountSetting$Builder> {
    public String firstAccountId;
    public Long firstFundsAmount;
    public Long invoiceMoneyAmount;
    public String orderId;
    public String secondAccountId;
    public Long secondFundsAmount;

    @Override
    public final SellCarOrderReceiptAcountSetting build() {
        // Arguments go in tag order: three String ids and three Long amounts. Swapping
        // firstFundsAmount, secondFundsAmount or invoiceMoneyAmount here, or any two ids, would
        // compile and silently put data in the wrong field.
        return new SellCarOrderReceiptAcountSetting(this.orderId, this.firstAccountId, this.firstFundsAmount, this.secondAccountId, this.secondFundsAmount, this.invoiceMoneyAmount, super.buildUnknownFields());
    }

    public final SellCarOrderReceiptAcountSetting$Builder firstAccountId(String firstAccountId) {
        this.firstAccountId = firstAccountId;
        return this;
    }

    public final SellCarOrderReceiptAcountSetting$Builder firstFundsAmount(Long firstFundsAmount) {
        this.firstFundsAmount = firstFundsAmount;
        return this;
    }

    public final SellCarOrderReceiptAcountSetting$Builder invoiceMoneyAmount(Long invoiceMoneyAmount) {
        this.invoiceMoneyAmount = invoiceMoneyAmount;
        return this;
    }

    public final SellCarOrderReceiptAcountSetting$Builder orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public final SellCarOrderReceiptAcountSetting$Builder secondAccountId(String secondAccountId) {
        this.secondAccountId = secondAccountId;
        return this;
    }

    public final SellCarOrderReceiptAcountSetting$Builder secondFundsAmount(Long secondFundsAmount) {
        this.secondFundsAmount = secondFundsAmount;
        return this;
    }
}

/*
 * Collects a receipted-funds summary through chained setters and turns it into an immutable
 * SellCarOrderReceiptedFundsInfo with build(), while the message's newBuilder() fills it the other
 * way for copy-and-change edits.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class SellCarOrderReceiptedFundsInfo$Builder extends Message.Builder<SellCarOrderReceiptedFundsInfo, SellCarOrderReceiptedFundsInfo$Builder> {
    public Long amountTotal;
    /**
     * Starts as an empty mutable list, so build() without this setter gives an empty list instead
     * of the null that the message constructor refuses.
     */
    public List<SellCarOrderReceiptedFundsItem> receiptedList = Internal.newMutableList();
    public String status;

    public final SellCarOrderReceiptedFundsInfo$Builder amountTotal(Long amountTotal) {
        this.amountTotal = amountTotal;
        return this;
    }

    public final SellCarOrderReceiptedFundsInfo$Builder receiptedList(List<SellCarOrderReceiptedFundsItem> receiptedList) {
        // Throws on a null list or a null element, but stores the list object itself, so changes
        // made to it before build() show up in the built message.
        Internal.checkElementsNotNull(receiptedList);
        this.receiptedList = receiptedList;
        return this;
    }

    public final SellCarOrderReceiptedFundsInfo$Builder status(String status) {
        this.status = status;
        return this;
    }

    @Override
    public final SellCarOrderReceiptedFundsInfo build() {
        return new SellCarOrderReceiptedFundsInfo(this.amountTotal, this.receiptedList, this.status, super.buildUnknownFields());
    }
}

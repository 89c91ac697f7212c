/*
 * Builds a PingAnFundLogCollect from a list of FundCollectItem entries. The list starts as
 * Internal.newMutableList, and the setter replaces it with the caller's list after
 * Internal.checkElementsNotNull. build() passes the list, with the unknown fields, to the message
 * constructor.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PingAnFundLogCollect$Builder extends Message.Builder<PingAnFundLogCollect, PingAnFundLogCollect$Builder> {
    public List<PingAnFundLogCollect$FundCollectItem> collectItemList = Internal.newMutableList();

    public final PingAnFundLogCollect$Builder collectItemList(List<PingAnFundLogCollect$FundCollectItem> collectItemList) {
        // Runs before the assignment, so if the check throws, the builder keeps its previous list.
        // After a successful call the caller's own list object is held, so changes made to it
        // before build() are seen.
        Internal.checkElementsNotNull(collectItemList);
        this.collectItemList = collectItemList;
        return this;
    }

    @Override
    public final PingAnFundLogCollect build() {
        return new PingAnFundLogCollect(this.collectItemList, super.buildUnknownFields());
    }
}

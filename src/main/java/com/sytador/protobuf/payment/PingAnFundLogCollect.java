/*
 * Immutable Wire message holding one repeated field, collectItemList, of FundCollectItem entries
 * under tag 1. The constructor stores the list returned by Internal.immutableCopyOf, and
 * newBuilder gives the builder a list from Internal.copyOf. equals and hashCode compare that list
 * and the unknown-field bytes, with the hash cached in the inherited field.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

public final class PingAnFundLogCollect extends Message<PingAnFundLogCollect, PingAnFundLogCollect$Builder> {
    public static final ProtoAdapter<PingAnFundLogCollect> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnFundLogCollect.class);
    /**
     * REPEATED label: each element is written as its own tag-1 entry, and element order is kept on
     * the wire.
     */
    @WireField(tag = 1, adapter = "com.sytador.protobuf.payment.PingAnFundLogCollect$FundCollectItem#ADAPTER", label = WireField.Label.REPEATED)
    public final List<PingAnFundLogCollect$FundCollectItem> collectItemList;

    public PingAnFundLogCollect(List<PingAnFundLogCollect$FundCollectItem> collectItemList) {
        this(collectItemList, ByteString.EMPTY);
    }

    public PingAnFundLogCollect(List<PingAnFundLogCollect$FundCollectItem> collectItemList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.collectItemList = Internal.immutableCopyOf("collectItemList", collectItemList);
    }

    @Override
    public final PingAnFundLogCollect$Builder newBuilder() {
        PingAnFundLogCollect$Builder builder = new PingAnFundLogCollect$Builder();
        builder.collectItemList = Internal.copyOf("collectItemList", this.collectItemList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PingAnFundLogCollect)) {
            return false;
        }
        PingAnFundLogCollect collect = (PingAnFundLogCollect) other;
        // List equality goes element by element in order, so the same items in a different order
        // make two messages unequal.
        return (unknownFields().equals(collect.unknownFields())) && (this.collectItemList.equals(collect.collectItemList));
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int unknownFieldsHash = unknownFields().hashCode();
            // List.hashCode also depends on element order, matching equals. A zero result is
            // recomputed each call because 0 marks the cache as empty.
            result = unknownFieldsHash * 37 + this.collectItemList.hashCode();
            this.hashCode = result;
        }
        return result;
    }
}

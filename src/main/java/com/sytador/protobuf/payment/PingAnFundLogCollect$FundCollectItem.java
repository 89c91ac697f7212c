/*
 * Immutable Wire message pairing a string name (tag 1) with an int64 amount (tag 2), used as the
 * repeated element of PingAnFundLogCollect. newBuilder copies it into its builder. equals and
 * hashCode cover both fields and the unknown-field bytes, and the hash is cached after it is first
 * computed.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class PingAnFundLogCollect$FundCollectItem extends Message<PingAnFundLogCollect$FundCollectItem, PingAnFundLogCollect$FundCollectItem$Builder> {
    public static final ProtoAdapter<PingAnFundLogCollect$FundCollectItem> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnFundLogCollect$FundCollectItem.class);
    /**
     * Neither default is applied by the constructors or the builder, so an unset name or amount
     * stays null and readers must fall back to these values.
     */
    public static final String DEFAULT_NAME = "";
    public static final Long DEFAULT_AMOUNT = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long amount;

    public PingAnFundLogCollect$FundCollectItem(String name, Long amount) {
        this(name, amount, ByteString.EMPTY);
    }

    /**
     * Stores both values as given; nulls are kept, not replaced by defaults.
     */
    public PingAnFundLogCollect$FundCollectItem(String name, Long amount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.amount = amount;
    }

    @Override
    public final PingAnFundLogCollect$FundCollectItem$Builder newBuilder() {
        PingAnFundLogCollect$FundCollectItem$Builder builder = new PingAnFundLogCollect$FundCollectItem$Builder();
        builder.name = this.name;
        builder.amount = this.amount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares each field through Internal.equals, so a null amount equals only another null
     * amount, never 0L.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PingAnFundLogCollect$FundCollectItem)) {
            return false;
        }
        PingAnFundLogCollect$FundCollectItem item = (PingAnFundLogCollect$FundCollectItem) other;
        return (unknownFields().equals(item.unknownFields())) && (Internal.equals(this.name, item.name)) && (Internal.equals(this.amount, item.amount));
    }

    /**
     * For name null and amount 5L with unknown-field hash u, the result is (u*37 + 0)*37 + 5 =
     * u*1369 + 5. A zero result is recomputed on each call, since 0 marks the cache as empty.
     */
    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int unknownFieldsHash = unknownFields().hashCode();
            int withUnknownFields = unknownFieldsHash * 37;
            String name = this.name;
            int nameHash;
            if (name != null) {
                nameHash = name.hashCode();
            } else {
                nameHash = 0;
            }
            int withName = (withUnknownFields + nameHash) * 37;
            Long amount = this.amount;
            int amountHash;
            if (amount != null) {
                amountHash = amount.hashCode();
            } else {
                amountHash = 0;
            }
            result = withName + amountHash;
            this.hashCode = result;
        }
        return result;
    }
}

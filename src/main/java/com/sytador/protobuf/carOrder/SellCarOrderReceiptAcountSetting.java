/*
 * Immutable protobuf message pairing an order id with two account ids, an amount for each, and an
 * invoice amount, encoded through ADAPTER from the @WireField annotations. Values arrive through
 * the constructors or the builder's build(), and newBuilder() copies them back into a builder so a
 * changed copy can be made. equals and hashCode cover the six fields plus retained unknown-field
 * bytes, and the hash is cached after its first computation.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

public final class SellCarOrderReceiptAcountSetting extends Message<SellCarOrderReceiptAcountSetting, SellCarOrderReceiptAcountSetting$Builder> {
    /**
     * These defaults are the protobuf empty string and 0; the constructor does not fill them in,
     * so unset fields remain null.
     */
    public static final String DEFAULT_FIRSTACCOUNTID = "";
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_SECONDACCOUNTID = "";
    public static final ProtoAdapter<SellCarOrderReceiptAcountSetting> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderReceiptAcountSetting.class);
    public static final Long DEFAULT_FIRSTFUNDSAMOUNT = 0L;
    public static final Long DEFAULT_SECONDFUNDSAMOUNT = 0L;
    public static final Long DEFAULT_INVOICEMONEYAMOUNT = 0L;
    /**
     * Tags 1 to 6 define the wire layout; renumbering breaks decoding of messages already encoded
     * with the old numbers.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String orderId;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String firstAccountId;
    /**
     * Amounts are INT64 varints, so a negative value takes ten bytes on the wire.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long firstFundsAmount;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String secondAccountId;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long secondFundsAmount;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long invoiceMoneyAmount;

    /**
     * Form for a fresh message; it attaches no unknown fields.
     */
    public SellCarOrderReceiptAcountSetting(String orderId, String firstAccountId, Long firstFundsAmount, String secondAccountId, Long secondFundsAmount, Long invoiceMoneyAmount) {
        this(orderId, firstAccountId, firstFundsAmount, secondAccountId, secondFundsAmount, invoiceMoneyAmount, ByteString.EMPTY);
    }

    public SellCarOrderReceiptAcountSetting(String orderId, String firstAccountId, Long firstFundsAmount, String secondAccountId, Long secondFundsAmount, Long invoiceMoneyAmount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.orderId = orderId;
        this.firstAccountId = firstAccountId;
        this.firstFundsAmount = firstFundsAmount;
        this.secondAccountId = secondAccountId;
        this.secondFundsAmount = secondFundsAmount;
        this.invoiceMoneyAmount = invoiceMoneyAmount;
    }

    @Override
    public final SellCarOrderReceiptAcountSetting$Builder newBuilder() {
        SellCarOrderReceiptAcountSetting$Builder builder = new SellCarOrderReceiptAcountSetting$Builder();
        builder.orderId = this.orderId;
        builder.firstAccountId = this.firstAccountId;
        builder.firstFundsAmount = this.firstFundsAmount;
        builder.secondAccountId = this.secondAccountId;
        builder.secondFundsAmount = this.secondFundsAmount;
        builder.invoiceMoneyAmount = this.invoiceMoneyAmount;
        // Unknown bytes are kept so a round trip through the builder does not drop fields this
        // class cannot read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SellCarOrderReceiptAcountSetting)) {
            return false;
        }
        SellCarOrderReceiptAcountSetting sellCarOrderReceiptAcountSetting = (SellCarOrderReceiptAcountSetting) obj;
        // Internal.equals is null-safe, so two settings with the same field left null compare
        // equal; differing unknown-field bytes alone make them unequal.
        return unknownFields().equals(sellCarOrderReceiptAcountSetting.unknownFields()) && Internal.equals(this.orderId, sellCarOrderReceiptAcountSetting.orderId) && Internal.equals(this.firstAccountId, sellCarOrderReceiptAcountSetting.firstAccountId) && Internal.equals(this.firstFundsAmount, sellCarOrderReceiptAcountSetting.firstFundsAmount) && Internal.equals(this.secondAccountId, sellCarOrderReceiptAcountSetting.secondAccountId) && Internal.equals(this.secondFundsAmount, sellCarOrderReceiptAcountSetting.secondFundsAmount) && Internal.equals(this.invoiceMoneyAmount, sellCarOrderReceiptAcountSetting.invoiceMoneyAmount);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // hashCode holds the cached hash code; 0 means not yet computed
        int i = this.hashCode;
        // Cache hit; a hash that computes to 0 is never treated as cached and is recomputed on
        // each call.
        if (i != 0) {
            return i;
        }
        i = unknownFields().hashCode();
        // Each field is folded in as running*37 plus its hash, with null as 0. Long.hashCode XORs
        // the low and high 32 bits, so 5L contributes 5, and a running value of 4 then gives 153.
        hashCode = (i * 37) + (this.orderId != null ? this.orderId.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.firstAccountId != null ? this.firstAccountId.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.firstFundsAmount != null ? this.firstFundsAmount.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.secondAccountId != null ? this.secondAccountId.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.secondFundsAmount != null ? this.secondFundsAmount.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.invoiceMoneyAmount != null ? this.invoiceMoneyAmount.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }
}

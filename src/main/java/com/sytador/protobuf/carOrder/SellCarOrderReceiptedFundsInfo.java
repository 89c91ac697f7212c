/*
 * Holds a receipted-funds summary as an immutable Wire protobuf message: a total amount, a
 * repeated list of SellCarOrderReceiptedFundsItem entries and a status string. ADAPTER encodes and
 * decodes it by reading the @WireField tags on the fields, and it uses
 * SellCarOrderReceiptedFundsInfo$Builder when decoding. newBuilder() and build() convert between
 * the message and its builder for edits, and equals and hashCode cover all three fields plus the
 * unknown fields.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class SellCarOrderReceiptedFundsInfo extends Message<SellCarOrderReceiptedFundsInfo, SellCarOrderReceiptedFundsInfo$Builder> {
    /**
     * Nothing in this class applies these defaults; a missing amountTotal or status stays null in
     * the message.
     */
    public static final Long DEFAULT_AMOUNTTOTAL = 0L;
    public static final String DEFAULT_STATUS = "";
    public static final ProtoAdapter<SellCarOrderReceiptedFundsInfo> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderReceiptedFundsInfo.class);
    /**
     * Tag numbers identify the fields on the wire, so changing one makes data encoded with the old
     * number decode differently.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long amountTotal;
    @WireField(tag = 2, adapter = "com.sytador.protobuf.carOrder.SellCarOrderReceiptedFundsItem#ADAPTER", label = WireField.Label.REPEATED)
    public final List<SellCarOrderReceiptedFundsItem> receiptedList;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String status;

    public SellCarOrderReceiptedFundsInfo(Long amountTotal, List<SellCarOrderReceiptedFundsItem> receiptedList, String status) {
        this(amountTotal, receiptedList, status, ByteString.EMPTY);
    }

    public SellCarOrderReceiptedFundsInfo(Long amountTotal, List<SellCarOrderReceiptedFundsItem> receiptedList, String status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.amountTotal = amountTotal;
        // Rejects a null list; the copy keeps later changes to the builder's or caller's list out
        // of this message.
        this.receiptedList = Internal.immutableCopyOf("receiptedList", receiptedList);
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SellCarOrderReceiptedFundsInfo)) {
            return false;
        }
        SellCarOrderReceiptedFundsInfo o = (SellCarOrderReceiptedFundsInfo) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.amountTotal, o.amountTotal) && this.receiptedList.equals(o.receiptedList) && Internal.equals(this.status, o.status);
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means not computed yet, so a hash that really is 0 is recomputed on
        // every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode() * 37;
        int hashCode = (result2 + (this.amountTotal != null ? this.amountTotal.hashCode() : 0)) * 37;
        // Each step multiplies by 37 and adds the next field, with nulls counting as 0. With an
        // unknown-fields hash of 1, amountTotal 2, list 3 and status 4, the result is
        // ((1*37+2)*37+3)*37+4 = 53506.
        int result3 = ((hashCode + this.receiptedList.hashCode()) * 37) + (this.status != null ? this.status.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    @Override
    public final SellCarOrderReceiptedFundsInfo$Builder newBuilder() {
        SellCarOrderReceiptedFundsInfo$Builder builder = new SellCarOrderReceiptedFundsInfo$Builder();
        builder.amountTotal = this.amountTotal;
        // A mutable copy, so edits through the builder leave this message's immutable list
        // untouched.
        builder.receiptedList = Internal.copyOf("receiptedList", this.receiptedList);
        builder.status = this.status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

/*
 * Carries an order id, two integer ids, a reject reason, a comment and a repeated list of
 * SingleFileForm images as an immutable Wire protobuf message. ADAPTER encodes and decodes it from
 * the @WireField tags 1 to 6 and relies on SellCarOrderRejectedChangeProductRequest$Builder when
 * decoding. newBuilder() and build() convert between the two forms. equals and hashCode cover the
 * six fields and the unknown fields, and the hash is cached after its first non-zero computation.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.sytador.protobuf.common.SingleFileForm;

import java.util.List;

public final class SellCarOrderRejectedChangeProductRequest extends Message<SellCarOrderRejectedChangeProductRequest, SellCarOrderRejectedChangeProductRequest$Builder> {
    /**
     * Nothing here applies these defaults, so an unset scalar field stays null in the message.
     */
    public static final String DEFAULT_ORDERID = "";
    public static final Integer DEFAULT_CHECKSETTINGID = 0;
    public static final Integer DEFAULT_BUYERRESULTID = 0;
    public static final String DEFAULT_REJECTREASON = "";
    public static final String DEFAULT_COMMENT = "";
    public static final ProtoAdapter<SellCarOrderRejectedChangeProductRequest> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderRejectedChangeProductRequest.class);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String orderId;
    /**
     * Both ids use INT32, which writes a negative number as a ten-byte varint.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer checkSettingId;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer buyerResultId;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String rejectReason;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String comment;
    /**
     * As a repeated field, each SingleFileForm is written as its own tag 6 entry, in list order.
     */
    @WireField(tag = 6, adapter = "com.sytador.protobuf.common.SingleFileForm#ADAPTER", label = WireField.Label.REPEATED)
    public final List<SingleFileForm> imageList;

    public SellCarOrderRejectedChangeProductRequest(String orderId, Integer checkSettingId, Integer buyerResultId, String rejectReason, String comment, List<SingleFileForm> imageList) {
        this(orderId, checkSettingId, buyerResultId, rejectReason, comment, imageList, ByteString.EMPTY);
    }

    /**
     * Unlike the scalar fields, imageList is validated: a null list is rejected, and the stored
     * copy is immutable, so callers cannot change it afterwards.
     */
    public SellCarOrderRejectedChangeProductRequest(String orderId, Integer checkSettingId, Integer buyerResultId, String rejectReason, String comment, List<SingleFileForm> imageList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.orderId = orderId;
        this.checkSettingId = checkSettingId;
        this.buyerResultId = buyerResultId;
        this.rejectReason = rejectReason;
        this.comment = comment;
        this.imageList = Internal.immutableCopyOf("imageList", imageList);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SellCarOrderRejectedChangeProductRequest)) {
            return false;
        }
        SellCarOrderRejectedChangeProductRequest o = (SellCarOrderRejectedChangeProductRequest) other;
        // The image lists must match element by element in the same order, and the unknown fields
        // are compared first.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.orderId, o.orderId) && Internal.equals(this.checkSettingId, o.checkSettingId) && Internal.equals(this.buyerResultId, o.buyerResultId) && Internal.equals(this.rejectReason, o.rejectReason) && Internal.equals(this.comment, o.comment) && this.imageList.equals(o.imageList);
    }

    @Override
    public final int hashCode() {
        // Returns the cached hash when it is non-zero, so a real hash of 0 is recomputed each
        // time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        int result2 = unknownFields().hashCode() * 37;
        int hashCode = (result2 + (this.orderId != null ? this.orderId.hashCode() : 0)) * 37;
        int hashCode2 = (hashCode + (this.checkSettingId != null ? this.checkSettingId.hashCode() : 0)) * 37;
        int hashCode3 = (hashCode2 + (this.buyerResultId != null ? this.buyerResultId.hashCode() : 0)) * 37;
        int hashCode4 = (hashCode3 + (this.rejectReason != null ? this.rejectReason.hashCode() : 0)) * 37;
        if (this.comment != null) {
            i = this.comment.hashCode();
        }
        // The chain is h = h*37 + field for orderId through comment and then imageList, with nulls
        // adding 0, so swapping the values of two fields changes the hash.
        int hashCode5 = ((hashCode4 + i) * 37) + this.imageList.hashCode();
        this.hashCode = hashCode5;
        return hashCode5;
    }

    @Override
    public final SellCarOrderRejectedChangeProductRequest$Builder newBuilder() {
        SellCarOrderRejectedChangeProductRequest$Builder builder = new SellCarOrderRejectedChangeProductRequest$Builder();
        builder.orderId = this.orderId;
        builder.checkSettingId = this.checkSettingId;
        builder.buyerResultId = this.buyerResultId;
        builder.rejectReason = this.rejectReason;
        builder.comment = this.comment;
        // A mutable copy, so adding images through the builder leaves this message's immutable
        // list untouched.
        builder.imageList = Internal.copyOf("imageList", this.imageList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

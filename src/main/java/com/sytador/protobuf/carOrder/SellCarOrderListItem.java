/*
 * Immutable protobuf message for one sell-car order row, encoded and decoded through ADAPTER,
 * which Wire builds by reflection from the @WireField annotations on the public final fields.
 * Instances come from the constructors or from SellCarOrderListItem$Builder.build(). newBuilder()
 * goes the other way: it copies every field into a fresh builder, so an edited copy can be built
 * while this instance stays unchanged. equals and hashCode cover the seven fields plus the
 * retained unknown-field bytes, and hashCode caches its result in the inherited hashCode field.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.sytador.protobuf.car.CarProductInfo;

public final class SellCarOrderListItem extends Message<SellCarOrderListItem, SellCarOrderListItem$Builder> {
    /**
     * The DEFAULT_ constants give each field's protobuf default; neither constructor substitutes
     * them, so a field passed as null stays null.
     */
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_ORDERSTATUSCOMMENT = "";
    /**
     * Shared codec for this type, handed to every instance through super(ADAPTER, unknownFields).
     */
    public static final ProtoAdapter<SellCarOrderListItem> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderListItem.class);
    public static final Long DEFAULT_CREATETIME = 0L;
    public static final SellCarOrderStageStatus$Stage DEFAULT_ORDERSTAGE = SellCarOrderStageStatus$Stage.StageWaitingConfirmedProduct;
    public static final SellCarOrderStageStatus$Status DEFAULT_ORDERSTATUS = SellCarOrderStageStatus$Status.NewOrder;
    public static final Long DEFAULT_STATUSDEADLINE = 0L;
    /**
     * Tag numbers fix the binary format; changing one makes previously encoded data decode into
     * the wrong field or be kept as unknown bytes.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String orderId;
    @WireField(tag = 2, adapter = "com.sytador.protobuf.car.CarProductInfo#ADAPTER")
    public final CarProductInfo carProduct;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long createTime;
    @WireField(tag = 4, adapter = "com.sytador.protobuf.carOrder.SellCarOrderStageStatus$Stage#ADAPTER")
    public final SellCarOrderStageStatus$Stage orderStage;
    @WireField(tag = 5, adapter = "com.sytador.protobuf.carOrder.SellCarOrderStageStatus$Status#ADAPTER")
    public final SellCarOrderStageStatus$Status orderStatus;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String orderStatusComment;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long statusDeadline;

    /**
     * Form for a message with no unknown fields; it forwards ByteString.EMPTY.
     */
    public SellCarOrderListItem(String orderId, CarProductInfo carProduct, Long createTime, SellCarOrderStageStatus$Stage orderStage, SellCarOrderStageStatus$Status orderStatus, String orderStatusComment, Long statusDeadline) {
        this(orderId, carProduct, createTime, orderStage, orderStatus, orderStatusComment, statusDeadline, ByteString.EMPTY);
    }

    public SellCarOrderListItem(String orderId, CarProductInfo carProduct, Long createTime, SellCarOrderStageStatus$Stage orderStage, SellCarOrderStageStatus$Status orderStatus, String orderStatusComment, Long statusDeadline, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.orderId = orderId;
        this.carProduct = carProduct;
        this.createTime = createTime;
        this.orderStage = orderStage;
        this.orderStatus = orderStatus;
        this.orderStatusComment = orderStatusComment;
        this.statusDeadline = statusDeadline;
    }

    @Override
    public final SellCarOrderListItem$Builder newBuilder() {
        SellCarOrderListItem$Builder builder = new SellCarOrderListItem$Builder();
        builder.orderId = this.orderId;
        // carProduct is copied by reference, so the builder and this message share the same
        // CarProductInfo object.
        builder.carProduct = this.carProduct;
        builder.createTime = this.createTime;
        builder.orderStage = this.orderStage;
        builder.orderStatus = this.orderStatus;
        builder.orderStatusComment = this.orderStatusComment;
        builder.statusDeadline = this.statusDeadline;
        // Unknown fields are carried over too, so bytes this class could not map to a field
        // survive a rebuild.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SellCarOrderListItem)) {
            return false;
        }
        SellCarOrderListItem sellCarOrderListItem = (SellCarOrderListItem) obj;
        // Unknown fields are compared first, so two items with identical known fields still differ
        // if one kept extra bytes; Internal.equals treats two nulls as equal.
        return unknownFields().equals(sellCarOrderListItem.unknownFields()) && Internal.equals(this.orderId, sellCarOrderListItem.orderId) && Internal.equals(this.carProduct, sellCarOrderListItem.carProduct) && Internal.equals(this.createTime, sellCarOrderListItem.createTime) && Internal.equals(this.orderStage, sellCarOrderListItem.orderStage) && Internal.equals(this.orderStatus, sellCarOrderListItem.orderStatus) && Internal.equals(this.orderStatusComment, sellCarOrderListItem.orderStatusComment) && Internal.equals(this.statusDeadline, sellCarOrderListItem.statusDeadline);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // hashCode holds the cached hash code; 0 means not yet computed
        int i = this.hashCode;
        // A computed hash that happens to be 0 looks the same as "not cached", so it is recomputed
        // on each call; the result is still correct.
        if (i != 0) {
            return i;
        }
        i = unknownFields().hashCode();
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // counting as 0; for example, a running value of 2 and a createTime of 5L give 2*37+5 =
        // 79. Field order matters, and overflow wraps silently.
        hashCode = (i * 37) + (this.orderId != null ? this.orderId.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.carProduct != null ? this.carProduct.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.createTime != null ? this.createTime.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.orderStage != null ? this.orderStage.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.orderStatus != null ? this.orderStatus.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.orderStatusComment != null ? this.orderStatusComment.hashCode() : 0);
        hashCode = (hashCode * 37) + (this.statusDeadline != null ? this.statusDeadline.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }
}

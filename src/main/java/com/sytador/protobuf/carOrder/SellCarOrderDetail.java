/*
 * Defines the immutable sell-car order detail message, which Wire encodes and decodes through the
 * reflective ADAPTER using the @WireField tags on its seventeen final fields. Values come in
 * through the constructors or through SellCarOrderDetail$Builder, whose build() calls the full
 * constructor. newBuilder() goes the other way, copying every field and the unknown-field bytes
 * into a fresh builder for editing. equals and hashCode cover the same fields plus the unknown
 * fields, so two messages that differ only in unrecognised tags are not equal. Nested objects are
 * held by reference, not copied.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.sytador.protobuf.car.CarProductInfo;

/**
 * Extends Wire's Message, which stores the unknown-field bytes and the transient hashCode cache
 * used below.
 */
public final class SellCarOrderDetail extends Message<SellCarOrderDetail, SellCarOrderDetail$Builder> {
    public static final ProtoAdapter<SellCarOrderDetail> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderDetail.class);
    /**
     * The DEFAULT_ constants are only exposed for callers. The constructors never substitute them,
     * so an unset field stays null rather than becoming the empty string, zero or the named enum
     * constant.
     */
    public static final String DEFAULT_COMMENT = "";
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_STATUSCOMMENT = "";

    public static final Long DEFAULT_CREATETIME = Long.valueOf(0);

    public static final SellCarOrderStageStatus$Stage DEFAULT_ORDERSTAGE = SellCarOrderStageStatus$Stage.StageWaitingConfirmedProduct;

    public static final SellCarOrderStageStatus$Status DEFAULT_ORDERSTATUS = SellCarOrderStageStatus$Status.NewOrder;

    public static final Long DEFAULT_STATUSDEADLINE = Long.valueOf(0);

    public static final Long DEFAULT_PRODUCTPRICE = 0L;

    public static final Long DEFAULT_DEPOSITAMOUNT = 0L;

    public static final Long DEFAULT_LASTFUNDAMOUNT = 0L;
    /**
     * Tag numbers identify each field on the wire. Changing or reusing one makes previously
     * encoded data decode into the wrong field or end up in the unknown fields.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String orderId;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long createTime;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String comment;
    /**
     * For enum fields, the adapter string names the enum's own static ADAPTER (class, then field
     * after the # sign), which the runtime resolves reflectively.
     */
    @WireField(tag = 4, adapter = "com.sytador.protobuf.carOrder.SellCarOrderStageStatus$Stage#ADAPTER")
    public final SellCarOrderStageStatus$Stage orderStage;
    @WireField(tag = 5, adapter = "com.sytador.protobuf.carOrder.SellCarOrderStageStatus$Status#ADAPTER")
    public final SellCarOrderStageStatus$Status orderStatus;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String statusComment;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long statusDeadline;
    @WireField(tag = 8, adapter = "com.sytador.protobuf.car.CarProductInfo#ADAPTER")
    public final CarProductInfo carProduct;
    @WireField(tag = 9, adapter = "com.sytador.protobuf.carOrder.CarOrderInvoiceInfo#ADAPTER")
    public final CarOrderInvoiceInfo invoiceInfo;
    @WireField(tag = 10, adapter = "com.sytador.protobuf.carOrder.CarOrderContractInfo#ADAPTER")
    public final CarOrderContractInfo contractInfo;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long productPrice;
    /**
     * Tags 12 and 13 share one message type, so when decoding only the tag tells depositReceipted
     * apart from lastFundsPayment.
     */
    @WireField(tag = 12, adapter = "com.sytador.protobuf.carOrder.SellCarOrderReceiptedFundsInfo#ADAPTER")
    public final SellCarOrderReceiptedFundsInfo depositReceipted;
    @WireField(tag = 13, adapter = "com.sytador.protobuf.carOrder.SellCarOrderReceiptedFundsInfo#ADAPTER")
    public final SellCarOrderReceiptedFundsInfo lastFundsPayment;
    @WireField(tag = 14, adapter = "com.sytador.protobuf.carOrder.SellCarOrderFirstCheckSetting#ADAPTER")
    public final SellCarOrderFirstCheckSetting firstCheckSetting;
    @WireField(tag = 15, adapter = "com.sytador.protobuf.carOrder.SellCarOrderBuyerRejectedFirstCheckInfo#ADAPTER")
    public final SellCarOrderBuyerRejectedFirstCheckInfo firstCheckResult;
    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long depositAmount;
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long lastFundAmount;

    /**
     * Convenience constructor for a message with no unknown fields. It delegates to the full
     * constructor with ByteString.EMPTY.
     */
    public SellCarOrderDetail(String orderId, Long createTime, String comment, SellCarOrderStageStatus$Stage orderStage, SellCarOrderStageStatus$Status orderStatus, String statusComment, Long statusDeadline, CarProductInfo carProduct, CarOrderInvoiceInfo invoiceInfo, CarOrderContractInfo contractInfo, Long productPrice, SellCarOrderReceiptedFundsInfo depositReceipted, SellCarOrderReceiptedFundsInfo lastFundsPayment, SellCarOrderFirstCheckSetting firstCheckSetting, SellCarOrderBuyerRejectedFirstCheckInfo firstCheckResult, Long depositAmount, Long lastFundAmount) {
        this(orderId, createTime, comment, orderStage, orderStatus, statusComment, statusDeadline, carProduct, invoiceInfo, contractInfo, productPrice, depositReceipted, lastFundsPayment, firstCheckSetting, firstCheckResult, depositAmount, lastFundAmount, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, nulls included, after the base class records the adapter and
     * the unknown-field bytes. Nested objects are not copied.
     */
    public SellCarOrderDetail(String orderId, Long createTime, String comment, SellCarOrderStageStatus$Stage orderStage, SellCarOrderStageStatus$Status orderStatus, String statusComment, Long statusDeadline, CarProductInfo carProduct, CarOrderInvoiceInfo invoiceInfo, CarOrderContractInfo contractInfo, Long productPrice, SellCarOrderReceiptedFundsInfo depositReceipted, SellCarOrderReceiptedFundsInfo lastFundsPayment, SellCarOrderFirstCheckSetting firstCheckSetting, SellCarOrderBuyerRejectedFirstCheckInfo firstCheckResult, Long depositAmount, Long lastFundAmount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.orderId = orderId;
        this.createTime = createTime;
        this.comment = comment;
        this.orderStage = orderStage;
        this.orderStatus = orderStatus;
        this.statusComment = statusComment;
        this.statusDeadline = statusDeadline;
        this.carProduct = carProduct;
        this.invoiceInfo = invoiceInfo;
        this.contractInfo = contractInfo;
        this.productPrice = productPrice;
        this.depositReceipted = depositReceipted;
        this.lastFundsPayment = lastFundsPayment;
        this.firstCheckSetting = firstCheckSetting;
        this.firstCheckResult = firstCheckResult;
        this.depositAmount = depositAmount;
        this.lastFundAmount = lastFundAmount;
    }

    /**
     * The identity check comes first, then the type check. instanceof also returns false for null.
     */
    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == this) {
            return true;
        }
        if (!(otherObj instanceof SellCarOrderDetail)) {
            return false;
        }
        SellCarOrderDetail other = (SellCarOrderDetail) otherObj;
        // Compares the unknown fields first, then each field in tag order with Internal.equals,
        // which treats two nulls as equal. The chain stops at the first difference.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.orderId, other.orderId) && Internal.equals(this.createTime, other.createTime) && Internal.equals(this.comment, other.comment) && Internal.equals(this.orderStage, other.orderStage) && Internal.equals(this.orderStatus, other.orderStatus) && Internal.equals(this.statusComment, other.statusComment) && Internal.equals(this.statusDeadline, other.statusDeadline) && Internal.equals(this.carProduct, other.carProduct) && Internal.equals(this.invoiceInfo, other.invoiceInfo) && Internal.equals(this.contractInfo, other.contractInfo) && Internal.equals(this.productPrice, other.productPrice) && Internal.equals(this.depositReceipted, other.depositReceipted) && Internal.equals(this.lastFundsPayment, other.lastFundsPayment) && Internal.equals(this.firstCheckSetting, other.firstCheckSetting) && Internal.equals(this.firstCheckResult, other.firstCheckResult) && Internal.equals(this.depositAmount, other.depositAmount) && Internal.equals(this.lastFundAmount, other.lastFundAmount);
    }

    /**
     * Memoises the result in the inherited hashCode field, where 0 means not yet computed. A
     * message whose hash comes out as exactly 0 is therefore recomputed on every call rather than
     * cached.
     */
    @Override
    public final int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Horner-style mix: start from the unknown-field hash, then for each field in tag order
        // add the field's hash (0 for null) and multiply by 37. For example, with an unknown-field
        // hash of 2 and orderId null, this line gives (2*37+0)*37 = 2738, and the next line adds
        // the createTime hash to that. Overflow wraps silently in int arithmetic.
        int hash = ((unknownFields().hashCode() * 37) + (this.orderId != null ? this.orderId.hashCode() : 0)) * 37;
        Long createTime = this.createTime;
        int hash2 = (hash + (createTime != null ? createTime.hashCode() : 0)) * 37;
        String comment = this.comment;
        int hash3 = (hash2 + (comment != null ? comment.hashCode() : 0)) * 37;
        SellCarOrderStageStatus$Stage orderStage = this.orderStage;
        int hash4 = (hash3 + (orderStage != null ? orderStage.hashCode() : 0)) * 37;
        SellCarOrderStageStatus$Status orderStatus = this.orderStatus;
        int hash5 = (hash4 + (orderStatus != null ? orderStatus.hashCode() : 0)) * 37;
        String statusComment = this.statusComment;
        int hash6 = (hash5 + (statusComment != null ? statusComment.hashCode() : 0)) * 37;
        Long statusDeadline = this.statusDeadline;
        int hash7 = (hash6 + (statusDeadline != null ? statusDeadline.hashCode() : 0)) * 37;
        CarProductInfo carProduct = this.carProduct;
        int hash8 = (hash7 + (carProduct != null ? carProduct.hashCode() : 0)) * 37;
        CarOrderInvoiceInfo invoiceInfo = this.invoiceInfo;
        int hash9 = (hash8 + (invoiceInfo != null ? invoiceInfo.hashCode() : 0)) * 37;
        CarOrderContractInfo contractInfo = this.contractInfo;
        int hash10 = (hash9 + (contractInfo != null ? contractInfo.hashCode() : 0)) * 37;
        Long productPrice = this.productPrice;
        int hash11 = (hash10 + (productPrice != null ? productPrice.hashCode() : 0)) * 37;
        SellCarOrderReceiptedFundsInfo depositReceipted = this.depositReceipted;
        int hash12 = (hash11 + (depositReceipted != null ? depositReceipted.hashCode() : 0)) * 37;
        SellCarOrderReceiptedFundsInfo lastFundsPayment = this.lastFundsPayment;
        int hash13 = (hash12 + (lastFundsPayment != null ? lastFundsPayment.hashCode() : 0)) * 37;
        SellCarOrderFirstCheckSetting firstCheckSetting = this.firstCheckSetting;
        int hash14 = (hash13 + (firstCheckSetting != null ? firstCheckSetting.hashCode() : 0)) * 37;
        SellCarOrderBuyerRejectedFirstCheckInfo firstCheckResult = this.firstCheckResult;
        int hash15 = (hash14 + (firstCheckResult != null ? firstCheckResult.hashCode() : 0)) * 37;
        Long depositAmount = this.depositAmount;
        int hash16 = (hash15 + (depositAmount != null ? depositAmount.hashCode() : 0)) * 37;
        Long lastFundAmount = this.lastFundAmount;
        // The final field adds its hash without the trailing *37 that every earlier step applies.
        int hash17 = hash16 + (lastFundAmount != null ? lastFundAmount.hashCode() : 0);
        this.hashCode = hash17;
        return hash17;
    }

    /**
     * Returns a builder preloaded with this message's values, so a caller can change a few fields
     * and build a new message while this one stays unchanged. Nested objects are shared with the
     * new builder, not copied.
     */
    @Override
    public final SellCarOrderDetail$Builder newBuilder() {
        SellCarOrderDetail$Builder builder = new SellCarOrderDetail$Builder();
        builder.orderId = this.orderId;
        builder.createTime = this.createTime;
        builder.comment = this.comment;
        builder.orderStage = this.orderStage;
        builder.orderStatus = this.orderStatus;
        builder.statusComment = this.statusComment;
        builder.statusDeadline = this.statusDeadline;
        builder.carProduct = this.carProduct;
        builder.invoiceInfo = this.invoiceInfo;
        builder.contractInfo = this.contractInfo;
        builder.productPrice = this.productPrice;
        builder.depositReceipted = this.depositReceipted;
        builder.lastFundsPayment = this.lastFundsPayment;
        builder.firstCheckSetting = this.firstCheckSetting;
        builder.firstCheckResult = this.firstCheckResult;
        builder.depositAmount = this.depositAmount;
        builder.lastFundAmount = this.lastFundAmount;
        // Carries over the unknown-field bytes so that fields this class does not recognise
        // survive a decode, edit and re-encode round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

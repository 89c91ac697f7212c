/*
 * Collects the seventeen fields of a sell-car order detail in mutable public fields and turns them
 * into an immutable SellCarOrderDetail through build(). Callers set values either with the chained
 * setters, each of which stores its argument and returns the same builder, or by assigning the
 * public fields directly. SellCarOrderDetail.newBuilder() and the Wire runtime adapter fill it the
 * direct way. Unknown-field bytes gathered by the Message.Builder base are attached at build time.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.sytador.protobuf.car.CarProductInfo;

/**
 * The builder does no validation. Any field may stay null, and that null reaches the built message
 * unchanged instead of being replaced by the message's DEFAULT_ constants.
 */
public final class SellCarOrderDetail$Builder extends Message.Builder<SellCarOrderDetail, SellCarOrderDetail$Builder> {

    /**
     * These public fields keep the same names as the message's fields because the reflective
     * ProtoAdapter looks them up by name, so renaming one here but not in the message breaks
     * decoding.
     */
    public CarOrderInvoiceInfo invoiceInfo;

    public Long productPrice;

    public SellCarOrderReceiptedFundsInfo depositReceipted;

    public CarOrderContractInfo contractInfo;

    public SellCarOrderReceiptedFundsInfo lastFundsPayment;

    public SellCarOrderFirstCheckSetting firstCheckSetting;

    public SellCarOrderBuyerRejectedFirstCheckInfo firstCheckResult;

    public Long depositAmount;

    public String orderId;

    public Long createTime;

    public String comment;

    public SellCarOrderStageStatus$Stage orderStage;

    public SellCarOrderStageStatus$Status orderStatus;

    public String statusComment;

    public Long statusDeadline;

    public CarProductInfo carProduct;

    public Long lastFundAmount;

    /**
     * Each setter only stores its argument and returns this, so calls can be chained. A later call
     * for the same field overwrites the earlier value.
     */
    public final SellCarOrderDetail$Builder orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public final SellCarOrderDetail$Builder createTime(Long createTime) {
        this.createTime = createTime;
        return this;
    }

    public final SellCarOrderDetail$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    public final SellCarOrderDetail$Builder orderStage(SellCarOrderStageStatus$Stage orderStage) {
        this.orderStage = orderStage;
        return this;
    }

    public final SellCarOrderDetail$Builder orderStatus(SellCarOrderStageStatus$Status orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public final SellCarOrderDetail$Builder statusComment(String statusComment) {
        this.statusComment = statusComment;
        return this;
    }

    public final SellCarOrderDetail$Builder statusDeadline(Long statusDeadline) {
        this.statusDeadline = statusDeadline;
        return this;
    }

    public final SellCarOrderDetail$Builder carProduct(CarProductInfo carProduct) {
        this.carProduct = carProduct;
        return this;
    }

    public final SellCarOrderDetail$Builder invoiceInfo(CarOrderInvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
        return this;
    }

    public final SellCarOrderDetail$Builder contractInfo(CarOrderContractInfo contractInfo) {
        this.contractInfo = contractInfo;
        return this;
    }

    public final SellCarOrderDetail$Builder productPrice(Long productPrice) {
        this.productPrice = productPrice;
        return this;
    }

    public final SellCarOrderDetail$Builder depositReceipted(SellCarOrderReceiptedFundsInfo depositReceipted) {
        this.depositReceipted = depositReceipted;
        return this;
    }

    public final SellCarOrderDetail$Builder lastFundsPayment(SellCarOrderReceiptedFundsInfo lastFundsPayment) {
        this.lastFundsPayment = lastFundsPayment;
        return this;
    }

    public final SellCarOrderDetail$Builder firstCheckSetting(SellCarOrderFirstCheckSetting firstCheckSetting) {
        this.firstCheckSetting = firstCheckSetting;
        return this;
    }

    public final SellCarOrderDetail$Builder firstCheckResult(SellCarOrderBuyerRejectedFirstCheckInfo firstCheckResult) {
        this.firstCheckResult = firstCheckResult;
        return this;
    }

    public final SellCarOrderDetail$Builder depositAmount(Long depositAmount) {
        this.depositAmount = depositAmount;
        return this;
    }

    public final SellCarOrderDetail$Builder lastFundAmount(Long lastFundAmount) {
        this.lastFundAmount = lastFundAmount;
        return this;
    }

    @Override
    public final SellCarOrderDetail build() {
        // The arguments follow the message constructor's parameter order, not the order of the
        // fields above. Several arguments share a type (Long, String,
        // SellCarOrderReceiptedFundsInfo), so a swap such as depositReceipted with
        // lastFundsPayment would still compile and silently put values in the wrong field. build()
        // does not reset the builder, so calling it twice yields two equal messages that share the
        // same nested objects.
        return new SellCarOrderDetail(this.orderId, this.createTime, this.comment, this.orderStage, this.orderStatus, this.statusComment, this.statusDeadline, this.carProduct, this.invoiceInfo, this.contractInfo, this.productPrice, this.depositReceipted, this.lastFundsPayment, this.firstCheckSetting, this.firstCheckResult, this.depositAmount, this.lastFundAmount, super.buildUnknownFields());
    }
}

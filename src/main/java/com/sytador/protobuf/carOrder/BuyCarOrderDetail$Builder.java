/*
 * Collects the values of a car order detail one setter at a time and turns them into an immutable
 * BuyCarOrderDetail in build. Each setter stores its argument in the matching public field and
 * returns the same builder, so calls chain and a later call to the same setter overwrites the
 * earlier value. The fields are public so that BuyCarOrderDetail.newBuilder can copy an existing
 * message straight into them. build then reads every field, together with the unknown fields
 * gathered by the Wire base builder, and validates nothing.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.sytador.protobuf.car.CarProductInfo;

public final class BuyCarOrderDetail$Builder extends Message.Builder<BuyCarOrderDetail, BuyCarOrderDetail$Builder> {
    /**
     * Every field starts as null and stays null unless its setter is called or newBuilder fills
     * it. build passes null through unchanged, so an unset field is null in the message, not the
     * matching DEFAULT_ constant.
     */
    public String comment;
    public Long createTime;
    public Long depositAmount;
    public Boolean hasDeposit;
    public Boolean hasRefit;
    public String invoiceAction;
    public BuyCarOrderStageStatus$Stage orderStage;
    public BuyCarOrderStageStatus$Status orderStatus;
    public String statusComment;
    public Long statusDeadline;
    public String orderId;
    public String paymentType;
    public BuyCarOrderDetail$SimpleShipmentLog simpleShipmentLog;
    public CarOrderContractInfo contractInfo;
    public Long earnestPrice;
    public BuyCarOrderDetail$SimplePaymentLog earnestPayment;
    public BuyCarOrderDetail$SimplePaymentLog firstFundsPayment;
    public BuyCarOrderDetail$SimplePaymentLog lastFundsPayment;
    public BuyCarOrderFundPortion orderFundPortions;
    public Long productPrice;
    public CarProductInfo carProduct;
    public BuyCarOrderFirstCheckSetting firstCheckInfo;
    public CarOrderInvoiceInfo invoiceInfo;
    
    @Override
    public final BuyCarOrderDetail build() {
        // Arguments follow the constructor's parameter order, which is wire tag order 1 to 23, not
        // the order the fields are declared above; the unknown fields come last. Several arguments
        // share a type (Strings, Longs, three SimplePaymentLog values), so swapping two of them
        // still compiles but silently moves data into the wrong field.
        return new BuyCarOrderDetail(this.orderId, this.createTime, this.hasRefit, this.hasDeposit, this.depositAmount, this.comment, this.orderStage, this.orderStatus, this.statusComment, this.statusDeadline, this.carProduct, this.simpleShipmentLog, this.contractInfo, this.firstCheckInfo, this.invoiceAction, this.invoiceInfo, this.paymentType, this.productPrice, this.earnestPrice, this.earnestPayment, this.firstFundsPayment, this.lastFundsPayment, this.orderFundPortions, super.buildUnknownFields());
    }
    
    /**
     * Every setter below has this shape: it accepts null, keeps the argument without copying it,
     * and returns this, so the built message shares the passed object.
     */
    public final BuyCarOrderDetail$Builder carProduct(final CarProductInfo carProduct) {
        this.carProduct = carProduct;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder comment(final String comment) {
        this.comment = comment;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder contractInfo(final CarOrderContractInfo contractInfo) {
        this.contractInfo = contractInfo;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder createTime(final Long createTime) {
        this.createTime = createTime;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder depositAmount(final Long depositAmount) {
        this.depositAmount = depositAmount;
        return this;
    }
    
    /**
     * earnestPayment, firstFundsPayment and lastFundsPayment take the same type, so the compiler
     * cannot catch a log passed to the wrong one of the three.
     */
    public final BuyCarOrderDetail$Builder earnestPayment(final BuyCarOrderDetail$SimplePaymentLog earnestPayment) {
        this.earnestPayment = earnestPayment;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder earnestPrice(final Long earnestPrice) {
        this.earnestPrice = earnestPrice;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder firstCheckInfo(final BuyCarOrderFirstCheckSetting firstCheckInfo) {
        this.firstCheckInfo = firstCheckInfo;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder firstFundsPayment(final BuyCarOrderDetail$SimplePaymentLog firstFundsPayment) {
        this.firstFundsPayment = firstFundsPayment;
        return this;
    }
    
    /**
     * hasDeposit is kept apart from depositAmount; nothing here checks that an amount is set when
     * this is true or cleared when it is false.
     */
    public final BuyCarOrderDetail$Builder hasDeposit(final Boolean hasDeposit) {
        this.hasDeposit = hasDeposit;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder hasRefit(final Boolean hasRefit) {
        this.hasRefit = hasRefit;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder invoiceAction(final String invoiceAction) {
        this.invoiceAction = invoiceAction;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder invoiceInfo(final CarOrderInvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder lastFundsPayment(final BuyCarOrderDetail$SimplePaymentLog lastFundsPayment) {
        this.lastFundsPayment = lastFundsPayment;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder orderFundPortions(final BuyCarOrderFundPortion orderFundPortions) {
        this.orderFundPortions = orderFundPortions;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder orderId(final String orderId) {
        this.orderId = orderId;
        return this;
    }
    
    /**
     * Stage and status have separate setters with no cross-check, so any combination of the two
     * can be built.
     */
    public final BuyCarOrderDetail$Builder orderStage(final BuyCarOrderStageStatus$Stage orderStage) {
        this.orderStage = orderStage;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder orderStatus(final BuyCarOrderStageStatus$Status orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder paymentType(final String paymentType) {
        this.paymentType = paymentType;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder productPrice(final Long productPrice) {
        this.productPrice = productPrice;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder simpleShipmentLog(final BuyCarOrderDetail$SimpleShipmentLog simpleShipmentLog) {
        this.simpleShipmentLog = simpleShipmentLog;
        return this;
    }
    
    public final BuyCarOrderDetail$Builder statusComment(final String statusComment) {
        this.statusComment = statusComment;
        return this;
    }
    
    /**
     * The deadline is a raw Long stored as given; no unit or range is checked.
     */
    public final BuyCarOrderDetail$Builder statusDeadline(final Long statusDeadline) {
        this.statusDeadline = statusDeadline;
        return this;
    }
}

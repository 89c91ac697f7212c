/*
 * Represents one car purchase order as an immutable Wire protobuf message with 23 tagged fields.
 * They cover identity and timing, deposit and refit flags, stage and status with a comment and
 * deadline, the car product, shipment, contract, first-check and invoice details, payment type,
 * prices, three payment logs and a fund breakdown. Instances come from the full constructor,
 * reached directly or through BuyCarOrderDetail$Builder.build, and carry their unknown-field bytes
 * alongside. equals, the cached hashCode and newBuilder each walk all 23 fields plus the unknown
 * fields, so adding a field means updating the constructors, these three methods and the builder
 * together.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.sytador.protobuf.car.CarProductInfo;

public final class BuyCarOrderDetail extends Message<BuyCarOrderDetail, BuyCarOrderDetail$Builder> {
    public static final ProtoAdapter<BuyCarOrderDetail> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderDetail.class);
    /**
     * The DEFAULT_ constants give the protobuf default of each scalar and enum-typed field. The
     * constructors do not apply them, so a field left null stays null, and callers that need a
     * value must fall back to these themselves.
     */
    public static final String DEFAULT_COMMENT = "";
    public static final Long DEFAULT_CREATETIME = 0x0L;
    public static final Boolean DEFAULT_HASREFIT = false;
    public static final Boolean DEFAULT_HASDEPOSIT = false;
    public static final Long DEFAULT_DEPOSITAMOUNT = 0x0L;
    /**
     * Message-typed fields such as carProduct or invoiceInfo have no DEFAULT_ constant, so null is
     * their only way of being absent.
     */
    public static final BuyCarOrderStageStatus$Stage DEFAULT_ORDERSTAGE = BuyCarOrderStageStatus$Stage.StageWaitingPayDeposit;
    public static final BuyCarOrderStageStatus$Status DEFAULT_ORDERSTATUS = BuyCarOrderStageStatus$Status.NewOrder;
    public static final String DEFAULT_STATUSCOMMENT = "";
    public static final Long DEFAULT_STATUSDEADLINE = 0x0L;
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_INVOICEACTION = "";
    public static final Long DEFAULT_PRODUCTPRICE = 0x0L;
    public static final Long DEFAULT_EARNESTPRICE = 0x0L;
    public static final String DEFAULT_PAYMENTTYPE = "";
    /**
     * The tag numbers 1 to 23 identify values on the wire and fix the parameter order of both
     * constructors and the comparison order in equals and hashCode. Renumbering a tag breaks data
     * that is already encoded.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String orderId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long createTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean hasRefit;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean hasDeposit;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long depositAmount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String comment;
    /**
     * Stage and status are encoded through the ADAPTER of their own types, not through a built-in
     * scalar adapter.
     */
    @WireField(adapter = "com.sytador.protobuf.carOrder.BuyCarOrderStageStatus$Stage#ADAPTER", tag = 7)
    public final BuyCarOrderStageStatus$Stage orderStage;
    @WireField(adapter = "com.sytador.protobuf.carOrder.BuyCarOrderStageStatus$Status#ADAPTER", tag = 8)
    public final BuyCarOrderStageStatus$Status orderStatus;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String statusComment;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 10)
    public final Long statusDeadline;
    /**
     * The car product type comes from the car package and is encoded with its own ADAPTER.
     */
    @WireField(adapter = "com.sytador.protobuf.car.CarProductInfo#ADAPTER", tag = 11)
    public final CarProductInfo carProduct;
    /**
     * The shipment log here and the three payment logs below are nested messages from this
     * package, each encoded with its own ADAPTER.
     */
    @WireField(adapter = "com.sytador.protobuf.carOrder.BuyCarOrderDetail$SimpleShipmentLog#ADAPTER", tag = 12)
    public final BuyCarOrderDetail$SimpleShipmentLog simpleShipmentLog;
    @WireField(adapter = "com.sytador.protobuf.carOrder.CarOrderContractInfo#ADAPTER", tag = 13)
    public final CarOrderContractInfo contractInfo;
    @WireField(adapter = "com.sytador.protobuf.carOrder.BuyCarOrderFirstCheckSetting#ADAPTER", tag = 14)
    public final BuyCarOrderFirstCheckSetting firstCheckInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String invoiceAction;
    @WireField(adapter = "com.sytador.protobuf.carOrder.CarOrderInvoiceInfo#ADAPTER", tag = 16)
    public final CarOrderInvoiceInfo invoiceInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 17)
    public final String paymentType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 18)
    public final Long productPrice;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 19)
    public final Long earnestPrice;
    /**
     * earnestPayment, firstFundsPayment and lastFundsPayment share one type and one adapter and
     * differ only by tag: 20, 21 and 22.
     */
    @WireField(adapter = "com.sytador.protobuf.carOrder.BuyCarOrderDetail$SimplePaymentLog#ADAPTER", tag = 20)
    public final BuyCarOrderDetail$SimplePaymentLog earnestPayment;
    @WireField(adapter = "com.sytador.protobuf.carOrder.BuyCarOrderDetail$SimplePaymentLog#ADAPTER", tag = 21)
    public final BuyCarOrderDetail$SimplePaymentLog firstFundsPayment;
    @WireField(adapter = "com.sytador.protobuf.carOrder.BuyCarOrderDetail$SimplePaymentLog#ADAPTER", tag = 22)
    public final BuyCarOrderDetail$SimplePaymentLog lastFundsPayment;
    @WireField(adapter = "com.sytador.protobuf.carOrder.BuyCarOrderFundPortion#ADAPTER", tag = 23)
    public final BuyCarOrderFundPortion orderFundPortions;
    
    /**
     * Takes the 23 field values in tag order and supplies an empty unknown-field ByteString, for
     * messages built in code rather than decoded.
     */
    public BuyCarOrderDetail(final String orderId, final Long createTime, final Boolean hasRefit, final Boolean hasDeposit, final Long depositAmount, final String comment, final BuyCarOrderStageStatus$Stage orderStage, final BuyCarOrderStageStatus$Status orderStatus, final String statusComment, final Long statusDeadline, final CarProductInfo carProduct, final BuyCarOrderDetail$SimpleShipmentLog simpleShipmentLog, final CarOrderContractInfo contractInfo, final BuyCarOrderFirstCheckSetting firstCheckInfo, final String invoiceAction, final CarOrderInvoiceInfo invoiceInfo, final String paymentType, final Long productPrice, final Long earnestPrice, final BuyCarOrderDetail$SimplePaymentLog earnestPayment, final BuyCarOrderDetail$SimplePaymentLog firstFundsPayment, final BuyCarOrderDetail$SimplePaymentLog lastFundsPayment, final BuyCarOrderFundPortion orderFundPortions) {
        this(orderId, createTime, hasRefit, hasDeposit, depositAmount, comment, orderStage, orderStatus, statusComment, statusDeadline, carProduct, simpleShipmentLog, contractInfo, firstCheckInfo, invoiceAction, invoiceInfo, paymentType, productPrice, earnestPrice, earnestPayment, firstFundsPayment, lastFundsPayment, orderFundPortions, ByteString.EMPTY);
    }
    
    /**
     * Stores each argument as given, with no null checks, defaults or copying; both the builder's
     * build and the shorter constructor end here.
     */
    public BuyCarOrderDetail(final String orderId, final Long createTime, final Boolean hasRefit, final Boolean hasDeposit, final Long depositAmount, final String comment, final BuyCarOrderStageStatus$Stage orderStage, final BuyCarOrderStageStatus$Status orderStatus, final String statusComment, final Long statusDeadline, final CarProductInfo carProduct, final BuyCarOrderDetail$SimpleShipmentLog simpleShipmentLog, final CarOrderContractInfo contractInfo, final BuyCarOrderFirstCheckSetting firstCheckInfo, final String invoiceAction, final CarOrderInvoiceInfo invoiceInfo, final String paymentType, final Long productPrice, final Long earnestPrice, final BuyCarOrderDetail$SimplePaymentLog earnestPayment, final BuyCarOrderDetail$SimplePaymentLog firstFundsPayment, final BuyCarOrderDetail$SimplePaymentLog lastFundsPayment, final BuyCarOrderFundPortion orderFundPortions, final ByteString unknownFields) {
        super(BuyCarOrderDetail.ADAPTER, unknownFields);
        this.orderId = orderId;
        this.createTime = createTime;
        this.hasRefit = hasRefit;
        this.hasDeposit = hasDeposit;
        this.depositAmount = depositAmount;
        this.comment = comment;
        // Stage and status are stored independently; the constructor does not check that they form
        // a consistent pair.
        this.orderStage = orderStage;
        this.orderStatus = orderStatus;
        this.statusComment = statusComment;
        this.statusDeadline = statusDeadline;
        this.carProduct = carProduct;
        this.simpleShipmentLog = simpleShipmentLog;
        this.contractInfo = contractInfo;
        this.firstCheckInfo = firstCheckInfo;
        this.invoiceAction = invoiceAction;
        this.invoiceInfo = invoiceInfo;
        this.paymentType = paymentType;
        // productPrice, earnestPrice and depositAmount are stored unchecked, and nothing here
        // relates them to each other or to the amounts in the payment logs.
        this.productPrice = productPrice;
        this.earnestPrice = earnestPrice;
        this.earnestPayment = earnestPayment;
        this.firstFundsPayment = firstFundsPayment;
        this.lastFundsPayment = lastFundsPayment;
        this.orderFundPortions = orderFundPortions;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The reference check returns true at once for the same object. Otherwise an object that
        // is not a BuyCarOrderDetail, including null, is unequal.
        if (o != this) {
            if (!(o instanceof BuyCarOrderDetail)) {
                return false;
            }
            final BuyCarOrderDetail buyCarOrderDetail = (BuyCarOrderDetail)o;
            // Unknown fields are compared first, then all 23 fields in tag order, stopping at the
            // first difference. Internal.equals counts two nulls as equal, but a null field and
            // one set to its default, such as 0L, are not equal.
            if (!this.unknownFields().equals(buyCarOrderDetail.unknownFields()) || !Internal.equals(this.orderId, buyCarOrderDetail.orderId) || !Internal.equals(this.createTime, buyCarOrderDetail.createTime) || !Internal.equals(this.hasRefit, buyCarOrderDetail.hasRefit) || !Internal.equals(this.hasDeposit, buyCarOrderDetail.hasDeposit) || !Internal.equals(this.depositAmount, buyCarOrderDetail.depositAmount) || !Internal.equals(this.comment, buyCarOrderDetail.comment) || !Internal.equals(this.orderStage, buyCarOrderDetail.orderStage) || !Internal.equals(this.orderStatus, buyCarOrderDetail.orderStatus) || !Internal.equals(this.statusComment, buyCarOrderDetail.statusComment) || !Internal.equals(this.statusDeadline, buyCarOrderDetail.statusDeadline) || !Internal.equals(this.carProduct, buyCarOrderDetail.carProduct) || !Internal.equals(this.simpleShipmentLog, buyCarOrderDetail.simpleShipmentLog) || !Internal.equals(this.contractInfo, buyCarOrderDetail.contractInfo) || !Internal.equals(this.firstCheckInfo, buyCarOrderDetail.firstCheckInfo) || !Internal.equals(this.invoiceAction, buyCarOrderDetail.invoiceAction) || !Internal.equals(this.invoiceInfo, buyCarOrderDetail.invoiceInfo) || !Internal.equals(this.paymentType, buyCarOrderDetail.paymentType) || !Internal.equals(this.productPrice, buyCarOrderDetail.productPrice) || !Internal.equals(this.earnestPrice, buyCarOrderDetail.earnestPrice) || !Internal.equals(this.earnestPayment, buyCarOrderDetail.earnestPayment) || !Internal.equals(this.firstFundsPayment, buyCarOrderDetail.firstFundsPayment) || !Internal.equals(this.lastFundsPayment, buyCarOrderDetail.lastFundsPayment) || !Internal.equals(this.orderFundPortions, buyCarOrderDetail.orderFundPortions)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // super.hashCode is the Message base's cache, where zero means not yet computed. A message
        // whose real hash is zero is recomputed on each call and gives the same value.
        int memoizedHashCode = super.hashCode;
        if (memoizedHashCode == 0) {
            int result = this.unknownFields().hashCode();
            final String orderId = this.orderId;
            int orderIdHash;
            if (orderId != null) {
                orderIdHash = orderId.hashCode();
            }
            else {
                orderIdHash = 0;
            }
            // Every field follows one pattern: add its hash (zero for null) to the running value,
            // then multiply by 37; result and the afterX local always hold the same number. With
            // orderId "A" (String hash 65) and unknown-field hash U, this step gives (U*37 +
            // 65)*37.
            final int afterOrderId = (result = (result * 37 + orderIdHash) * 37);
            final Long createTime = this.createTime;
            int createTimeHash;
            if (createTime != null) {
                createTimeHash = createTime.hashCode();
            }
            else {
                createTimeHash = 0;
            }
            // A Long hashes as its low and high 32 bits XORed. A createTime of 1000 therefore
            // contributes 1000, while -1 contributes 0, exactly as null does.
            final int afterCreateTime = (result = (afterOrderId + createTimeHash) * 37);
            final Boolean hasRefit = this.hasRefit;
            int hasRefitHash;
            if (hasRefit != null) {
                hasRefitHash = hasRefit.hashCode();
            }
            else {
                hasRefitHash = 0;
            }
            // Boolean hashes are 1231 for true and 1237 for false. hasRefit true gives
            // (afterCreateTime + 1231)*37, and null gives afterCreateTime*37.
            final int afterHasRefit = (result = (afterCreateTime + hasRefitHash) * 37);
            final Boolean hasDeposit = this.hasDeposit;
            int hasDepositHash;
            if (hasDeposit != null) {
                hasDepositHash = hasDeposit.hashCode();
            }
            else {
                hasDepositHash = 0;
            }
            final int afterHasDeposit = (result = (afterHasRefit + hasDepositHash) * 37);
            final Long depositAmount = this.depositAmount;
            int depositAmountHash;
            if (depositAmount != null) {
                depositAmountHash = depositAmount.hashCode();
            }
            else {
                depositAmountHash = 0;
            }
            final int afterDepositAmount = (result = (afterHasDeposit + depositAmountHash) * 37);
            final String comment = this.comment;
            int commentHash;
            if (comment != null) {
                commentHash = comment.hashCode();
            }
            else {
                commentHash = 0;
            }
            final int afterComment = (result = (afterDepositAmount + commentHash) * 37);
            final BuyCarOrderStageStatus$Stage orderStage = this.orderStage;
            int orderStageHash;
            if (orderStage != null) {
                orderStageHash = orderStage.hashCode();
            }
            else {
                orderStageHash = 0;
            }
            final int afterOrderStage = (result = (afterComment + orderStageHash) * 37);
            final BuyCarOrderStageStatus$Status orderStatus = this.orderStatus;
            int orderStatusHash;
            if (orderStatus != null) {
                orderStatusHash = orderStatus.hashCode();
            }
            else {
                orderStatusHash = 0;
            }
            final int afterOrderStatus = (result = (afterOrderStage + orderStatusHash) * 37);
            final String statusComment = this.statusComment;
            int statusCommentHash;
            if (statusComment != null) {
                statusCommentHash = statusComment.hashCode();
            }
            else {
                statusCommentHash = 0;
            }
            final int afterStatusComment = (result = (afterOrderStatus + statusCommentHash) * 37);
            final Long statusDeadline = this.statusDeadline;
            int statusDeadlineHash;
            if (statusDeadline != null) {
                statusDeadlineHash = statusDeadline.hashCode();
            }
            else {
                statusDeadlineHash = 0;
            }
            final int afterStatusDeadline = (result = (afterStatusComment + statusDeadlineHash) * 37);
            // Nested messages such as carProduct contribute their own hashCode, so this hash stays
            // consistent with equals only if theirs is consistent with their equals.
            final CarProductInfo carProduct = this.carProduct;
            int carProductHash;
            if (carProduct != null) {
                carProductHash = carProduct.hashCode();
            }
            else {
                carProductHash = 0;
            }
            final int afterCarProduct = (result = (afterStatusDeadline + carProductHash) * 37);
            final BuyCarOrderDetail$SimpleShipmentLog simpleShipmentLog = this.simpleShipmentLog;
            int simpleShipmentLogHash;
            if (simpleShipmentLog != null) {
                simpleShipmentLogHash = simpleShipmentLog.hashCode();
            }
            else {
                simpleShipmentLogHash = 0;
            }
            final int afterSimpleShipmentLog = (result = (afterCarProduct + simpleShipmentLogHash) * 37);
            final CarOrderContractInfo contractInfo = this.contractInfo;
            int contractInfoHash;
            if (contractInfo != null) {
                contractInfoHash = contractInfo.hashCode();
            }
            else {
                contractInfoHash = 0;
            }
            final int afterContractInfo = (result = (afterSimpleShipmentLog + contractInfoHash) * 37);
            final BuyCarOrderFirstCheckSetting firstCheckInfo = this.firstCheckInfo;
            int firstCheckInfoHash;
            if (firstCheckInfo != null) {
                firstCheckInfoHash = firstCheckInfo.hashCode();
            }
            else {
                firstCheckInfoHash = 0;
            }
            final int afterFirstCheckInfo = (result = (afterContractInfo + firstCheckInfoHash) * 37);
            final String invoiceAction = this.invoiceAction;
            int invoiceActionHash;
            if (invoiceAction != null) {
                invoiceActionHash = invoiceAction.hashCode();
            }
            else {
                invoiceActionHash = 0;
            }
            final int afterInvoiceAction = (result = (afterFirstCheckInfo + invoiceActionHash) * 37);
            final CarOrderInvoiceInfo invoiceInfo = this.invoiceInfo;
            int invoiceInfoHash;
            if (invoiceInfo != null) {
                invoiceInfoHash = invoiceInfo.hashCode();
            }
            else {
                invoiceInfoHash = 0;
            }
            final int afterInvoiceInfo = (result = (afterInvoiceAction + invoiceInfoHash) * 37);
            final String paymentType = this.paymentType;
            int paymentTypeHash;
            if (paymentType != null) {
                paymentTypeHash = paymentType.hashCode();
            }
            else {
                paymentTypeHash = 0;
            }
            final int afterPaymentType = (result = (afterInvoiceInfo + paymentTypeHash) * 37);
            final Long productPrice = this.productPrice;
            int productPriceHash;
            if (productPrice != null) {
                productPriceHash = productPrice.hashCode();
            }
            else {
                productPriceHash = 0;
            }
            final int afterProductPrice = (result = (afterPaymentType + productPriceHash) * 37);
            final Long earnestPrice = this.earnestPrice;
            int earnestPriceHash;
            if (earnestPrice != null) {
                earnestPriceHash = earnestPrice.hashCode();
            }
            else {
                earnestPriceHash = 0;
            }
            final int afterEarnestPrice = (result = (afterProductPrice + earnestPriceHash) * 37);
            final BuyCarOrderDetail$SimplePaymentLog earnestPayment = this.earnestPayment;
            int earnestPaymentHash;
            if (earnestPayment != null) {
                earnestPaymentHash = earnestPayment.hashCode();
            }
            else {
                earnestPaymentHash = 0;
            }
            // The three payment logs feed in at tag positions 20, 21 and 22. Swapping the values
            // of earnestPayment and firstFundsPayment therefore changes the hash, even though each
            // log hashes the same on its own.
            final int afterEarnestPayment = (result = (afterEarnestPrice + earnestPaymentHash) * 37);
            final BuyCarOrderDetail$SimplePaymentLog firstFundsPayment = this.firstFundsPayment;
            int firstFundsPaymentHash;
            if (firstFundsPayment != null) {
                firstFundsPaymentHash = firstFundsPayment.hashCode();
            }
            else {
                firstFundsPaymentHash = 0;
            }
            final int afterFirstFundsPayment = (result = (afterEarnestPayment + firstFundsPaymentHash) * 37);
            final BuyCarOrderDetail$SimplePaymentLog lastFundsPayment = this.lastFundsPayment;
            int lastFundsPaymentHash;
            if (lastFundsPayment != null) {
                lastFundsPaymentHash = lastFundsPayment.hashCode();
            }
            else {
                lastFundsPaymentHash = 0;
            }
            final int afterLastFundsPayment = (result = (afterFirstFundsPayment + lastFundsPaymentHash) * 37);
            final BuyCarOrderFundPortion orderFundPortions = this.orderFundPortions;
            int orderFundPortionsHash;
            if (orderFundPortions != null) {
                orderFundPortionsHash = orderFundPortions.hashCode();
            }
            else {
                orderFundPortionsHash = 0;
            }
            // The last field is added without the trailing multiply by 37. The total is stored in
            // the cache before returning, and int overflow along the way just wraps.
            super.hashCode = result = afterLastFundsPayment + orderFundPortionsHash;
            return result;
        }
        // Later calls skip the whole computation and return the cached value; this instance's
        // fields are final.
        return memoizedHashCode;
    }
    
    @Override
    public final BuyCarOrderDetail$Builder newBuilder() {
        // Produces an editable copy. Each field is assigned straight into the builder's public
        // field, so nested objects are shared by reference, not cloned.
        final BuyCarOrderDetail$Builder buyCarOrderDetail$Builder = new BuyCarOrderDetail$Builder();
        buyCarOrderDetail$Builder.orderId = this.orderId;
        buyCarOrderDetail$Builder.createTime = this.createTime;
        buyCarOrderDetail$Builder.hasRefit = this.hasRefit;
        buyCarOrderDetail$Builder.hasDeposit = this.hasDeposit;
        buyCarOrderDetail$Builder.depositAmount = this.depositAmount;
        buyCarOrderDetail$Builder.comment = this.comment;
        buyCarOrderDetail$Builder.orderStage = this.orderStage;
        buyCarOrderDetail$Builder.orderStatus = this.orderStatus;
        buyCarOrderDetail$Builder.statusComment = this.statusComment;
        buyCarOrderDetail$Builder.statusDeadline = this.statusDeadline;
        buyCarOrderDetail$Builder.carProduct = this.carProduct;
        buyCarOrderDetail$Builder.simpleShipmentLog = this.simpleShipmentLog;
        buyCarOrderDetail$Builder.contractInfo = this.contractInfo;
        buyCarOrderDetail$Builder.firstCheckInfo = this.firstCheckInfo;
        buyCarOrderDetail$Builder.invoiceAction = this.invoiceAction;
        buyCarOrderDetail$Builder.invoiceInfo = this.invoiceInfo;
        buyCarOrderDetail$Builder.paymentType = this.paymentType;
        buyCarOrderDetail$Builder.productPrice = this.productPrice;
        buyCarOrderDetail$Builder.earnestPrice = this.earnestPrice;
        buyCarOrderDetail$Builder.earnestPayment = this.earnestPayment;
        buyCarOrderDetail$Builder.firstFundsPayment = this.firstFundsPayment;
        buyCarOrderDetail$Builder.lastFundsPayment = this.lastFundsPayment;
        buyCarOrderDetail$Builder.orderFundPortions = this.orderFundPortions;
        // Carrying the unknown fields over means that building from this builder keeps bytes this
        // class did not recognise, so a decode, edit and encode round trip does not drop them.
        buyCarOrderDetail$Builder.addUnknownFields(this.unknownFields());
        return buyCarOrderDetail$Builder;
    }
}

/*
 * Collects the thirteen shipment fields of BuyCarOrderShipmentInfo in a mutable builder and turns
 * them into an immutable message. Callers chain the setters, each of which assigns one public
 * field and returns the same builder, and then call build(). build() hands every field, plus any
 * unknown-field bytes gathered by the base Message.Builder, to the message's full constructor.
 * BuyCarOrderShipmentInfo.newBuilder() also fills these public fields directly, so the fields and
 * the setters are two routes to the same state. The only check in this class is the one on the log
 * list's elements.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderShipmentInfo$Builder extends Message.Builder<BuyCarOrderShipmentInfo, BuyCarOrderShipmentInfo$Builder> {
    /**
     * Unset fields stay null, and build() passes the nulls on unchanged instead of substituting
     * the message's DEFAULT_ constants.
     */
    public String carOrderId;
    public String orderId;
    public String fromRegionName;
    public String toRegionName;
    public Long estimatedPrice;
    public String carrierType;
    public Integer receiptStorageId;
    public String shipmentServiceName;
    public String estimatedDeliveryTime;
    public String orderStatus;
    public String statusComment;
    /**
     * Starts as an empty mutable list, so a builder that never calls logList(...) still hands a
     * non-null, empty list to build().
     */
    public List<BuyCarOrderShipmentInfo$ShipmentLogInfo> logList = Internal.newMutableList();
    public Long createTime;

    public final BuyCarOrderShipmentInfo$Builder carOrderId(String carOrderId) {
        this.carOrderId = carOrderId;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder fromRegionName(String fromRegionName) {
        this.fromRegionName = fromRegionName;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder toRegionName(String toRegionName) {
        this.toRegionName = toRegionName;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder estimatedPrice(Long estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder carrierType(String carrierType) {
        this.carrierType = carrierType;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder receiptStorageId(Integer receiptStorageId) {
        this.receiptStorageId = receiptStorageId;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder shipmentServiceName(String shipmentServiceName) {
        this.shipmentServiceName = shipmentServiceName;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder estimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder orderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder statusComment(String statusComment) {
        this.statusComment = statusComment;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder logList(List<BuyCarOrderShipmentInfo$ShipmentLogInfo> logList) {
        // Elements are checked for null before the list is stored. The caller's list object itself
        // is assigned, so changes the caller makes to it before build() reach the constructor.
        Internal.checkElementsNotNull(logList);
        this.logList = logList;
        return this;
    }

    public final BuyCarOrderShipmentInfo$Builder createTime(Long createTime) {
        this.createTime = createTime;
        return this;
    }

    @Override
    public final BuyCarOrderShipmentInfo build() {
        // Arguments are positional and nine of them are Strings, so swapping two of them compiles
        // without complaint; keep this order identical to the constructor's parameter list.
        // Unknown-field bytes added through addUnknownFields, as newBuilder() does, are carried
        // into the new message.
        return new BuyCarOrderShipmentInfo(this.carOrderId, this.orderId, this.fromRegionName, this.toRegionName, this.estimatedPrice, this.carrierType, this.receiptStorageId, this.shipmentServiceName, this.estimatedDeliveryTime, this.orderStatus, this.statusComment, this.logList, this.createTime, super.buildUnknownFields());
    }
}

/*
 * Mutable builder for SellCarOrderListItem. Each setter stores one field and returns the same
 * builder so calls can chain. build() hands every field, plus any collected unknown fields, to the
 * message's full constructor. Nothing is validated or defaulted here, so an unset field reaches
 * the message as null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.sytador.protobuf.car.CarProductInfo;

public final class SellCarOrderListItem$Builder extends Message.Builder<SellCarOrderListItem, SellCarOrderListItem$Builder> {
    /**
     * These public fields are also written directly by SellCarOrderListItem.newBuilder(), which
     * bypasses the setters.
     */
    public CarProductInfo carProduct;
    public Long createTime;
    public String orderId;
    public SellCarOrderStageStatus$Stage orderStage;
    public SellCarOrderStageStatus$Status orderStatus;
    public String orderStatusComment;
    public Long statusDeadline;

    @Override
    public final SellCarOrderListItem build() {
        // Arguments follow the constructor's tag order, not the field order above; createTime and
        // statusDeadline are both Long, so swapping them would still compile.
        return new SellCarOrderListItem(this.orderId, this.carProduct, this.createTime, this.orderStage, this.orderStatus, this.orderStatusComment, this.statusDeadline, super.buildUnknownFields());
    }

    public final SellCarOrderListItem$Builder carProduct(CarProductInfo carProduct) {
        this.carProduct = carProduct;
        return this;
    }

    public final SellCarOrderListItem$Builder createTime(Long createTime) {
        this.createTime = createTime;
        return this;
    }

    public final SellCarOrderListItem$Builder orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public final SellCarOrderListItem$Builder orderStage(SellCarOrderStageStatus$Stage orderStage) {
        this.orderStage = orderStage;
        return this;
    }

    public final SellCarOrderListItem$Builder orderStatus(SellCarOrderStageStatus$Status orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public final SellCarOrderListItem$Builder orderStatusComment(String orderStatusComment) {
        this.orderStatusComment = orderStatusComment;
        return this;
    }

    public final SellCarOrderListItem$Builder statusDeadline(Long statusDeadline) {
        this.statusDeadline = statusDeadline;
        return this;
    }
}

/*
 * Collects the eight values of a BuyCarOrderListItem through chainable setters and turns them into
 * an immutable message with build. Each setter only stores its argument and returns the same
 * builder, so calls can come in any order and a later call overwrites an earlier one. Fields never
 * set reach the message as null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.sytador.protobuf.car.CarProductInfo;

public final class BuyCarOrderListItem$Builder extends Message.Builder<BuyCarOrderListItem, BuyCarOrderListItem$Builder> {
   public Boolean canSubmitInvoice;
   public CarProductInfo carProduct;
   public Long createTime;
   public String orderId;
   public BuyCarOrderStageStatus$Stage orderStage;
   public BuyCarOrderStageStatus$Status orderStatus;
   public String orderStatusComment;
   public Long statusDeadline;

   /**
    * The fields go in the message constructor's parameter order, not in field declaration order.
    * orderId and orderStatusComment are both String, and createTime and statusDeadline are both
    * Long, so swapping either pair would still compile but would mix the values.
    * buildUnknownFields supplies the bytes of unrecognised tags gathered through the inherited
    * builder methods.
    */
   @Override
   public final BuyCarOrderListItem build() {
      return new BuyCarOrderListItem(this.orderId, this.carProduct, this.createTime, this.orderStage, this.orderStatus, this.orderStatusComment, this.statusDeadline, this.canSubmitInvoice, super.buildUnknownFields());
   }

   public final BuyCarOrderListItem$Builder canSubmitInvoice(Boolean canSubmitInvoice) {
      this.canSubmitInvoice = canSubmitInvoice;
      return this;
   }

   public final BuyCarOrderListItem$Builder carProduct(CarProductInfo carProduct) {
      this.carProduct = carProduct;
      return this;
   }

   public final BuyCarOrderListItem$Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
   }

   public final BuyCarOrderListItem$Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
   }

   public final BuyCarOrderListItem$Builder orderStage(BuyCarOrderStageStatus$Stage orderStage) {
      this.orderStage = orderStage;
      return this;
   }

   public final BuyCarOrderListItem$Builder orderStatus(BuyCarOrderStageStatus$Status orderStatus) {
      this.orderStatus = orderStatus;
      return this;
   }

   public final BuyCarOrderListItem$Builder orderStatusComment(String orderStatusComment) {
      this.orderStatusComment = orderStatusComment;
      return this;
   }

   public final BuyCarOrderListItem$Builder statusDeadline(Long statusDeadline) {
      this.statusDeadline = statusDeadline;
      return this;
   }
}

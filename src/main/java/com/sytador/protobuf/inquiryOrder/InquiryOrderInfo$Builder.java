/*
 * Collects the thirteen field values of an InquiryOrderInfo in public mutable fields. Each field
 * has a same-named method that sets it and returns this builder, so calls can be chained. build()
 * passes every field, plus the unknown fields gathered by the Wire base builder, to the
 * fourteen-argument InquiryOrderInfo constructor. Fields left unset reach that constructor as
 * null, because no InquiryOrderInfo default is filled in here. A builder starts empty, or
 * pre-filled from InquiryOrderInfo.newBuilder().
 */
package com.sytador.protobuf.inquiryOrder;

import com.squareup.wire.Message;
import com.sytador.protobuf.car.ColorInfo;

public final class InquiryOrderInfo$Builder extends Message.Builder<InquiryOrderInfo, InquiryOrderInfo$Builder> {
   public String comment;
   public Long deadline;
   public String delivery;
   public Long guidePrice;
   public String id;
   public ColorInfo innerColor;
   public String name;
   public Long orderDate;
   public String orderTypeName;
   public ColorInfo outerColor;
   public String specName;
   public InquiryOrderInfo$OrderStatus status;
   public String targetRegion;

   @Override
   public final InquiryOrderInfo build() {
      // The argument order must match the constructor's parameter order exactly. Seven of the
      // fields are String, three are Long and two are ColorInfo, so swapping two neighbours would
      // still compile and silently exchange their values.
      return new InquiryOrderInfo(this.id, this.name, this.guidePrice, this.specName, this.delivery, this.outerColor, this.innerColor, this.targetRegion, this.comment, this.orderDate, this.status, this.deadline, this.orderTypeName, this.buildUnknownFields());
   }

   public final InquiryOrderInfo$Builder comment(String comment) {
      this.comment = comment;
      return this;
   }

   public final InquiryOrderInfo$Builder deadline(Long deadline) {
      this.deadline = deadline;
      return this;
   }

   public final InquiryOrderInfo$Builder delivery(String delivery) {
      this.delivery = delivery;
      return this;
   }

   public final InquiryOrderInfo$Builder guidePrice(Long guidePrice) {
      this.guidePrice = guidePrice;
      return this;
   }

   public final InquiryOrderInfo$Builder id(String id) {
      this.id = id;
      return this;
   }

   public final InquiryOrderInfo$Builder innerColor(ColorInfo innerColor) {
      this.innerColor = innerColor;
      return this;
   }

   public final InquiryOrderInfo$Builder name(String name) {
      this.name = name;
      return this;
   }

   public final InquiryOrderInfo$Builder orderDate(Long orderDate) {
      this.orderDate = orderDate;
      return this;
   }

   public final InquiryOrderInfo$Builder orderTypeName(String orderTypeName) {
      this.orderTypeName = orderTypeName;
      return this;
   }

   public final InquiryOrderInfo$Builder outerColor(ColorInfo outerColor) {
      this.outerColor = outerColor;
      return this;
   }

   public final InquiryOrderInfo$Builder specName(String specName) {
      this.specName = specName;
      return this;
   }

   public final InquiryOrderInfo$Builder status(InquiryOrderInfo$OrderStatus status) {
      this.status = status;
      return this;
   }

   public final InquiryOrderInfo$Builder targetRegion(String targetRegion) {
      this.targetRegion = targetRegion;
      return this;
   }
}

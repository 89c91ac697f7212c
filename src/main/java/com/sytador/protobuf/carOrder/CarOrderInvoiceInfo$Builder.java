/*
 * Holds the eight fields of an invoice message while they are being set, then turns them into an
 * immutable message. Each setter stores its argument without checks and returns the same builder,
 * so calls can be chained. build() passes every field, plus the unknown fields gathered by the
 * base builder, to the message's full constructor. Any field that is never set stays null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class CarOrderInvoiceInfo$Builder extends Message.Builder<CarOrderInvoiceInfo, CarOrderInvoiceInfo$Builder> {
   public Long IssuedTime;
   public String bodyCode;
   public String bodyName;
   public Long invoiceMoneyAmount;
   public Boolean invoiceReady;
   public String invoiceType;
   public String negativePhotoUrl;
   public String positivePhotoUrl;

   public final CarOrderInvoiceInfo$Builder IssuedTime(Long IssuedTime) {
      this.IssuedTime = IssuedTime;
      return this;
   }

   public final CarOrderInvoiceInfo$Builder bodyCode(String bodyCode) {
      this.bodyCode = bodyCode;
      return this;
   }

   public final CarOrderInvoiceInfo$Builder bodyName(String bodyName) {
      this.bodyName = bodyName;
      return this;
   }

   @Override
   public final CarOrderInvoiceInfo build() {
      // The arguments follow the constructor's parameter order, from invoiceType first to
      // IssuedTime last, not the order the fields are declared in. Five of them are Strings, so
      // swapping two would still compile but would quietly mix up their values.
      return new CarOrderInvoiceInfo(this.invoiceType, this.bodyName, this.bodyCode, this.positivePhotoUrl, this.negativePhotoUrl, this.invoiceMoneyAmount, this.invoiceReady, this.IssuedTime, super.buildUnknownFields());
   }

   public final CarOrderInvoiceInfo$Builder invoiceMoneyAmount(Long invoiceMoneyAmount) {
      this.invoiceMoneyAmount = invoiceMoneyAmount;
      return this;
   }

   public final CarOrderInvoiceInfo$Builder invoiceReady(Boolean invoiceReady) {
      this.invoiceReady = invoiceReady;
      return this;
   }

   public final CarOrderInvoiceInfo$Builder invoiceType(String invoiceType) {
      this.invoiceType = invoiceType;
      return this;
   }

   public final CarOrderInvoiceInfo$Builder negativePhotoUrl(String negativePhotoUrl) {
      this.negativePhotoUrl = negativePhotoUrl;
      return this;
   }

   public final CarOrderInvoiceInfo$Builder positivePhotoUrl(String positivePhotoUrl) {
      this.positivePhotoUrl = positivePhotoUrl;
      return this;
   }
}

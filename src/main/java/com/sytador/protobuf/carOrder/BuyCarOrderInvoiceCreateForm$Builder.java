/*
 * Gathers an order id and two file forms and builds an immutable BuyCarOrderInvoiceCreateForm from
 * them. Each setter stores the value as given and returns the builder, so calls chain.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.sytador.protobuf.common.SingleFileForm;

public final class BuyCarOrderInvoiceCreateForm$Builder extends Message.Builder<BuyCarOrderInvoiceCreateForm, BuyCarOrderInvoiceCreateForm$Builder> {
   public String carOrderId;
   public SingleFileForm photo1;
   public SingleFileForm photo2;

   @Override
   public final BuyCarOrderInvoiceCreateForm build() {
      // Fields that were never set are passed on as null, and the unknown-field bytes collected so
      // far are attached to the built form.
      return new BuyCarOrderInvoiceCreateForm(this.carOrderId, this.photo1, this.photo2, super.buildUnknownFields());
   }

   public final BuyCarOrderInvoiceCreateForm$Builder carOrderId(String carOrderId) {
      this.carOrderId = carOrderId;
      return this;
   }

   public final BuyCarOrderInvoiceCreateForm$Builder photo1(SingleFileForm photo1) {
      this.photo1 = photo1;
      return this;
   }

   public final BuyCarOrderInvoiceCreateForm$Builder photo2(SingleFileForm photo2) {
      this.photo2 = photo2;
      return this;
   }
}

/*
 * Holds an order id and two optional file attachments as an immutable Wire message with tags 1 to
 * 3. Each photo is encoded with SingleFileForm's adapter, so equality and hashing of this form
 * depend on SingleFileForm's own equals and hashCode. newBuilder() copies the id, both photo
 * references and the unknown fields, so a form can be changed and rebuilt without touching the
 * original.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.sytador.protobuf.common.SingleFileForm;

public final class BuyCarOrderInvoiceCreateForm extends Message<BuyCarOrderInvoiceCreateForm, BuyCarOrderInvoiceCreateForm$Builder> {
   /**
    * The adapter is built from the field annotations. Tags 2 and 3 point at SingleFileForm's
    * ADAPTER, which nests each photo as an embedded message.
    */
   public static final ProtoAdapter<BuyCarOrderInvoiceCreateForm> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderInvoiceCreateForm.class);
   /**
    * The constructor does not substitute this default, so a form built without an order id holds
    * null.
    */
   public static final String DEFAULT_CARORDERID = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String carOrderId;
   @WireField(
      tag = 2,
      adapter = "com.sytador.protobuf.common.SingleFileForm#ADAPTER"
   )
   public final SingleFileForm photo1;
   @WireField(
      tag = 3,
      adapter = "com.sytador.protobuf.common.SingleFileForm#ADAPTER"
   )
   public final SingleFileForm photo2;

   public BuyCarOrderInvoiceCreateForm(String carOrderId, SingleFileForm photo1, SingleFileForm photo2) {
      // Used when there is no unrecognised wire data to carry along.
      this(carOrderId, photo1, photo2, ByteString.EMPTY);
   }

   public BuyCarOrderInvoiceCreateForm(String carOrderId, SingleFileForm photo1, SingleFileForm photo2, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.carOrderId = carOrderId;
      this.photo1 = photo1;
      // The photos are stored by reference, not copied.
      this.photo2 = photo2;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof BuyCarOrderInvoiceCreateForm)) {
            return false;
         }

         BuyCarOrderInvoiceCreateForm form = (BuyCarOrderInvoiceCreateForm)other;
         // Null-safe comparison means two forms that both lack photo2 can still be equal. The
         // unknown fields are compared first.
         if(!this.unknownFields().equals(form.unknownFields()) || !Internal.equals(this.carOrderId, form.carOrderId) || !Internal.equals(this.photo1, form.photo1) || !Internal.equals(this.photo2, form.photo2)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The value is cached in the inherited field, and 0 means it must still be computed.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode() * 37;
         int partial;
         if(this.carOrderId != null) {
            partial = this.carOrderId.hashCode();
         } else {
            partial = 0;
         }

         // Each field is folded in as running*37 plus the field hash. For example, with unknown
         // fields hashing to 10, carOrderId to 3 and both photos null, the result is
         // ((10*37+3)*37+0)*37+0 = 373*1369 = 510637.
         partial = (result + partial) * 37;
         int fieldHash;
         if(this.photo1 != null) {
            fieldHash = this.photo1.hashCode();
         } else {
            fieldHash = 0;
         }

         partial = (partial + fieldHash) * 37;
         if(this.photo2 != null) {
            fieldHash = this.photo2.hashCode();
         } else {
            fieldHash = 0;
         }

         result = partial + fieldHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final BuyCarOrderInvoiceCreateForm$Builder newBuilder() {
      BuyCarOrderInvoiceCreateForm$Builder builder = new BuyCarOrderInvoiceCreateForm$Builder();
      builder.carOrderId = this.carOrderId;
      // The builder shares the same photo objects as this form; only the references are copied.
      builder.photo1 = this.photo1;
      builder.photo2 = this.photo2;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}

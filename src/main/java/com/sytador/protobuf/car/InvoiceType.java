/*
 * Protobuf enum of invoice kinds, whose wire numbers 0 to 2 are stored in value. ADAPTER encodes
 * through getValue and decodes through fromValue.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum InvoiceType implements WireEnum {
   AnyInvoice(0),
   VATInvoice(1),
   PlainInvoice(2);

   public static final ProtoAdapter<InvoiceType> ADAPTER = ProtoAdapter.newEnumAdapter(InvoiceType.class);
   private final int value;

   private InvoiceType(int value) {
      this.value = value;
   }

   public static InvoiceType fromValue(int value) {
      switch(value) {
      case 0:
         return AnyInvoice;
      case 1:
         return VATInvoice;
      case 2:
         return PlainInvoice;
      default:
         // Any number outside 0 to 2 returns null rather than throwing, so callers must be ready
         // for a null constant.
         return null;
      }
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}

/*
 * Lists the four status filters a paging request can carry, numbered 0 to 3 on the wire. getValue
 * returns that number and fromValue maps it back. ADAPTER is the enum adapter named in
 * InquiryOrderPagingRequest's status annotation.
 */
package com.sytador.protobuf.inquiryOrder;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum InquiryOrderPagingRequest$QueryStatus implements WireEnum {
   /**
    * Shared names do not share numbers with InquiryOrderInfo$OrderStatus: Matched is 2 here but 3
    * there, and Closed is 3 here but 5 there. Converting between the two enums therefore has to go
    * by name, not by getValue.
    */
   All(0),
   Normal(1),
   Matched(2),
   Closed(3);

   public static final ProtoAdapter<InquiryOrderPagingRequest$QueryStatus> ADAPTER = ProtoAdapter.newEnumAdapter(InquiryOrderPagingRequest$QueryStatus.class);
   private final int value;

   private InquiryOrderPagingRequest$QueryStatus(int value) {
      this.value = value;
   }

   public static InquiryOrderPagingRequest$QueryStatus fromValue(int value) {
      InquiryOrderPagingRequest$QueryStatus status;
      switch(value) {
      case 0:
         status = All;
         break;
      case 1:
         status = Normal;
         break;
      case 2:
         status = Matched;
         break;
      case 3:
         status = Closed;
         break;
      default:
         // Numbers above 3 or below 0 give null instead of throwing.
         status = null;
      }

      return status;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}

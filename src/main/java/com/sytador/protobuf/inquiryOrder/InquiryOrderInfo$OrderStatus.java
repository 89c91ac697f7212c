/*
 * Maps the six order states carried by InquiryOrderInfo.status to and from their protobuf numbers
 * 0 to 5. getValue gives the number written on the wire and fromValue turns a number back into a
 * constant. ADAPTER is the enum adapter named in InquiryOrderInfo's status annotation.
 */
package com.sytador.protobuf.inquiryOrder;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum InquiryOrderInfo$OrderStatus implements WireEnum {
   Waiting(0),
   Finished(1),
   Recommended(2),
   Matched(3),
   Expired(4),
   Closed(5);

   public static final ProtoAdapter<InquiryOrderInfo$OrderStatus> ADAPTER = ProtoAdapter.newEnumAdapter(InquiryOrderInfo$OrderStatus.class);
   private final int value;

   private InquiryOrderInfo$OrderStatus(int value) {
      this.value = value;
   }

   public static InquiryOrderInfo$OrderStatus fromValue(int value) {
      InquiryOrderInfo$OrderStatus status;
      switch(value) {
      case 0:
         status = Waiting;
         break;
      case 1:
         status = Finished;
         break;
      case 2:
         status = Recommended;
         break;
      case 3:
         status = Matched;
         break;
      case 4:
         status = Expired;
         break;
      case 5:
         status = Closed;
         break;
      default:
         // Any number outside 0 to 5, such as 6 or -1, yields null rather than an exception, so a
         // caller of fromValue has to handle a null result.
         status = null;
      }

      return status;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}

/*
 * Protobuf enum of the product states a user query can select, numbered 0 to 4 on the wire.
 * ADAPTER writes getValue() and reads through fromValue.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserCarProductQueryForm$QueryType implements WireEnum {
   All(0),
   Preparation(1),
   OnLine(2),
   OffLine(3),
   SoldOut(4);

   public static final ProtoAdapter<UserCarProductQueryForm$QueryType> ADAPTER = ProtoAdapter.newEnumAdapter(UserCarProductQueryForm$QueryType.class);
   private final int value;

   private UserCarProductQueryForm$QueryType(int value) {
      this.value = value;
   }

   public static UserCarProductQueryForm$QueryType fromValue(int value) {
      switch(value) {
      case 0:
         return All;
      case 1:
         return Preparation;
      case 2:
         return OnLine;
      case 3:
         return OffLine;
      case 4:
         return SoldOut;
      default:
         // A number outside 0 to 4, such as 5, returns null instead of throwing, so decoded values
         // may be null.
         return null;
      }
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}

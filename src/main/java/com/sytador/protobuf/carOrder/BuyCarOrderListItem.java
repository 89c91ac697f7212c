/*
 * Immutable message for one buy-car order entry, with eight optional fields, each bound by a
 * WireField annotation to a protobuf tag from 1 to 8 and a wire adapter. ADAPTER is built from
 * those annotations and handles encoding and decoding. equals and hashCode compare every field
 * plus the retained unknown-field bytes, and newBuilder copies everything back into
 * BuyCarOrderListItem$Builder for edits. The hash is computed lazily and stored in the inherited
 * hashCode field.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.sytador.protobuf.car.CarProductInfo;

public final class BuyCarOrderListItem extends Message<BuyCarOrderListItem, BuyCarOrderListItem$Builder> {
   public static final ProtoAdapter<BuyCarOrderListItem> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderListItem.class);
   /**
    * The constructors do not substitute these DEFAULT_ values, so a field that was never set stays
    * null. These constants give the value a reader can use in its place.
    */
   public static final String DEFAULT_ORDERID = "";
   public static final Long DEFAULT_CREATETIME = Long.valueOf(0L);
   public static final BuyCarOrderStageStatus$Stage DEFAULT_ORDERSTAGE;
   public static final BuyCarOrderStageStatus$Status DEFAULT_ORDERSTATUS;
   public static final String DEFAULT_ORDERSTATUSCOMMENT = "";
   public static final Long DEFAULT_STATUSDEADLINE = Long.valueOf(0L);
   public static final Boolean DEFAULT_CANSUBMITINVOICE = Boolean.valueOf(false);
   /**
    * The tag number is the field's identity on the wire. Changing it breaks compatibility with
    * data encoded under the old number, while renaming the Java field does not.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String orderId;
   @WireField(
      tag = 2,
      adapter = "com.sytador.protobuf.car.CarProductInfo#ADAPTER"
   )
   public final CarProductInfo carProduct;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long createTime;
   @WireField(
      tag = 4,
      adapter = "com.sytador.protobuf.carOrder.BuyCarOrderStageStatus$Stage#ADAPTER"
   )
   public final BuyCarOrderStageStatus$Stage orderStage;
   @WireField(
      tag = 5,
      adapter = "com.sytador.protobuf.carOrder.BuyCarOrderStageStatus$Status#ADAPTER"
   )
   public final BuyCarOrderStageStatus$Status orderStatus;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String orderStatusComment;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long statusDeadline;
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean canSubmitInvoice;

   static {
      DEFAULT_ORDERSTAGE = BuyCarOrderStageStatus$Stage.StageWaitingPayDeposit;
      DEFAULT_ORDERSTATUS = BuyCarOrderStageStatus$Status.NewOrder;
   }

   /**
    * Used when no unknown tags are preserved, so re-encoding emits only the eight known fields.
    */
   public BuyCarOrderListItem(String orderId, CarProductInfo carProduct, Long createTime, BuyCarOrderStageStatus$Stage orderStage, BuyCarOrderStageStatus$Status orderStatus, String orderStatusComment, Long statusDeadline, Boolean canSubmitInvoice) {
      this(orderId, carProduct, createTime, orderStage, orderStatus, orderStatusComment, statusDeadline, canSubmitInvoice, ByteString.EMPTY);
   }

   /**
    * Stores every argument as given, nulls included. The CarProductInfo reference is kept, not
    * copied.
    */
   public BuyCarOrderListItem(String orderId, CarProductInfo carProduct, Long createTime, BuyCarOrderStageStatus$Stage orderStage, BuyCarOrderStageStatus$Status orderStatus, String orderStatusComment, Long statusDeadline, Boolean canSubmitInvoice, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.orderId = orderId;
      this.carProduct = carProduct;
      this.createTime = createTime;
      this.orderStage = orderStage;
      this.orderStatus = orderStatus;
      this.orderStatusComment = orderStatusComment;
      this.statusDeadline = statusDeadline;
      this.canSubmitInvoice = canSubmitInvoice;
   }

   @Override
   public final boolean equals(Object other) {
      // result starts true for the same-instance case. Each nested level resets it to false before
      // the next comparison, so it becomes true again only when all nine comparisons pass.
      // Checking stops at the first mismatch, and Internal.equals treats two nulls as equal.
      boolean unequal = false;
      boolean result = true;
      if(other != this) {
         if(!(other instanceof BuyCarOrderListItem)) {
            result = unequal;
         } else {
            BuyCarOrderListItem item = (BuyCarOrderListItem)other;
            result = unequal;
            // Unknown fields are compared first, so two items with equal known fields but
            // different retained bytes are unequal.
            if(this.unknownFields().equals(item.unknownFields())) {
               result = unequal;
               if(Internal.equals(this.orderId, item.orderId)) {
                  result = unequal;
                  if(Internal.equals(this.carProduct, item.carProduct)) {
                     result = unequal;
                     if(Internal.equals(this.createTime, item.createTime)) {
                        result = unequal;
                        if(Internal.equals(this.orderStage, item.orderStage)) {
                           result = unequal;
                           if(Internal.equals(this.orderStatus, item.orderStatus)) {
                              result = unequal;
                              if(Internal.equals(this.orderStatusComment, item.orderStatusComment)) {
                                 result = unequal;
                                 if(Internal.equals(this.statusDeadline, item.statusDeadline)) {
                                    result = unequal;
                                    if(Internal.equals(this.canSubmitInvoice, item.canSubmitInvoice)) {
                                       result = true;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The 0 used for an absent canSubmitInvoice, matching the 0 used for every other absent
      // field.
      int nullHash = 0;
      // cached hash; 0 means not computed yet
      int cached = this.hashCode;
      int result = cached;
      // 0 also means "not cached", so a message whose computed hash is itself 0 recomputes it on
      // every call.
      if(cached == 0) {
         int unknownHash = this.unknownFields().hashCode();
         int orderIdHash;
         if(this.orderId != null) {
            orderIdHash = this.orderId.hashCode();
         } else {
            orderIdHash = 0;
         }

         CarProductInfo carProduct = this.carProduct;
         int carProductHash;
         if(carProduct != null) {
            carProductHash = carProduct.hashCode();
         } else {
            carProductHash = 0;
         }

         Long createTime = this.createTime;
         int createTimeHash;
         // Long.hashCode of 0 is 0, so a createTime of 0 hashes the same as null, while equals
         // still tells them apart.
         if(createTime != null) {
            createTimeHash = createTime.hashCode();
         } else {
            createTimeHash = 0;
         }

         BuyCarOrderStageStatus$Stage orderStage = this.orderStage;
         int orderStageHash;
         if(orderStage != null) {
            orderStageHash = orderStage.hashCode();
         } else {
            orderStageHash = 0;
         }

         BuyCarOrderStageStatus$Status orderStatus = this.orderStatus;
         int orderStatusHash;
         if(orderStatus != null) {
            orderStatusHash = orderStatus.hashCode();
         } else {
            orderStatusHash = 0;
         }

         String orderStatusComment = this.orderStatusComment;
         int commentHash;
         if(orderStatusComment != null) {
            commentHash = orderStatusComment.hashCode();
         } else {
            commentHash = 0;
         }

         Long statusDeadline = this.statusDeadline;
         int deadlineHash;
         if(statusDeadline != null) {
            deadlineHash = statusDeadline.hashCode();
         } else {
            deadlineHash = 0;
         }

         Boolean canSubmitInvoice = this.canSubmitInvoice;
         int invoiceHash;
         // Boolean hashes to 1231 for true and 1237 for false, so both differ from the null case.
         if(canSubmitInvoice != null) {
            invoiceHash = canSubmitInvoice.hashCode();
         } else {
            invoiceHash = nullHash;
         }

         // Folds the nine parts with multiplier 37, starting from the unknown-field hash, so field
         // order matters and int overflow wraps. Example: if every part but canSubmitInvoice =
         // true were 0, the result is 1231. If only orderIdHash were 1, it would be 37^7 =
         // 94931877133, which wraps to 442596621.
         result = (((((((unknownHash * 37 + orderIdHash) * 37 + carProductHash) * 37 + createTimeHash) * 37 + orderStageHash) * 37 + orderStatusHash) * 37 + commentHash) * 37 + deadlineHash) * 37 + invoiceHash;
         // Caches the value so later calls skip the recomputation.
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final BuyCarOrderListItem$Builder newBuilder() {
      // The builder receives the same references, including CarProductInfo, plus the retained
      // unknown bytes, so build on an untouched builder yields an equal message.
      BuyCarOrderListItem$Builder builder = new BuyCarOrderListItem$Builder();
      builder.orderId = this.orderId;
      builder.carProduct = this.carProduct;
      builder.createTime = this.createTime;
      builder.orderStage = this.orderStage;
      builder.orderStatus = this.orderStatus;
      builder.orderStatusComment = this.orderStatusComment;
      builder.statusDeadline = this.statusDeadline;
      builder.canSubmitInvoice = this.canSubmitInvoice;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}

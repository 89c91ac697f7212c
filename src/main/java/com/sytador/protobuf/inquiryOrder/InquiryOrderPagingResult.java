/*
 * Immutable protobuf message returned for one page of inquiry orders. recordCount, queryCount,
 * querySize and queryIndex are INT32 tags 1 to 4, and the orders are repeated tag 5, each encoded
 * with InquiryOrderInfo.ADAPTER. The constructor passes the order list through
 * Internal.immutableCopyOf. newBuilder() passes it through Internal.copyOf before handing it to
 * InquiryOrderPagingResult$Builder. equals and hashCode cover the counters, the list and the
 * unknown bytes, and the hash is cached after first use.
 */
package com.sytador.protobuf.inquiryOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class InquiryOrderPagingResult extends Message<InquiryOrderPagingResult, InquiryOrderPagingResult$Builder> {
   public static final ProtoAdapter<InquiryOrderPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(InquiryOrderPagingResult.class);
   /**
    * As in the request, these zero defaults are not applied by the constructor, so an absent
    * counter stays null.
    */
   public static final Integer DEFAULT_QUERYCOUNT = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
   public static final Integer DEFAULT_RECORDCOUNT = Integer.valueOf(0);
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer queryCount;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer queryIndex;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer querySize;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer recordCount;
   /**
    * Repeated field: each InquiryOrderInfo in the list is written as its own tag-5 entry, and the
    * list order is kept.
    */
   @WireField(
      tag = 5,
      adapter = "com.sytador.protobuf.inquiryOrder.InquiryOrderInfo#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<InquiryOrderInfo> orderList;

   public InquiryOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<InquiryOrderInfo> orderList) {
      this(recordCount, queryCount, querySize, queryIndex, orderList, ByteString.EMPTY);
   }

   public InquiryOrderPagingResult(Integer recordCount, Integer queryCount, Integer querySize, Integer queryIndex, List<InquiryOrderInfo> orderList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recordCount = recordCount;
      this.queryCount = queryCount;
      this.querySize = querySize;
      this.queryIndex = queryIndex;
      // Only the list goes through Internal.immutableCopyOf, labelled orderList; the four counters
      // are stored as given, null included.
      this.orderList = Internal.immutableCopyOf("orderList", orderList);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(!(other instanceof InquiryOrderPagingResult)) {
            result = false;
         } else {
            InquiryOrderPagingResult pagingResult = (InquiryOrderPagingResult)other;
            // orderList is compared with List.equals rather than Internal.equals. Two results
            // match only if they hold the same orders in the same sequence, each compared by
            // InquiryOrderInfo.equals.
            result = this.unknownFields().equals(pagingResult.unknownFields()) && Internal.equals(this.recordCount, pagingResult.recordCount) && Internal.equals(this.queryCount, pagingResult.queryCount) && Internal.equals(this.querySize, pagingResult.querySize) && Internal.equals(this.queryIndex, pagingResult.queryIndex) && this.orderList.equals(pagingResult.orderList);
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int cached = this.hashCode;
      int result;
      if(cached != 0) {
         result = cached;
      } else {
         cached = this.unknownFields().hashCode();
         int recordCountHash;
         if(this.recordCount != null) {
            recordCountHash = this.recordCount.hashCode();
         } else {
            recordCountHash = 0;
         }

         // Same 37-based chain as the other messages, over recordCount, queryCount, querySize,
         // queryIndex and finally orderList, with null counters adding 0. fieldHash is reused for
         // the queryCount and querySize steps.
         int partial = (cached * 37 + recordCountHash) * 37;
         int fieldHash;
         if(this.queryCount != null) {
            fieldHash = this.queryCount.hashCode();
         } else {
            fieldHash = 0;
         }

         partial = (partial + fieldHash) * 37;
         if(this.querySize != null) {
            fieldHash = this.querySize.hashCode();
         } else {
            fieldHash = 0;
         }

         fieldHash = (partial + fieldHash) * 37;
         int queryIndexHash;
         if(this.queryIndex != null) {
            queryIndexHash = this.queryIndex.hashCode();
         } else {
            queryIndexHash = 0;
         }

         // The list hash comes last and is taken without a null check. List.hashCode depends on
         // element order, so reordered orders give a different hash, just as they fail equals.
         this.hashCode = result = (fieldHash + queryIndexHash) * 37 + this.orderList.hashCode();
      }

      return result;
   }

   @Override
   public final InquiryOrderPagingResult$Builder newBuilder() {
      InquiryOrderPagingResult$Builder builder = new InquiryOrderPagingResult$Builder();
      builder.recordCount = this.recordCount;
      builder.queryCount = this.queryCount;
      builder.querySize = this.querySize;
      builder.queryIndex = this.queryIndex;
      // The list goes through Internal.copyOf, labelled orderList, before it is put in the
      // builder; the counters and unknown bytes are handed over directly.
      builder.orderList = Internal.copyOf("orderList", this.orderList);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}

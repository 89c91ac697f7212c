/*
 * Immutable protobuf message asking for one page of inquiry orders. It holds a status filter (tag
 * 1), querySize (tag 2) and queryIndex (tag 3), each null when unset, plus raw unknown fields. It
 * is made through InquiryOrderPagingRequest$Builder or the constructors, encoded and decoded by
 * ADAPTER from its @WireField annotations, and turned back into a builder by newBuilder(). equals
 * and hashCode include all three fields and the unknown bytes, and the hash is cached after first
 * use.
 */
package com.sytador.protobuf.inquiryOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class InquiryOrderPagingRequest extends Message<InquiryOrderPagingRequest, InquiryOrderPagingRequest$Builder> {
   public static final ProtoAdapter<InquiryOrderPagingRequest> ADAPTER = ProtoAdapter.newMessageAdapter(InquiryOrderPagingRequest.class);
   /**
    * The zero defaults and DEFAULT_STATUS (All) are only constants. The constructor does not apply
    * them, so a missing querySize is null, not 0.
    */
   public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
   public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
   public static final InquiryOrderPagingRequest$QueryStatus DEFAULT_STATUS;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer queryIndex;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer querySize;
   @WireField(
      tag = 1,
      adapter = "com.sytador.protobuf.inquiryOrder.InquiryOrderPagingRequest$QueryStatus#ADAPTER"
   )
   public final InquiryOrderPagingRequest$QueryStatus status;

   static {
      DEFAULT_STATUS = InquiryOrderPagingRequest$QueryStatus.All;
   }

   public InquiryOrderPagingRequest(InquiryOrderPagingRequest$QueryStatus status, Integer querySize, Integer queryIndex) {
      this(status, querySize, queryIndex, ByteString.EMPTY);
   }

   public InquiryOrderPagingRequest(InquiryOrderPagingRequest$QueryStatus status, Integer querySize, Integer queryIndex, ByteString unknownFields) {
      // Values are stored without range checks, so a zero or negative querySize or queryIndex is
      // accepted as is.
      super(ADAPTER, unknownFields);
      this.status = status;
      this.querySize = querySize;
      this.queryIndex = queryIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(!(other instanceof InquiryOrderPagingRequest)) {
            result = false;
         } else {
            InquiryOrderPagingRequest request = (InquiryOrderPagingRequest)other;
            // Two requests are equal only if their unknown bytes and all three fields match, with
            // null matching null through Internal.equals.
            result = this.unknownFields().equals(request.unknownFields()) && Internal.equals(this.status, request.status) && Internal.equals(this.querySize, request.querySize) && Internal.equals(this.queryIndex, request.queryIndex);
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int cached = this.hashCode;
      int result;
      // A cached value of 0 means "not yet computed", so the hash is rebuilt on every call
      // whenever it really works out to 0.
      if(cached != 0) {
         result = cached;
      } else {
         cached = this.unknownFields().hashCode();
         int statusHash;
         if(this.status != null) {
            statusHash = this.status.hashCode();
         } else {
            statusHash = 0;
         }

         // The result follows the chain ((u*37 + s)*37 + q)*37 + i, over the unknown-field hash u,
         // status s, querySize q and queryIndex i, with null giving 0. This partial value already
         // carries the multiply for the next field.
         int partial = (cached * 37 + statusHash) * 37;
         int querySizeHash;
         if(this.querySize != null) {
            querySizeHash = this.querySize.hashCode();
         } else {
            querySizeHash = 0;
         }

         // querySizeHash is reused to hold the running total, already multiplied by 37 for
         // queryIndex. For example, with partial 0 and querySize 20 (an Integer hashes to its
         // value) it becomes 740, and queryIndex 1 then gives 741.
         querySizeHash = (partial + querySizeHash) * 37;
         int queryIndexHash;
         if(this.queryIndex != null) {
            queryIndexHash = this.queryIndex.hashCode();
         } else {
            queryIndexHash = 0;
         }

         // One statement sets both the returned value and the inherited cache field.
         this.hashCode = result = querySizeHash + queryIndexHash;
      }

      return result;
   }

   @Override
   public final InquiryOrderPagingRequest$Builder newBuilder() {
      // Copies the three fields and the unknown bytes, so a caller can change, for instance,
      // queryIndex and build the request for another page.
      InquiryOrderPagingRequest$Builder builder = new InquiryOrderPagingRequest$Builder();
      builder.status = this.status;
      builder.querySize = this.querySize;
      builder.queryIndex = this.queryIndex;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}

/*
 * Mutable builder for InquiryOrderPagingRequest. status, querySize and queryIndex are set through
 * chainable methods or directly through the public fields. build() hands them, with the collected
 * unknown fields, to the request's four-argument constructor, and any value left unset arrives
 * there as null.
 */
package com.sytador.protobuf.inquiryOrder;

import com.squareup.wire.Message;

public final class InquiryOrderPagingRequest$Builder extends Message.Builder<InquiryOrderPagingRequest, InquiryOrderPagingRequest$Builder> {
   public Integer queryIndex;
   public Integer querySize;
   public InquiryOrderPagingRequest$QueryStatus status;

   @Override
   public final InquiryOrderPagingRequest build() {
      // The constructor takes status first, then querySize, then queryIndex. querySize and
      // queryIndex are both Integer, so swapping them here would compile unnoticed.
      return new InquiryOrderPagingRequest(this.status, this.querySize, this.queryIndex, this.buildUnknownFields());
   }

   public final InquiryOrderPagingRequest$Builder queryIndex(Integer queryIndex) {
      this.queryIndex = queryIndex;
      return this;
   }

   public final InquiryOrderPagingRequest$Builder querySize(Integer querySize) {
      this.querySize = querySize;
      return this;
   }

   public final InquiryOrderPagingRequest$Builder status(InquiryOrderPagingRequest$QueryStatus status) {
      this.status = status;
      return this;
   }
}

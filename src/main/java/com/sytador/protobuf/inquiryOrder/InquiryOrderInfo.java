/*
 * Immutable protobuf message holding one inquiry order: thirteen optional fields and any unknown
 * fields kept as raw bytes. Each field carries its tag number and the Wire adapter used to encode
 * it. Instances come from the constructors, from InquiryOrderInfo$Builder.build() or from decoding
 * through ADAPTER. newBuilder() goes the other way, putting the current values into a fresh
 * builder for modified copies. equals and hashCode cover every field and the unknown bytes, and
 * the hash is cached in the inherited hashCode field once computed.
 */
package com.sytador.protobuf.inquiryOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.sytador.protobuf.car.ColorInfo;

public final class InquiryOrderInfo extends Message<InquiryOrderInfo, InquiryOrderInfo$Builder> {
   public static final ProtoAdapter<InquiryOrderInfo> ADAPTER = ProtoAdapter.newMessageAdapter(InquiryOrderInfo.class);
   /**
    * These DEFAULT_ values are only published constants. The constructors store whatever they are
    * given, so an unset field stays null in the object instead of taking these values.
    */
   public static final String DEFAULT_COMMENT = "";
   public static final String DEFAULT_DELIVERY = "";
   public static final Long DEFAULT_DEADLINE = Long.valueOf(0L);
   public static final Long DEFAULT_GUIDEPRICE = Long.valueOf(0L);
   public static final String DEFAULT_ID = "";
   public static final Long DEFAULT_ORDERDATE = Long.valueOf(0L);
   public static final String DEFAULT_NAME = "";
   public static final InquiryOrderInfo$OrderStatus DEFAULT_STATUS;
   public static final String DEFAULT_ORDERTYPENAME = "";
   public static final String DEFAULT_SPECNAME = "";
   public static final String DEFAULT_TARGETREGION = "";
   /**
    * Fields are declared in alphabetical order while tags run from 1 to 13. The tag, not the
    * position, fixes the wire layout, so changing a tag breaks reading of data already encoded
    * with the old one.
    */
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String comment;
   @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long deadline;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String delivery;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long guidePrice;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String id;
   /**
    * The adapter is named as a string and resolved by Wire, so renaming ColorInfo or its ADAPTER
    * field means changing this text too; the same holds for outerColor.
    */
   @WireField(
      tag = 7,
      adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER"
   )
   public final ColorInfo innerColor;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String name;
   @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long orderDate;
   @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String orderTypeName;
   @WireField(
      tag = 6,
      adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER"
   )
   public final ColorInfo outerColor;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String specName;
   @WireField(
      tag = 11,
      adapter = "com.sytador.protobuf.inquiryOrder.InquiryOrderInfo$OrderStatus#ADAPTER"
   )
   public final InquiryOrderInfo$OrderStatus status;
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String targetRegion;

   static {
      // Assigned in the static block after the field declarations; Waiting is the constant
      // numbered 0.
      DEFAULT_STATUS = InquiryOrderInfo$OrderStatus.Waiting;
   }

   public InquiryOrderInfo(String id, String name, Long guidePrice, String specName, String delivery, ColorInfo outerColor, ColorInfo innerColor, String targetRegion, String comment, Long orderDate, InquiryOrderInfo$OrderStatus status, Long deadline, String orderTypeName) {
      // Convenience form for messages built in code, which supplies ByteString.EMPTY as the
      // unknown fields.
      this(id, name, guidePrice, specName, delivery, outerColor, innerColor, targetRegion, comment, orderDate, status, deadline, orderTypeName, ByteString.EMPTY);
   }

   public InquiryOrderInfo(String id, String name, Long guidePrice, String specName, String delivery, ColorInfo outerColor, ColorInfo innerColor, String targetRegion, String comment, Long orderDate, InquiryOrderInfo$OrderStatus status, Long deadline, String orderTypeName, ByteString unknownFields) {
      // The base Message keeps ADAPTER and the unknown bytes. The fields are then stored as given,
      // with no null check or defaulting, and the ColorInfo objects are held by reference.
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
      this.guidePrice = guidePrice;
      this.specName = specName;
      this.delivery = delivery;
      this.outerColor = outerColor;
      this.innerColor = innerColor;
      this.targetRegion = targetRegion;
      this.comment = comment;
      this.orderDate = orderDate;
      this.status = status;
      this.deadline = deadline;
      this.orderTypeName = orderTypeName;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(!(other instanceof InquiryOrderInfo)) {
            result = false;
         } else {
            InquiryOrderInfo info = (InquiryOrderInfo)other;
            // Unknown bytes are compared first, then each of the thirteen fields through
            // Internal.equals, where null matches null. The && chain stops at the first
            // difference.
            result = this.unknownFields().equals(info.unknownFields()) && Internal.equals(this.id, info.id) && Internal.equals(this.name, info.name) && Internal.equals(this.guidePrice, info.guidePrice) && Internal.equals(this.specName, info.specName) && Internal.equals(this.delivery, info.delivery) && Internal.equals(this.outerColor, info.outerColor) && Internal.equals(this.innerColor, info.innerColor) && Internal.equals(this.targetRegion, info.targetRegion) && Internal.equals(this.comment, info.comment) && Internal.equals(this.orderDate, info.orderDate) && Internal.equals(this.status, info.status) && Internal.equals(this.deadline, info.deadline) && Internal.equals(this.orderTypeName, info.orderTypeName);
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.hashCode;
      // Zero means "not computed yet", so a message whose hash really comes out as 0 is recomputed
      // on every call. Caching works because every field here is final.
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies the running value by 37 and adds the next field's hash, with null
         // counting as 0, in the same field order as equals. For example, with a running value r
         // and id "a" (hash 97), this step gives r*37+97.
         result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
         result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
         result = result * 37 + (this.guidePrice != null ? this.guidePrice.hashCode() : 0);
         result = result * 37 + (this.specName != null ? this.specName.hashCode() : 0);
         result = result * 37 + (this.delivery != null ? this.delivery.hashCode() : 0);
         result = result * 37 + (this.outerColor != null ? this.outerColor.hashCode() : 0);
         result = result * 37 + (this.innerColor != null ? this.innerColor.hashCode() : 0);
         result = result * 37 + (this.targetRegion != null ? this.targetRegion.hashCode() : 0);
         result = result * 37 + (this.comment != null ? this.comment.hashCode() : 0);
         result = result * 37 + (this.orderDate != null ? this.orderDate.hashCode() : 0);
         result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
         result = result * 37 + (this.deadline != null ? this.deadline.hashCode() : 0);
         result = result * 37 + (this.orderTypeName != null ? this.orderTypeName.hashCode() : 0);
         // Stores the result in the inherited cache so later calls return it directly.
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final InquiryOrderInfo$Builder newBuilder() {
      // Each field reference is put into a new builder, and this message's unknown bytes are
      // appended, so that an unchanged builder carries the same field values and unknown bytes.
      InquiryOrderInfo$Builder builder = new InquiryOrderInfo$Builder();
      builder.id = this.id;
      builder.name = this.name;
      builder.guidePrice = this.guidePrice;
      builder.specName = this.specName;
      builder.delivery = this.delivery;
      builder.outerColor = this.outerColor;
      builder.innerColor = this.innerColor;
      builder.targetRegion = this.targetRegion;
      builder.comment = this.comment;
      builder.orderDate = this.orderDate;
      builder.status = this.status;
      builder.deadline = this.deadline;
      builder.orderTypeName = this.orderTypeName;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}

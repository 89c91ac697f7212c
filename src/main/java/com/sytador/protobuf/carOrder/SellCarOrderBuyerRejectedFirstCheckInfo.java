/*
 * Immutable Wire protobuf message for one first-check record. It holds an id, source pictures and
 * a comment, agent details and a check time, a result block, and operator details, each bound to a
 * wire tag by @WireField. ADAPTER is built from those annotations and does the encoding and
 * decoding. Instances come from the constructors or from the builder's build(), and newBuilder()
 * goes the other way, copying every field and the unknown fields into a fresh builder. equals and
 * hashCode cover all thirteen fields plus unknown fields, and the hash is cached after its first
 * computation.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class SellCarOrderBuyerRejectedFirstCheckInfo extends Message<SellCarOrderBuyerRejectedFirstCheckInfo, SellCarOrderBuyerRejectedFirstCheckInfo$Builder> {
   public static final ProtoAdapter<SellCarOrderBuyerRejectedFirstCheckInfo> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderBuyerRejectedFirstCheckInfo.class);
   /**
    * The constructors do not use these DEFAULT_ constants: a field left unset stays null rather
    * than taking these values.
    */
   public static final Integer DEFAULT_ID = Integer.valueOf(0);
   public static final String DEFAULT_COMMENT = "";
   public static final String DEFAULT_AGENTUSERNAME = "";
   public static final String DEFAULT_AGENTUSERMOBILE = "";
   public static final Long DEFAULT_AGENTCHECKTIME = Long.valueOf(0L);
   public static final Integer DEFAULT_RESULTID = Integer.valueOf(0);
   public static final CheckVehicleResultType DEFAULT_RESULTTYPE;
   public static final String DEFAULT_RESULTREASON = "";
   public static final String DEFAULT_RESULTCOMMENT = "";
   public static final String DEFAULT_OPERATORNAME = "";
   public static final Long DEFAULT_OPERATEDTIME = Long.valueOf(0L);
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer id;
   @WireField(
      tag = 2,
      adapter = "com.sytador.protobuf.carOrder.CheckVehiclePictureInfo#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<CheckVehiclePictureInfo> sourcePictureList;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String comment;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String agentUserName;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String agentUserMobile;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long agentCheckTime;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer resultId;
   @WireField(
      tag = 8,
      adapter = "com.sytador.protobuf.carOrder.CheckVehicleResultType#ADAPTER"
   )
   public final CheckVehicleResultType resultType;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String resultReason;
   @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String resultComment;
   @WireField(
      tag = 11,
      adapter = "com.sytador.protobuf.carOrder.CheckVehiclePictureInfo#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<CheckVehiclePictureInfo> resultPictureList;
   @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String operatorName;
   @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long operatedTime;

   static {
      // The default result type is assigned in the static initializer and is the ResultWaiting
      // constant of CheckVehicleResultType.
      DEFAULT_RESULTTYPE = CheckVehicleResultType.ResultWaiting;
   }

   public SellCarOrderBuyerRejectedFirstCheckInfo(Integer id, List<CheckVehiclePictureInfo> sourcePictureList, String comment, String agentUserName, String agentUserMobile, Long agentCheckTime, Integer resultId, CheckVehicleResultType resultType, String resultReason, String resultComment, List<CheckVehiclePictureInfo> resultPictureList, String operatorName, Long operatedTime) {
      // Convenience form for callers with no unknown fields. It passes ByteString.EMPTY, so
      // equality and hashing treat the result like a message decoded with none.
      this(id, sourcePictureList, comment, agentUserName, agentUserMobile, agentCheckTime, resultId, resultType, resultReason, resultComment, resultPictureList, operatorName, operatedTime, ByteString.EMPTY);
   }

   public SellCarOrderBuyerRejectedFirstCheckInfo(Integer id, List<CheckVehiclePictureInfo> sourcePictureList, String comment, String agentUserName, String agentUserMobile, Long agentCheckTime, Integer resultId, CheckVehicleResultType resultType, String resultReason, String resultComment, List<CheckVehiclePictureInfo> resultPictureList, String operatorName, Long operatedTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      // immutableCopyOf makes an unmodifiable copy, so later edits to the caller's or the
      // builder's list cannot change this message. A null list is rejected with the field name in
      // the error.
      this.sourcePictureList = Internal.immutableCopyOf("sourcePictureList", sourcePictureList);
      this.comment = comment;
      this.agentUserName = agentUserName;
      this.agentUserMobile = agentUserMobile;
      this.agentCheckTime = agentCheckTime;
      this.resultId = resultId;
      this.resultType = resultType;
      this.resultReason = resultReason;
      this.resultComment = resultComment;
      this.resultPictureList = Internal.immutableCopyOf("resultPictureList", resultPictureList);
      this.operatorName = operatorName;
      this.operatedTime = operatedTime;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SellCarOrderBuyerRejectedFirstCheckInfo)) {
         return false;
      } else {
         SellCarOrderBuyerRejectedFirstCheckInfo info = (SellCarOrderBuyerRejectedFirstCheckInfo)other;
         // Unknown fields are compared first. Scalars use Internal.equals, which treats two nulls
         // as equal, while the lists are compared directly because the constructor never leaves
         // them null.
         return this.unknownFields().equals(info.unknownFields()) && Internal.equals(this.id, info.id) && this.sourcePictureList.equals(info.sourcePictureList) && Internal.equals(this.comment, info.comment) && Internal.equals(this.agentUserName, info.agentUserName) && Internal.equals(this.agentUserMobile, info.agentUserMobile) && Internal.equals(this.agentCheckTime, info.agentCheckTime) && Internal.equals(this.resultId, info.resultId) && Internal.equals(this.resultType, info.resultType) && Internal.equals(this.resultReason, info.resultReason) && Internal.equals(this.resultComment, info.resultComment) && this.resultPictureList.equals(info.resultPictureList) && Internal.equals(this.operatorName, info.operatorName) && Internal.equals(this.operatedTime, info.operatedTime);
      }
   }

   @Override
   public final int hashCode() {
      // The inherited hashCode field holds 0 until the hash is first computed. A message whose
      // hash truly comes out as 0 is recomputed on each call, with the same result.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
         // example, unknown fields hashing to h and an id of 5 give h*37+5 before the list is
         // mixed in, and int overflow wraps silently.
         result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
         result = result * 37 + this.sourcePictureList.hashCode();
         result = result * 37 + (this.comment != null ? this.comment.hashCode() : 0);
         result = result * 37 + (this.agentUserName != null ? this.agentUserName.hashCode() : 0);
         result = result * 37 + (this.agentUserMobile != null ? this.agentUserMobile.hashCode() : 0);
         result = result * 37 + (this.agentCheckTime != null ? this.agentCheckTime.hashCode() : 0);
         result = result * 37 + (this.resultId != null ? this.resultId.hashCode() : 0);
         result = result * 37 + (this.resultType != null ? this.resultType.hashCode() : 0);
         result = result * 37 + (this.resultReason != null ? this.resultReason.hashCode() : 0);
         result = result * 37 + (this.resultComment != null ? this.resultComment.hashCode() : 0);
         result = result * 37 + this.resultPictureList.hashCode();
         result = result * 37 + (this.operatorName != null ? this.operatorName.hashCode() : 0);
         result = result * 37 + (this.operatedTime != null ? this.operatedTime.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder newBuilder() {
      // The new builder's lists are mutable copies made through Internal.copyOf, so editing them
      // does not touch this message's unmodifiable lists.
      SellCarOrderBuyerRejectedFirstCheckInfo$Builder builder = new SellCarOrderBuyerRejectedFirstCheckInfo$Builder();
      builder.id = this.id;
      builder.sourcePictureList = Internal.copyOf("sourcePictureList", this.sourcePictureList);
      builder.comment = this.comment;
      builder.agentUserName = this.agentUserName;
      builder.agentUserMobile = this.agentUserMobile;
      builder.agentCheckTime = this.agentCheckTime;
      builder.resultId = this.resultId;
      builder.resultType = this.resultType;
      builder.resultReason = this.resultReason;
      builder.resultComment = this.resultComment;
      builder.resultPictureList = Internal.copyOf("resultPictureList", this.resultPictureList);
      builder.operatorName = this.operatorName;
      builder.operatedTime = this.operatedTime;
      // Carries the unknown fields over so a round trip through the builder keeps them. build()
      // reads them back through buildUnknownFields().
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}

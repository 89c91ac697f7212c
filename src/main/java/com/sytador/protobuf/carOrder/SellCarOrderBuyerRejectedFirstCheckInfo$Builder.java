/*
 * Collects the thirteen values of one buyer-rejected first check record in public mutable fields,
 * then hands them to the message constructor in build(). Each setter stores its argument and
 * returns the same builder, so calls can chain. Scalar fields stay null until set. The two picture
 * lists start empty. Their setters reject a null list or a null element before storing it, so
 * build() gets non-null lists unless a caller writes the public fields directly.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class SellCarOrderBuyerRejectedFirstCheckInfo$Builder extends Message.Builder<SellCarOrderBuyerRejectedFirstCheckInfo, SellCarOrderBuyerRejectedFirstCheckInfo$Builder> {
   public Long agentCheckTime;
   public String agentUserMobile;
   public String agentUserName;
   public String comment;
   public Integer id;
   public Long operatedTime;
   public String operatorName;
   public String resultComment;
   public Integer resultId;
   public String resultReason;
   public List<CheckVehiclePictureInfo> resultPictureList;
   public CheckVehicleResultType resultType;
   public List<CheckVehiclePictureInfo> sourcePictureList;

   /**
    * Both lists begin as empty mutable lists, so a builder that never touches them still builds a
    * message with empty, not null, picture lists.
    */
   public SellCarOrderBuyerRejectedFirstCheckInfo$Builder() {
      this.sourcePictureList = Internal.newMutableList();
      this.resultPictureList = Internal.newMutableList();
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder agentCheckTime(Long agentCheckTime) {
      this.agentCheckTime = agentCheckTime;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder agentUserMobile(String agentUserMobile) {
      this.agentUserMobile = agentUserMobile;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder agentUserName(String agentUserName) {
      this.agentUserName = agentUserName;
      return this;
   }

   @Override
   public final SellCarOrderBuyerRejectedFirstCheckInfo build() {
      // Arguments follow the constructor's order, which is wire tag order 1 to 13, not the field
      // order above. super.buildUnknownFields() adds any unknown fields carried over, for example
      // through addUnknownFields in the message's newBuilder().
      return new SellCarOrderBuyerRejectedFirstCheckInfo(this.id, this.sourcePictureList, this.comment, this.agentUserName, this.agentUserMobile, this.agentCheckTime, this.resultId, this.resultType, this.resultReason, this.resultComment, this.resultPictureList, this.operatorName, this.operatedTime, super.buildUnknownFields());
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder comment(String comment) {
      this.comment = comment;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder id(Integer id) {
      this.id = id;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder operatedTime(Long operatedTime) {
      this.operatedTime = operatedTime;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder operatorName(String operatorName) {
      this.operatorName = operatorName;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder resultComment(String resultComment) {
      this.resultComment = resultComment;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder resultId(Integer resultId) {
      this.resultId = resultId;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder resultPictureList(List<CheckVehiclePictureInfo> resultPictureList) {
      // Throws before the assignment if the list or any element is null, so the previous list
      // stays in place. The list is stored by reference here, and the message constructor makes
      // its own copy at build time.
      Internal.checkElementsNotNull(resultPictureList);
      this.resultPictureList = resultPictureList;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder resultReason(String resultReason) {
      this.resultReason = resultReason;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder resultType(CheckVehicleResultType resultType) {
      this.resultType = resultType;
      return this;
   }

   public final SellCarOrderBuyerRejectedFirstCheckInfo$Builder sourcePictureList(List<CheckVehiclePictureInfo> sourcePictureList) {
      // Same check and by-reference storage as resultPictureList: a null list or element fails
      // here, not later in build().
      Internal.checkElementsNotNull(sourcePictureList);
      this.sourcePictureList = sourcePictureList;
      return this;
   }
}

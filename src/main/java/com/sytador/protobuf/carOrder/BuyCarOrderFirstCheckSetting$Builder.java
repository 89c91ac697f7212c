/*
 * Gathers the twelve values of a BuyCarOrderFirstCheckSetting in public mutable fields, set
 * directly or through setters that return the builder for chaining, and build passes them all to
 * the message constructor. Fields left unset stay null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderFirstCheckSetting$Builder extends Message.Builder<BuyCarOrderFirstCheckSetting, BuyCarOrderFirstCheckSetting$Builder> {
    public Long agentCheckTime;
    public String agentUserMobile;
    public String agentUserName;
    public String comment;
    public Integer id;
    public Long operatedTime;
    public String operatorName;
    public String resultComment;
    public String resultReason;
    public CheckVehicleResultType resultType;
    /**
     * Both picture lists start as empty mutable lists, so building without setting them yields
     * empty lists, not null.
     */
    public List<CheckVehiclePictureInfo> resultPictureList = Internal.newMutableList();
    public List<CheckVehiclePictureInfo> sourcePictureList = Internal.newMutableList();

    public final BuyCarOrderFirstCheckSetting$Builder agentCheckTime(Long agentCheckTime) {
        this.agentCheckTime = agentCheckTime;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder agentUserMobile(String agentUserMobile) {
        this.agentUserMobile = agentUserMobile;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder agentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder operatedTime(Long operatedTime) {
        this.operatedTime = operatedTime;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder operatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder resultComment(String resultComment) {
        this.resultComment = resultComment;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder resultPictureList(List<CheckVehiclePictureInfo> resultPictureList) {
        // Throws on a null list or a null element; the list is kept by reference and is only
        // copied when build runs.
        Internal.checkElementsNotNull(resultPictureList);
        this.resultPictureList = resultPictureList;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder resultReason(String resultReason) {
        this.resultReason = resultReason;
        return this;
    }

    /**
     * Null is accepted and reaches the message as null; the message's ResultWaiting default is not
     * filled in here.
     */
    public final BuyCarOrderFirstCheckSetting$Builder resultType(CheckVehicleResultType resultType) {
        this.resultType = resultType;
        return this;
    }

    public final BuyCarOrderFirstCheckSetting$Builder sourcePictureList(List<CheckVehiclePictureInfo> sourcePictureList) {
        // Same checks as resultPictureList; this list goes to the message field with tag 2, the
        // other to tag 10.
        Internal.checkElementsNotNull(sourcePictureList);
        this.sourcePictureList = sourcePictureList;
        return this;
    }

    @Override
    public final BuyCarOrderFirstCheckSetting build() {
        // Argument order matches the constructor, which lists fields in tag order 1 to 12.
        // Swapping two same-typed arguments, such as two strings, would still compile but would
        // store the values under the wrong tags.
        return new BuyCarOrderFirstCheckSetting(this.id, this.sourcePictureList, this.comment, this.agentUserName, this.agentUserMobile, this.agentCheckTime, this.resultType, this.resultReason, this.resultComment, this.resultPictureList, this.operatorName, this.operatedTime, super.buildUnknownFields());
    }
}

/*
 * Collects the five feedback-form values in public mutable fields, set directly or through
 * chainable setters, and turns them into an immutable BuyCarOrderCheckFeedbackForm when build is
 * called; fields never set stay null and reach the message as null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import com.sytador.protobuf.common.SingleFileForm;

import java.util.List;

public final class BuyCarOrderCheckFeedbackForm$Builder extends Message.Builder<BuyCarOrderCheckFeedbackForm, BuyCarOrderCheckFeedbackForm$Builder> {
    public Integer checkSettingId;
    public String comment;
    /**
     * Starts as an empty mutable list, so a builder whose image list is never set builds a message
     * with an empty list rather than null.
     */
    public List<SingleFileForm> imageList = Internal.newMutableList();
    public String orderId;
    public String rejectReason;

    public final BuyCarOrderCheckFeedbackForm$Builder checkSettingId(Integer checkSettingId) {
        this.checkSettingId = checkSettingId;
        return this;
    }

    public final BuyCarOrderCheckFeedbackForm$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    public final BuyCarOrderCheckFeedbackForm$Builder imageList(List<SingleFileForm> imageList) {
        // Throws on a null list or a null element; the list is then kept by reference, so later
        // changes by the caller still show up until build copies it.
        Internal.checkElementsNotNull(imageList);
        this.imageList = imageList;
        return this;
    }

    public final BuyCarOrderCheckFeedbackForm$Builder orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public final BuyCarOrderCheckFeedbackForm$Builder rejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
        return this;
    }

    @Override
    public final BuyCarOrderCheckFeedbackForm build() {
        // Arguments follow the constructor's order, tag 1 to tag 5; buildUnknownFields passes on
        // any unknown fields added to this builder.
        return new BuyCarOrderCheckFeedbackForm(this.orderId, this.checkSettingId, this.rejectReason, this.comment, this.imageList, super.buildUnknownFields());
    }
}

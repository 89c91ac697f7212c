/*
 * Accumulates an order id, a check-setting id, a buyer-result id, a reject reason, a comment and a
 * list of SingleFileForm images through chained setters. build() passes them, with any buffered
 * unknown fields, to the SellCarOrderRejectedChangeProductRequest constructor. Only the image list
 * is checked, and every other field may stay null.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import com.sytador.protobuf.common.SingleFileForm;

import java.util.List;

public final class SellCarOrderRejectedChangeProductRequest$Builder extends Message.Builder<SellCarOrderRejectedChangeProductRequest, SellCarOrderRejectedChangeProductRequest$Builder> {
    public Integer buyerResultId;
    public Integer checkSettingId;
    public String comment;
    /**
     * Begins empty rather than null because the message constructor refuses a null list.
     */
    public List<SingleFileForm> imageList = Internal.newMutableList();
    public String orderId;
    public String rejectReason;

    public final SellCarOrderRejectedChangeProductRequest$Builder orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public final SellCarOrderRejectedChangeProductRequest$Builder checkSettingId(Integer checkSettingId) {
        this.checkSettingId = checkSettingId;
        return this;
    }

    public final SellCarOrderRejectedChangeProductRequest$Builder buyerResultId(Integer buyerResultId) {
        this.buyerResultId = buyerResultId;
        return this;
    }

    public final SellCarOrderRejectedChangeProductRequest$Builder rejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
        return this;
    }

    public final SellCarOrderRejectedChangeProductRequest$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    public final SellCarOrderRejectedChangeProductRequest$Builder imageList(List<SingleFileForm> imageList) {
        // Throws on a null list or a null element, but stores the list object itself, so changing
        // it before build() changes what gets built.
        Internal.checkElementsNotNull(imageList);
        this.imageList = imageList;
        return this;
    }

    @Override
    public final SellCarOrderRejectedChangeProductRequest build() {
        return new SellCarOrderRejectedChangeProductRequest(this.orderId, this.checkSettingId, this.buyerResultId, this.rejectReason, this.comment, this.imageList, super.buildUnknownFields());
    }
}

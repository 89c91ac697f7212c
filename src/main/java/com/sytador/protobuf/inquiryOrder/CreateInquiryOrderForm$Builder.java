/*
 * Collects the eleven fields of an inquiry-order form through chained setters, each of which
 * assigns one field and returns this same builder. build() passes them, with the unknown fields
 * gathered by the Wire base builder, to the CreateInquiryOrderForm constructor. Unset fields stay
 * null, since no defaults or checks are applied here.
 */
package com.sytador.protobuf.inquiryOrder;

import com.squareup.wire.Message;
import com.sytador.protobuf.car.ColorInfo;

public final class CreateInquiryOrderForm$Builder extends Message.Builder<CreateInquiryOrderForm, CreateInquiryOrderForm$Builder> {
    public String id;

    public String specType;

    public String specName;

    public Integer modeId;

    /**
     * Holds a nested ColorInfo message by reference, with no copy made; the same is true of
     * innerColor.
     */
    public ColorInfo outerColor;

    public ColorInfo innerColor;

    public String delivery;

    public Integer targetRegionId;

    /**
     * Left null unless set; build() does not fill in Inquiry.
     */
    public CreateInquiryOrderForm$OrderType orderType;

    public Integer duration;

    public String comment;

    public CreateInquiryOrderForm$Builder id(String id) {
        this.id = id;
        return this;
    }

    public CreateInquiryOrderForm$Builder specType(String specType) {
        this.specType = specType;
        return this;
    }

    public CreateInquiryOrderForm$Builder specName(String specName) {
        this.specName = specName;
        return this;
    }

    public CreateInquiryOrderForm$Builder modeId(Integer modeId) {
        this.modeId = modeId;
        return this;
    }

    public CreateInquiryOrderForm$Builder outerColor(ColorInfo outerColor) {
        this.outerColor = outerColor;
        return this;
    }

    public CreateInquiryOrderForm$Builder innerColor(ColorInfo innerColor) {
        this.innerColor = innerColor;
        return this;
    }

    public CreateInquiryOrderForm$Builder delivery(String delivery) {
        this.delivery = delivery;
        return this;
    }

    public CreateInquiryOrderForm$Builder targetRegionId(Integer targetRegionId) {
        this.targetRegionId = targetRegionId;
        return this;
    }

    public CreateInquiryOrderForm$Builder orderType(CreateInquiryOrderForm$OrderType orderType) {
        this.orderType = orderType;
        return this;
    }

    public CreateInquiryOrderForm$Builder duration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public CreateInquiryOrderForm$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    @Override
    public CreateInquiryOrderForm build() {
        // Arguments must match the constructor's parameter order; several adjacent parameters
        // share a type, such as outerColor and innerColor or the String fields, so a swap would
        // still compile.
        return new CreateInquiryOrderForm(id, specType, specName, modeId, outerColor, innerColor, delivery, targetRegionId, orderType, duration, comment, super.buildUnknownFields());
    }
}

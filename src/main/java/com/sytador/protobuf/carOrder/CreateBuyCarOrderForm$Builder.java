/*
 * Mutable builder for CreateBuyCarOrderForm that holds its ten fields as nullable public values.
 * Each setter assigns one field and returns this for chaining, and fields may also be set
 * directly, as newBuilder does. build() turns the current state plus any collected unknown fields
 * into a new immutable form.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class CreateBuyCarOrderForm$Builder extends Message.Builder<CreateBuyCarOrderForm, CreateBuyCarOrderForm$Builder> {
    public String carProductId;
    public String carrierType;
    public String comment;
    public String findCarOrderId;
    public Boolean hasDeposit;
    public Boolean hasRefit;
    public String installmentType;
    public String invoiceType;
    public Integer receiptStorageId;
    public Integer targetRegionId;

    @Override
    public final CreateBuyCarOrderForm build() {
        // Arguments follow tag order 1 to 10, not the alphabetical field order above. Several
        // neighbours share a type (String, Boolean, Integer), so a misplaced argument compiles and
        // silently puts a value in the wrong field.
        return new CreateBuyCarOrderForm(this.findCarOrderId, this.carProductId, this.hasRefit, this.targetRegionId, this.carrierType, this.receiptStorageId, this.invoiceType, this.installmentType, this.hasDeposit, this.comment, super.buildUnknownFields());
    }

    public final CreateBuyCarOrderForm$Builder carProductId(String carProductId) {
        this.carProductId = carProductId;
        return this;
    }

    public final CreateBuyCarOrderForm$Builder carrierType(String carrierType) {
        this.carrierType = carrierType;
        return this;
    }

    public final CreateBuyCarOrderForm$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    public final CreateBuyCarOrderForm$Builder findCarOrderId(String findCarOrderId) {
        this.findCarOrderId = findCarOrderId;
        return this;
    }

    /**
     * Null is accepted, and the built form then holds null rather than DEFAULT_HASDEPOSIT.
     */
    public final CreateBuyCarOrderForm$Builder hasDeposit(Boolean hasDeposit) {
        this.hasDeposit = hasDeposit;
        return this;
    }

    public final CreateBuyCarOrderForm$Builder hasRefit(Boolean hasRefit) {
        this.hasRefit = hasRefit;
        return this;
    }

    public final CreateBuyCarOrderForm$Builder installmentType(String installmentType) {
        this.installmentType = installmentType;
        return this;
    }

    public final CreateBuyCarOrderForm$Builder invoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
        return this;
    }

    /**
     * Takes a boxed Integer, so null is accepted and kept; the value is not range-checked.
     */
    public final CreateBuyCarOrderForm$Builder receiptStorageId(Integer receiptStorageId) {
        this.receiptStorageId = receiptStorageId;
        return this;
    }

    public final CreateBuyCarOrderForm$Builder targetRegionId(Integer targetRegionId) {
        this.targetRegionId = targetRegionId;
        return this;
    }
}

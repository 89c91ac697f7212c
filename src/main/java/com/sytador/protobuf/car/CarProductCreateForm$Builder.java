/*
 * Holds the 21 values of a CarProductCreateForm in mutable, chainable form. Each setter stores its
 * argument unchanged, null included, and returns this builder. build() passes every field, plus
 * the unknown fields the base builder has collected, to the message's full constructor. The
 * reflective adapter created from CarProductCreateForm.class sets these public fields by name
 * while decoding, so each one must keep the same name and type as its message field.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarProductCreateForm$Builder extends Message.Builder<CarProductCreateForm, CarProductCreateForm$Builder> {
    /**
     * Every field starts null, and a field that is never set reaches the message as null, not as
     * the DEFAULT_ constant declared on CarProductCreateForm.
     */
    public String bill;
    public String components;
    public String delivery;
    public String environmental;
    public String guarantees;
    public String id;
    /**
     * ColorInfo values are stored by reference, so the builder and any message built from it share
     * the same instance.
     */
    public ColorInfo innerColor;
    public InvoiceType invoiceType;
    public Integer modeId;
    public ColorInfo outerColor;
    public String procedure;
    public String protection;
    public Long salePrice;
    public String serialNumber;
    public Integer sourceRegionId;
    public String specName;
    public String specType;
    public Integer storageId;
    public String supplement;
    public Integer targetRegionId;
    public String targetRegionName;

    /**
     * Like every setter here, this stores the value as given, including null, and returns this so
     * calls can be chained; a later call overwrites an earlier one.
     */
    public final CarProductCreateForm$Builder bill(String bill) {
        this.bill = bill;
        return this;
    }

    @Override
    public final CarProductCreateForm build() {
        // Arguments follow the constructor's tag order (id is tag 1, targetRegionName tag 21), not
        // the alphabetical order of the fields above. Since most are String, swapping two would
        // still compile but put the values under the wrong tags. buildUnknownFields() carries over
        // bytes the base builder collected for undeclared tags.
        return new CarProductCreateForm(this.id, this.modeId, this.specType, this.specName, this.outerColor, this.innerColor, this.salePrice, this.delivery, this.storageId, this.sourceRegionId, this.targetRegionId, this.procedure, this.guarantees, this.bill, this.environmental, this.protection, this.serialNumber, this.components, this.supplement, this.invoiceType, this.targetRegionName, super.buildUnknownFields());
    }

    public final CarProductCreateForm$Builder components(String components) {
        this.components = components;
        return this;
    }

    public final CarProductCreateForm$Builder delivery(String delivery) {
        this.delivery = delivery;
        return this;
    }

    public final CarProductCreateForm$Builder environmental(String environmental) {
        this.environmental = environmental;
        return this;
    }

    public final CarProductCreateForm$Builder guarantees(String guarantees) {
        this.guarantees = guarantees;
        return this;
    }

    public final CarProductCreateForm$Builder id(String id) {
        this.id = id;
        return this;
    }

    public final CarProductCreateForm$Builder innerColor(ColorInfo innerColor) {
        this.innerColor = innerColor;
        return this;
    }

    public final CarProductCreateForm$Builder invoiceType(InvoiceType invoiceType) {
        this.invoiceType = invoiceType;
        return this;
    }

    public final CarProductCreateForm$Builder modeId(Integer modeId) {
        this.modeId = modeId;
        return this;
    }

    public final CarProductCreateForm$Builder outerColor(ColorInfo outerColor) {
        this.outerColor = outerColor;
        return this;
    }

    public final CarProductCreateForm$Builder procedure(String procedure) {
        this.procedure = procedure;
        return this;
    }

    public final CarProductCreateForm$Builder protection(String protection) {
        this.protection = protection;
        return this;
    }

    public final CarProductCreateForm$Builder salePrice(Long salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    public final CarProductCreateForm$Builder serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public final CarProductCreateForm$Builder sourceRegionId(Integer sourceRegionId) {
        this.sourceRegionId = sourceRegionId;
        return this;
    }

    public final CarProductCreateForm$Builder specName(String specName) {
        this.specName = specName;
        return this;
    }

    public final CarProductCreateForm$Builder specType(String specType) {
        this.specType = specType;
        return this;
    }

    public final CarProductCreateForm$Builder storageId(Integer storageId) {
        this.storageId = storageId;
        return this;
    }

    public final CarProductCreateForm$Builder supplement(String supplement) {
        this.supplement = supplement;
        return this;
    }

    /**
     * The region ids and targetRegionName are set independently; nothing here checks that they
     * agree.
     */
    public final CarProductCreateForm$Builder targetRegionId(Integer targetRegionId) {
        this.targetRegionId = targetRegionId;
        return this;
    }

    public final CarProductCreateForm$Builder targetRegionName(String targetRegionName) {
        this.targetRegionName = targetRegionName;
        return this;
    }
}

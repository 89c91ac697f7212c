/*
 * An immutable wire message describing a car product to create, with 21 fields tagged 1 to 21. The
 * reflective ADAPTER encodes and decodes it using the adapters named in each @WireField
 * annotation. Instances come from the builder's build(), from either constructor, or from ADAPTER
 * when decoding. newBuilder() goes the other way, copying every field and the unknown fields into
 * a fresh builder so a changed copy can be built. equals() and hashCode() cover all 21 fields plus
 * the unknown-field bytes, and the hash is cached in the base class's hashCode field after its
 * first nonzero result.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CarProductCreateForm extends Message<CarProductCreateForm, CarProductCreateForm$Builder> {
    public static final ProtoAdapter<CarProductCreateForm> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductCreateForm.class);
    /**
     * Each default constant records the value an absent field stands for. Nothing in this class
     * substitutes them, so an unset field stays null rather than becoming "" or 0.
     */
    public static final String DEFAULT_BILL = "";
    public static final String DEFAULT_COMPONENTS = "";
    public static final String DEFAULT_DELIVERY = "";
    public static final String DEFAULT_ENVIRONMENTAL = "";
    public static final String DEFAULT_GUARANTEES = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_PROCEDURE = "";
    public static final String DEFAULT_PROTECTION = "";
    public static final String DEFAULT_SERIALNUMBER = "";
    public static final String DEFAULT_SPECNAME = "";
    public static final String DEFAULT_SPECTYPE = "";
    public static final String DEFAULT_SUPPLEMENT = "";
    public static final String DEFAULT_TARGETREGIONNAME = "";
    public static final Integer DEFAULT_MODEID = 0;
    public static final Long DEFAULT_SALEPRICE = 0L;
    public static final Integer DEFAULT_STORAGEID = 0;
    public static final Integer DEFAULT_SOURCEREGIONID = 0;
    public static final Integer DEFAULT_TARGETREGIONID = 0;
    public static final InvoiceType DEFAULT_INVOICETYPE = InvoiceType.AnyInvoice;

    /**
     * Tag numbers are the field identities on the wire; renumbering one makes data from the other
     * side decode into the wrong field or fall into unknownFields.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer modeId;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String specType;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String specName;

    /**
     * Both colors are nested ColorInfo messages encoded with ColorInfo's own adapter rather than a
     * scalar adapter.
     */
    @WireField(tag = 5, adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER")
    public final ColorInfo outerColor;

    @WireField(tag = 6, adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER")
    public final ColorInfo innerColor;

    /**
     * salePrice is the only INT64 field, which is why it is a Long while the other numeric ids are
     * Integer.
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long salePrice;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String delivery;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer storageId;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sourceRegionId;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer targetRegionId;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String procedure;

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String guarantees;

    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bill;

    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String environmental;

    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String protection;

    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String serialNumber;

    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String components;

    @WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String supplement;

    /**
     * Encoded through InvoiceType's adapter, so the value written is that enum constant's wire
     * number.
     */
    @WireField(tag = 20, adapter = "com.sytador.protobuf.car.InvoiceType#ADAPTER")
    public final InvoiceType invoiceType;

    @WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String targetRegionName;

    /**
     * Convenience constructor for messages without unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public CarProductCreateForm(String id, Integer modeId, String specType, String specName, ColorInfo outerColor, ColorInfo innerColor, Long salePrice, String delivery, Integer storageId, Integer sourceRegionId, Integer targetRegionId, String procedure, String guarantees, String bill, String environmental, String protection, String serialNumber, String components, String supplement, InvoiceType invoiceType, String targetRegionName) {
        this(id, modeId, specType, specName, outerColor, innerColor, salePrice, delivery, storageId, sourceRegionId, targetRegionId, procedure, guarantees, bill, environmental, protection, serialNumber, components, supplement, invoiceType, targetRegionName, ByteString.EMPTY);
    }

    /**
     * Assigns each argument as given, with no null checks or defaulting; the base constructor
     * records the adapter and the unknown fields.
     */
    public CarProductCreateForm(String id, Integer modeId, String specType, String specName, ColorInfo outerColor, ColorInfo innerColor, Long salePrice, String delivery, Integer storageId, Integer sourceRegionId, Integer targetRegionId, String procedure, String guarantees, String bill, String environmental, String protection, String serialNumber, String components, String supplement, InvoiceType invoiceType, String targetRegionName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.modeId = modeId;
        this.specType = specType;
        this.specName = specName;
        this.outerColor = outerColor;
        this.innerColor = innerColor;
        this.salePrice = salePrice;
        this.delivery = delivery;
        this.storageId = storageId;
        this.sourceRegionId = sourceRegionId;
        this.targetRegionId = targetRegionId;
        this.procedure = procedure;
        this.guarantees = guarantees;
        this.bill = bill;
        this.environmental = environmental;
        this.protection = protection;
        this.serialNumber = serialNumber;
        this.components = components;
        this.supplement = supplement;
        this.invoiceType = invoiceType;
        this.targetRegionName = targetRegionName;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without comparing any fields.
        if (other == this) {
            return true;
        }
        // instanceof rejects null and every other type, including other message classes that hold
        // identical values.
        if (!(other instanceof CarProductCreateForm)) {
            return false;
        }
        CarProductCreateForm o = (CarProductCreateForm) other;
        // Unknown fields are compared first, then each field with Internal.equals, which treats
        // two nulls as equal but null and a default as different. For example, a form whose id is
        // null does not equal one whose id is "".
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.modeId, o.modeId) && Internal.equals(this.specType, o.specType) && Internal.equals(this.specName, o.specName) && Internal.equals(this.outerColor, o.outerColor) && Internal.equals(this.innerColor, o.innerColor) && Internal.equals(this.salePrice, o.salePrice) && Internal.equals(this.delivery, o.delivery) && Internal.equals(this.storageId, o.storageId) && Internal.equals(this.sourceRegionId, o.sourceRegionId) && Internal.equals(this.targetRegionId, o.targetRegionId) && Internal.equals(this.procedure, o.procedure) && Internal.equals(this.guarantees, o.guarantees) && Internal.equals(this.bill, o.bill) && Internal.equals(this.environmental, o.environmental) && Internal.equals(this.protection, o.protection) && Internal.equals(this.serialNumber, o.serialNumber) && Internal.equals(this.components, o.components) && Internal.equals(this.supplement, o.supplement) && Internal.equals(this.invoiceType, o.invoiceType) && Internal.equals(this.targetRegionName, o.targetRegionName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The base class's hashCode field is 0 until computed, so a hash that really is 0 is
        // recomputed on every call instead of being cached.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step adds one field's hash (0 for null) and then multiplies by 37, except the last.
        // With every field null, the result is unknownFields().hashCode() times 37 to the 21st
        // power, wrapping in int arithmetic.
        result = unknownFields().hashCode() * 37;
        result = (result + (this.id != null ? this.id.hashCode() : 0)) * 37;
        result = (result + (this.modeId != null ? this.modeId.hashCode() : 0)) * 37;
        result = (result + (this.specType != null ? this.specType.hashCode() : 0)) * 37;
        result = (result + (this.specName != null ? this.specName.hashCode() : 0)) * 37;
        result = (result + (this.outerColor != null ? this.outerColor.hashCode() : 0)) * 37;
        result = (result + (this.innerColor != null ? this.innerColor.hashCode() : 0)) * 37;
        result = (result + (this.salePrice != null ? this.salePrice.hashCode() : 0)) * 37;
        result = (result + (this.delivery != null ? this.delivery.hashCode() : 0)) * 37;
        result = (result + (this.storageId != null ? this.storageId.hashCode() : 0)) * 37;
        result = (result + (this.sourceRegionId != null ? this.sourceRegionId.hashCode() : 0)) * 37;
        result = (result + (this.targetRegionId != null ? this.targetRegionId.hashCode() : 0)) * 37;
        result = (result + (this.procedure != null ? this.procedure.hashCode() : 0)) * 37;
        result = (result + (this.guarantees != null ? this.guarantees.hashCode() : 0)) * 37;
        result = (result + (this.bill != null ? this.bill.hashCode() : 0)) * 37;
        result = (result + (this.environmental != null ? this.environmental.hashCode() : 0)) * 37;
        result = (result + (this.protection != null ? this.protection.hashCode() : 0)) * 37;
        result = (result + (this.serialNumber != null ? this.serialNumber.hashCode() : 0)) * 37;
        result = (result + (this.components != null ? this.components.hashCode() : 0)) * 37;
        result = (result + (this.supplement != null ? this.supplement.hashCode() : 0)) * 37;
        result = (result + (this.invoiceType != null ? this.invoiceType.hashCode() : 0)) * 37;
        result = result + (this.targetRegionName != null ? this.targetRegionName.hashCode() : 0);
        // Concurrent first calls each compute and store the same value, because every field that
        // feeds the hash is final.
        this.hashCode = result;
        return result;
    }

    @Override
    public final CarProductCreateForm$Builder newBuilder() {
        // Field values are copied as references, not deep copies, so nested ColorInfo values are
        // shared between this message and the new builder.
        CarProductCreateForm$Builder builder = new CarProductCreateForm$Builder();
        builder.id = this.id;
        builder.modeId = this.modeId;
        builder.specType = this.specType;
        builder.specName = this.specName;
        builder.outerColor = this.outerColor;
        builder.innerColor = this.innerColor;
        builder.salePrice = this.salePrice;
        builder.delivery = this.delivery;
        builder.storageId = this.storageId;
        builder.sourceRegionId = this.sourceRegionId;
        builder.targetRegionId = this.targetRegionId;
        builder.procedure = this.procedure;
        builder.guarantees = this.guarantees;
        builder.bill = this.bill;
        builder.environmental = this.environmental;
        builder.protection = this.protection;
        builder.serialNumber = this.serialNumber;
        builder.components = this.components;
        builder.supplement = this.supplement;
        builder.invoiceType = this.invoiceType;
        builder.targetRegionName = this.targetRegionName;
        // Carrying the unknown fields over means a message rebuilt from this builder keeps the
        // bytes decoded under tags this class doesn't declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

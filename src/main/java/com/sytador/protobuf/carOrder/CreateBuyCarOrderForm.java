/*
 * Immutable Wire protobuf message carrying the inputs of the create-buy-car-order form: strings,
 * two booleans and two int32 values at tags 1 to 10, plus unknown fields kept from decoding.
 * ADAPTER builds its codec by reflection over the @WireField annotations. Instances come from the
 * constructors, from ADAPTER decoding, or from CreateBuyCarOrderForm$Builder.build(). newBuilder
 * copies everything back into a builder, and equals and hashCode both count the unknown fields.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CreateBuyCarOrderForm extends Message<CreateBuyCarOrderForm, CreateBuyCarOrderForm$Builder> {
    public static final ProtoAdapter<CreateBuyCarOrderForm> ADAPTER = ProtoAdapter.newMessageAdapter(CreateBuyCarOrderForm.class);
    /**
     * Defaults (empty string, false, 0) published for callers; nothing in this class applies them,
     * so an unset field stays null.
     */
    public static final String DEFAULT_CARPRODUCTID = "";
    public static final String DEFAULT_CARRIERTYPE = "";
    public static final String DEFAULT_COMMENT = "";
    public static final String DEFAULT_FINDCARORDERID = "";
    public static final Boolean DEFAULT_HASDEPOSIT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_HASREFIT = Boolean.valueOf(false);
    public static final String DEFAULT_INSTALLMENTTYPE = "";
    public static final String DEFAULT_INVOICETYPE = "";
    public static final Integer DEFAULT_RECEIPTSTORAGEID = Integer.valueOf(0);
    public static final Integer DEFAULT_TARGETREGIONID = Integer.valueOf(0);
    /**
     * Each tag number below is the field's identity on the wire. Changing one breaks compatibility
     * with already encoded data, while field names and declaration order do not affect the binary
     * encoding.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String findCarOrderId;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String carProductId;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean hasRefit;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer targetRegionId;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String carrierType;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer receiptStorageId;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String invoiceType;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String installmentType;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean hasDeposit;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String comment;

    public CreateBuyCarOrderForm(String findCarOrderId, String carProductId, Boolean hasRefit, Integer targetRegionId, String carrierType, Integer receiptStorageId, String invoiceType, String installmentType, Boolean hasDeposit, String comment) {
        // Convenience constructor with no unknown fields; its positional parameters follow tag
        // order.
        this(findCarOrderId, carProductId, hasRefit, targetRegionId, carrierType, receiptStorageId, invoiceType, installmentType, hasDeposit, comment, ByteString.EMPTY);
    }

    public CreateBuyCarOrderForm(String findCarOrderId, String carProductId, Boolean hasRefit, Integer targetRegionId, String carrierType, Integer receiptStorageId, String invoiceType, String installmentType, Boolean hasDeposit, String comment, ByteString unknownFields) {
        // The base class receives ADAPTER and the unknown fields first; each value is then stored
        // as given, nulls included, with no validation.
        super(ADAPTER, unknownFields);
        this.findCarOrderId = findCarOrderId;
        this.carProductId = carProductId;
        this.hasRefit = hasRefit;
        this.targetRegionId = targetRegionId;
        this.carrierType = carrierType;
        this.receiptStorageId = receiptStorageId;
        this.invoiceType = invoiceType;
        this.installmentType = installmentType;
        this.hasDeposit = hasDeposit;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateBuyCarOrderForm)) {
            return false;
        }
        CreateBuyCarOrderForm createBuyCarOrderForm = (CreateBuyCarOrderForm) obj;
        // Unknown fields are compared first, then all ten fields in tag order with null-safe
        // Internal.equals; the chain stops at the first mismatch.
        return (unknownFields().equals(createBuyCarOrderForm.unknownFields())) && Internal.equals(this.findCarOrderId, createBuyCarOrderForm.findCarOrderId) && Internal.equals(this.carProductId, createBuyCarOrderForm.carProductId) && Internal.equals(this.hasRefit, createBuyCarOrderForm.hasRefit) && Internal.equals(this.targetRegionId, createBuyCarOrderForm.targetRegionId) && Internal.equals(this.carrierType, createBuyCarOrderForm.carrierType) && Internal.equals(this.receiptStorageId, createBuyCarOrderForm.receiptStorageId) && Internal.equals(this.invoiceType, createBuyCarOrderForm.invoiceType) && Internal.equals(this.installmentType, createBuyCarOrderForm.installmentType) && Internal.equals(this.hasDeposit, createBuyCarOrderForm.hasDeposit) && Internal.equals(this.comment, createBuyCarOrderForm.comment);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        // Zero means not yet computed, so the hash is built once and cached in the inherited
        // field; if the hash happens to come out 0, it is recomputed on each call.
        if (i == 0) {
            // Each step adds a field's hash and multiplies by 37, so the total is U*37^10 +
            // findCarOrderId*37^9 + ... + comment, with int overflow wrapping. For example,
            // hasRefit true adds Boolean's 1231 times 37^7, and a null field adds 0.
            i = ((this.findCarOrderId != null ? this.findCarOrderId.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37;
            i = ((this.carProductId != null ? this.carProductId.hashCode() : 0) + i) * 37;
            i = ((this.hasRefit != null ? this.hasRefit.hashCode() : 0) + i) * 37;
            i = ((this.targetRegionId != null ? this.targetRegionId.hashCode() : 0) + i) * 37;
            i = ((this.carrierType != null ? this.carrierType.hashCode() : 0) + i) * 37;
            i = ((this.receiptStorageId != null ? this.receiptStorageId.hashCode() : 0) + i) * 37;
            i = ((this.invoiceType != null ? this.invoiceType.hashCode() : 0) + i) * 37;
            i = ((this.installmentType != null ? this.installmentType.hashCode() : 0) + i) * 37;
            i = ((this.hasDeposit != null ? this.hasDeposit.hashCode() : 0) + i) * 37;
            // The last field is added without a final multiply; the fields used are the same ones
            // equals compares, so equal forms hash equally.
            i += this.comment != null ? this.comment.hashCode() : 0;
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final CreateBuyCarOrderForm$Builder newBuilder() {
        // Copies each field reference into a fresh builder; the message itself is never changed.
        CreateBuyCarOrderForm$Builder builder = new CreateBuyCarOrderForm$Builder();
        builder.findCarOrderId = this.findCarOrderId;
        builder.carProductId = this.carProductId;
        builder.hasRefit = this.hasRefit;
        builder.targetRegionId = this.targetRegionId;
        builder.carrierType = this.carrierType;
        builder.receiptStorageId = this.receiptStorageId;
        builder.invoiceType = this.invoiceType;
        builder.installmentType = this.installmentType;
        builder.hasDeposit = this.hasDeposit;
        builder.comment = this.comment;
        // Carrying over unknownFields keeps the bytes for tags this class does not define when the
        // form is edited and rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

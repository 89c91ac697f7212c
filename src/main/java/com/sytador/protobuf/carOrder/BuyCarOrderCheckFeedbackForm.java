/*
 * Defines an immutable Wire protobuf message with five fields, tagged 1 to 5, that ADAPTER encodes
 * and decodes by reading the WireField annotations. Instances come from the constructors or from
 * the builder, whose build calls the six-argument constructor, where the image list is frozen.
 * newBuilder goes the other way, copying every field into a fresh builder so that a changed copy
 * can be built. equals and hashCode cover all fields plus the unknown fields, and the hash is
 * cached in the inherited hashCode field.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.sytador.protobuf.common.SingleFileForm;

import java.util.List;

public final class BuyCarOrderCheckFeedbackForm extends Message<BuyCarOrderCheckFeedbackForm, BuyCarOrderCheckFeedbackForm$Builder> {
    public static final ProtoAdapter<BuyCarOrderCheckFeedbackForm> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderCheckFeedbackForm.class);
    public static final String DEFAULT_COMMENT = "";
    public static final Integer DEFAULT_CHECKSETTINGID = 0;
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_REJECTREASON = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer checkSettingId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String comment;
    @WireField(adapter = "com.sytador.protobuf.common.SingleFileForm#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<SingleFileForm> imageList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String orderId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String rejectReason;

    /**
     * For messages with no unknown fields; it passes ByteString.EMPTY in their place.
     */
    public BuyCarOrderCheckFeedbackForm(String orderId, Integer checkSettingId, String rejectReason, String comment, List<SingleFileForm> imageList) {
        this(orderId, checkSettingId, rejectReason, comment, imageList, ByteString.EMPTY);
    }

    public BuyCarOrderCheckFeedbackForm(String orderId, Integer checkSettingId, String rejectReason, String comment, List<SingleFileForm> imageList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.orderId = orderId;
        this.checkSettingId = checkSettingId;
        this.rejectReason = rejectReason;
        this.comment = comment;
        // Stores an immutable copy, so neither the builder nor the caller can change this
        // message's list afterwards, and the list is non-null from here on, which lets equals and
        // hashCode use it without null checks.
        this.imageList = Internal.immutableCopyOf("imageList", imageList);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BuyCarOrderCheckFeedbackForm)) {
            return false;
        }
        BuyCarOrderCheckFeedbackForm o = (BuyCarOrderCheckFeedbackForm) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unread data are unequal; scalar fields go through null-safe Internal.equals.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.orderId, o.orderId) && Internal.equals(this.checkSettingId, o.checkSettingId) && Internal.equals(this.rejectReason, o.rejectReason) && Internal.equals(this.comment, o.comment) && this.imageList.equals(o.imageList);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        // Zero means no hash has been computed yet, so a message whose real hash is zero is
        // recomputed on every call.
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        String str = this.orderId;
        int i = (result + (str != null ? str.hashCode() : 0)) * 37;
        Integer num = this.checkSettingId;
        result = (i + (num != null ? num.hashCode() : 0)) * 37;
        str = this.rejectReason;
        i = (result + (str != null ? str.hashCode() : 0)) * 37;
        str = this.comment;
        // Each step multiplies the running total by 37 before adding the next field, with null
        // adding 0 and int overflow wrapping. With every scalar null and an empty list (hash 1),
        // the result is U*37^5 + 1, where U is the unknown-fields hash.
        result = ((i + (str != null ? str.hashCode() : 0)) * 37) + this.imageList.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public final BuyCarOrderCheckFeedbackForm$Builder newBuilder() {
        BuyCarOrderCheckFeedbackForm$Builder builder = new BuyCarOrderCheckFeedbackForm$Builder();
        builder.orderId = this.orderId;
        builder.checkSettingId = this.checkSettingId;
        builder.rejectReason = this.rejectReason;
        builder.comment = this.comment;
        builder.imageList = Internal.copyOf("imageList", this.imageList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

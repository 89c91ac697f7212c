/*
 * Immutable Wire protobuf message for a payment model: a code, a name, a comment, a sort order and
 * an embedded PaymentChannel under tag 5, plus preserved unknown fields. ADAPTER encodes and
 * decodes it from the @WireField annotations and passes the channel field to
 * PaymentChannel.ADAPTER. PaymentModel$Builder creates instances, and newBuilder() copies one back
 * into a builder. equals and hashCode recurse into the channel, so two models match only if their
 * channels match as well.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PaymentModel extends Message<PaymentModel, PaymentModel$Builder> {
    public static final ProtoAdapter<PaymentModel> ADAPTER = ProtoAdapter.newMessageAdapter(PaymentModel.class);
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_COMMENT = "";
    public static final String DEFAULT_NAME = "";
    /**
     * As in PaymentChannel, the constructors never apply these defaults, so unset fields stay
     * null.
     */
    public static final Integer DEFAULT_SORT = Integer.valueOf(0);
    /**
     * This is a nested message field; null means no channel is present.
     */
    @WireField(tag = 5, adapter = "com.sytador.protobuf.payment.PaymentChannel#ADAPTER")
    public final PaymentChannel channel;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String comment;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer sort;

    public PaymentModel(String code, String name, String comment, Integer sort, PaymentChannel paymentChannel) {
        // Models built in code start with no unknown fields.
        this(code, name, comment, sort, paymentChannel, ByteString.EMPTY);
    }

    public PaymentModel(String code, String name, String comment, Integer sort, PaymentChannel paymentChannel, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.name = name;
        this.comment = comment;
        this.sort = sort;
        // The channel reference is stored exactly as given.
        this.channel = paymentChannel;
    }

    @Override
    public final PaymentModel$Builder newBuilder() {
        PaymentModel$Builder builder = new PaymentModel$Builder();
        builder.code = this.code;
        builder.name = this.name;
        builder.comment = this.comment;
        builder.sort = this.sort;
        // The builder shares the same channel instance instead of a copy.
        builder.channel = this.channel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentModel)) {
            return false;
        }
        PaymentModel paymentModel = (PaymentModel) obj;
        // Unknown fields are checked first and the other fields are compared null-safely. The
        // channel is compared with PaymentChannel.equals, which includes the channel's own unknown
        // fields.
        if (!unknownFields().equals(paymentModel.unknownFields()) || !Internal.equals(this.code, paymentModel.code) || !Internal.equals(this.name, paymentModel.name) || !Internal.equals(this.comment, paymentModel.comment) || !Internal.equals(this.sort, paymentModel.sort) || !Internal.equals(this.channel, paymentModel.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the result is cached in the inherited hashCode field
        int i = this.hashCode;
        // Zero marks "not computed yet", so a true hash of 0 is recomputed on each call.
        if (i != 0) {
            return i;
        }
        i = (unknownFields().hashCode() * 37) + (this.code != null ? this.code.hashCode() : 0);
        i = (i * 37) + (this.name != null ? this.name.hashCode() : 0);
        i = (i * 37) + (this.comment != null ? this.comment.hashCode() : 0);
        i = (i * 37) + (this.sort != null ? this.sort.hashCode() : 0);
        // The channel adds its own cached hashCode. Example: with all fields null the result is
        // unknownFields().hashCode() * 37^5, that is * 69,343,957, wrapping on overflow.
        i = (i * 37) + (this.channel != null ? this.channel.hashCode() : 0);
        this.hashCode = i;
        return i;
    }
}

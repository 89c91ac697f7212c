/*
 * Immutable Wire message wrapping a repeated field of PaymentChannel messages under tag 1, each
 * element encoded through PaymentChannel.ADAPTER. The constructor freezes the given list into an
 * immutable copy. newBuilder() hands PaymentChannelList$Builder a separate copy to edit. equals
 * and hashCode combine the list with the unknown fields.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PaymentChannelList extends Message<PaymentChannelList, PaymentChannelList$Builder> {
    public static final ProtoAdapter<PaymentChannelList> ADAPTER = ProtoAdapter.newMessageAdapter(PaymentChannelList.class);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.payment.PaymentChannel#ADAPTER", label = WireField.Label.REPEATED)
    public final List<PaymentChannel> channelList;

    public PaymentChannelList(List<PaymentChannel> list) {
        // Lists built in code carry no unknown fields.
        this(list, ByteString.EMPTY);
    }

    public PaymentChannelList(List<PaymentChannel> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying here means later changes to the caller's or the builder's list cannot alter this
        // message.
        this.channelList = Internal.immutableCopyOf("channelList", list);
    }

    @Override
    public final PaymentChannelList$Builder newBuilder() {
        PaymentChannelList$Builder builder = new PaymentChannelList$Builder();
        // The builder gets its own copy, so editing it leaves this message's list untouched.
        builder.channelList = Internal.copyOf("channelList", this.channelList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentChannelList)) {
            return false;
        }
        PaymentChannelList paymentChannelList = (PaymentChannelList) obj;
        // List equality depends on order: the same channels in a different order make the lists
        // unequal.
        if (!unknownFields().equals(paymentChannelList.unknownFields()) || !this.channelList.equals(paymentChannelList.channelList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the result is cached in the inherited hashCode field
        int i = this.hashCode;
        // Zero means the hash has not been computed yet.
        if (i != 0) {
            return i;
        }
        // The list's hashCode combines its element hashes in order, reusing each PaymentChannel's
        // cached value. For an empty list that hash is 1, giving unknownFields().hashCode() * 37 +
        // 1.
        i = (unknownFields().hashCode() * 37) + this.channelList.hashCode();
        this.hashCode = i;
        return i;
    }
}

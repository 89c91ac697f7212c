/*
 * Accumulates PaymentChannel messages and builds a PaymentChannelList from them. The list starts
 * out empty, so calling build() without channelList(...) yields a list with no channels.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PaymentChannelList$Builder extends Message.Builder<PaymentChannelList, PaymentChannelList$Builder> {
    public List<PaymentChannel> channelList = Internal.newMutableList();

    public final PaymentChannelList$Builder channelList(List<PaymentChannel> list) {
        // A list with null elements is refused before it is stored. The list is kept by reference,
        // so the caller's later edits show up until build() copies it.
        Internal.checkElementsNotNull(list);
        this.channelList = list;
        return this;
    }

    @Override
    public final PaymentChannelList build() {
        return new PaymentChannelList(this.channelList, super.buildUnknownFields());
    }
}

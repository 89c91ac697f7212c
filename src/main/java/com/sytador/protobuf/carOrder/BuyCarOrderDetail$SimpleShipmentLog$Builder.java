/*
 * Builds a SimpleShipmentLog from a content string and a time, each set through a chaining setter
 * that overwrites its field and returns this builder. build passes both values (null if unset) and
 * the collected unknown fields to the message constructor.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class BuyCarOrderDetail$SimpleShipmentLog$Builder extends Message.Builder<BuyCarOrderDetail$SimpleShipmentLog, BuyCarOrderDetail$SimpleShipmentLog$Builder> {
    public String content;
    public Long time;
    
    @Override
    public final BuyCarOrderDetail$SimpleShipmentLog build() {
        return new BuyCarOrderDetail$SimpleShipmentLog(this.content, this.time, super.buildUnknownFields());
    }
    
    public final BuyCarOrderDetail$SimpleShipmentLog$Builder content(final String content) {
        this.content = content;
        return this;
    }
    
    public final BuyCarOrderDetail$SimpleShipmentLog$Builder time(final Long time) {
        this.time = time;
        return this;
    }
}

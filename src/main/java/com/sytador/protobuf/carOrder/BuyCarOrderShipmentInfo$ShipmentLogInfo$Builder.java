/*
 * Builds one shipment log entry: each of the four setters assigns a public field and returns the
 * same builder for chaining. build() passes the fields in constructor order, together with the
 * unknown-field bytes collected by the base class, to the ShipmentLogInfo constructor.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder extends Message.Builder<BuyCarOrderShipmentInfo$ShipmentLogInfo, BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder> {
    public String content;
    public Long logTime;
    /**
     * Nothing here requires latitude and longitude to be set together, and an unset value reaches
     * the message as null.
     */
    public Double latitude;
    public Double longitude;

    public final BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder content(String content) {
        this.content = content;
        return this;
    }

    public final BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder logTime(Long logTime) {
        this.logTime = logTime;
        return this;
    }

    public final BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder latitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public final BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder longitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    @Override
    public final BuyCarOrderShipmentInfo$ShipmentLogInfo build() {
        return new BuyCarOrderShipmentInfo$ShipmentLogInfo(this.content, this.logTime, this.latitude, this.longitude, super.buildUnknownFields());
    }
}

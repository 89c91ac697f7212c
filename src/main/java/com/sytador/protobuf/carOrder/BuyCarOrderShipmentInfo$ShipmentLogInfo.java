/*
 * Immutable message for one entry in a shipment's log: a text, a 64-bit time value and a pair of
 * double coordinates. ADAPTER is created by Wire from the class, whose @WireField annotations fix
 * each field's tag number and wire type; encoded bytes depend on those tags, not on the Java
 * names. Instances come from the two constructors or from the builder's build(), and newBuilder()
 * goes back the other way. equals and hashCode take the unknown-field bytes into account alongside
 * the four fields.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class BuyCarOrderShipmentInfo$ShipmentLogInfo extends Message<BuyCarOrderShipmentInfo$ShipmentLogInfo, BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder> {
    public static final String DEFAULT_CONTENT = "";
    public static final ProtoAdapter<BuyCarOrderShipmentInfo$ShipmentLogInfo> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderShipmentInfo$ShipmentLogInfo.class);
    public static final Long DEFAULT_LOGTIME = Long.valueOf(0);
    public static final Double DEFAULT_LATITUDE = Double.valueOf(0.0d);
    public static final Double DEFAULT_LONGITUDE = Double.valueOf(0.0d);
    /**
     * Tags 1 to 4 must stay as they are, because renumbering would make bytes written earlier
     * decode into the wrong fields.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String content;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long logTime;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double latitude;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double longitude;

    public BuyCarOrderShipmentInfo$ShipmentLogInfo(String content, Long logTime, Double latitude, Double longitude) {
        // For callers with no unknown fields; passing ByteString.EMPTY gives equals and hashCode a
        // non-null unknownFields() to call.
        this(content, logTime, latitude, longitude, ByteString.EMPTY);
    }

    public BuyCarOrderShipmentInfo$ShipmentLogInfo(String content, Long logTime, Double latitude, Double longitude, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
        this.logTime = logTime;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BuyCarOrderShipmentInfo$ShipmentLogInfo) {
            BuyCarOrderShipmentInfo$ShipmentLogInfo shipmentLogInfo = (BuyCarOrderShipmentInfo$ShipmentLogInfo) obj;
            // Unknown-field bytes are compared first, so two entries with identical known fields
            // but different extra bytes are not equal.
            if (unknownFields().equals(shipmentLogInfo.unknownFields()) && Internal.equals(this.content, shipmentLogInfo.content) && Internal.equals(this.logTime, shipmentLogInfo.logTime) && Internal.equals(this.latitude, shipmentLogInfo.latitude) && Internal.equals(this.longitude, shipmentLogInfo.longitude)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose real hash is 0 is recomputed on each call, which gives the same result
        // because every field is final.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        // Each step multiplies by 37 and adds the next field's hash (0 for null), in int
        // arithmetic that wraps on overflow. With all four fields null and an unknown-field hash
        // of u, the result is u*37^4 = u*1874161. Double.hashCode gives 0.0 and -0.0 different
        // hashes.
        int hashCode2 = ((((((unknownFields().hashCode() * 37) + (this.content != null ? this.content.hashCode() : 0)) * 37) + (this.logTime != null ? this.logTime.hashCode() : 0)) * 37) + (this.latitude != null ? this.latitude.hashCode() : 0)) * 37;
        if (this.longitude != null) {
            hashCode = this.longitude.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 += hashCode;
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public final BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder newBuilder() {
        BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder builder = new BuyCarOrderShipmentInfo$ShipmentLogInfo$Builder();
        builder.content = this.content;
        builder.logTime = this.logTime;
        builder.latitude = this.latitude;
        builder.longitude = this.longitude;
        // Carries the unknown-field bytes over too, so newBuilder().build() yields an entry equal
        // to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

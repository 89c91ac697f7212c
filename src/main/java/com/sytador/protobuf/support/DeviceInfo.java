/*
 * Describes a device as an immutable Wire message: a platform enum under tag 1 and seven strings
 * under tags 2 to 8, plus any unknown-field bytes. ADAPTER encodes and decodes it from the
 * @WireField annotations, using DeviceInfo$Platform.ADAPTER for tag 1. DeviceInfo$Builder creates
 * instances, and newBuilder copies one back into a builder. equals and hashCode span all eight
 * fields and the unknown bytes, and the hash is cached once computed.
 */
package com.sytador.protobuf.support;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class DeviceInfo extends Message<DeviceInfo, DeviceInfo$Builder> {
    public static final ProtoAdapter<DeviceInfo> ADAPTER = ProtoAdapter.newMessageAdapter(DeviceInfo.class);
    public static final String DEFAULT_BLUETOOTHMAC = "";
    /**
     * Android is the platform with wire number 0. Like the string defaults, it is not applied by
     * the constructors, so an unset platform stays null.
     */
    public static final DeviceInfo$Platform DEFAULT_PLATFORM = DeviceInfo$Platform.Android;
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_IMSI = "";
    public static final String DEFAULT_OS = "";
    public static final String DEFAULT_OTHERCODE = "";
    public static final String DEFAULT_UUID = "";
    public static final String DEFAULT_WIFIMAC = "";
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bluetoothMac;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String imei;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String imsi;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String os;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String otherCode;
    /**
     * Written through the enum's own adapter, so the number encoded is the constant's getValue(),
     * for example 2 for PC.
     */
    @WireField(tag = 1, adapter = "com.sytador.protobuf.support.DeviceInfo$Platform#ADAPTER")
    public final DeviceInfo$Platform platform;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uuid;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String wifiMac;

    /**
     * Passes ByteString.EMPTY, so a message made this way carries no unknown fields.
     */
    public DeviceInfo(DeviceInfo$Platform platform, String os, String uuid, String imei, String imsi, String wifiMac, String bluetoothMac, String otherCode) {
        this(platform, os, uuid, imei, imsi, wifiMac, bluetoothMac, otherCode, ByteString.EMPTY);
    }

    public DeviceInfo(DeviceInfo$Platform platform, String os, String uuid, String imei, String imsi, String wifiMac, String bluetoothMac, String otherCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.platform = platform;
        this.os = os;
        this.uuid = uuid;
        this.imei = imei;
        this.imsi = imsi;
        this.wifiMac = wifiMac;
        this.bluetoothMac = bluetoothMac;
        this.otherCode = otherCode;
    }

    @Override
    public final DeviceInfo$Builder newBuilder() {
        DeviceInfo$Builder builder = new DeviceInfo$Builder();
        builder.platform = this.platform;
        builder.os = this.os;
        builder.uuid = this.uuid;
        builder.imei = this.imei;
        builder.imsi = this.imsi;
        builder.wifiMac = this.wifiMac;
        builder.bluetoothMac = this.bluetoothMac;
        builder.otherCode = this.otherCode;
        // Unknown bytes are kept so that a rebuilt copy still equals this message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        boolean equal;
        DeviceInfo o = (DeviceInfo) other;
        // Returns false at the first mismatch, checking the unknown bytes first and then the
        // fields in tag order. The null-safe Internal.equals counts two nulls as equal, but null
        // and an empty string as different.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.platform, o.platform) || !Internal.equals(this.os, o.os) || !Internal.equals(this.uuid, o.uuid) || !Internal.equals(this.imei, o.imei) || !Internal.equals(this.imsi, o.imsi) || !Internal.equals(this.wifiMac, o.wifiMac) || !Internal.equals(this.bluetoothMac, o.bluetoothMac)) {
            equal = false;
        } else if (Internal.equals(this.otherCode, o.otherCode)) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // i holds bluetoothMac's hash, or stays 0 when that field is null, matching the inline
        // null checks used for the other fields.
        int i = 0;
        int result = this.hashCode;
        // 0 in the inherited cache means not computed yet, so a message whose hash really is 0 is
        // recomputed each time.
        if (result == 0) {
            result = ((unknownFields().hashCode() * 37) + (this.platform != null ? this.platform.hashCode() : 0)) * 37;
            result = (((result + (this.os != null ? this.os.hashCode() : 0)) * 37) + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37;
            result = (((((result + (this.imei != null ? this.imei.hashCode() : 0)) * 37) + (this.imsi != null ? this.imsi.hashCode() : 0)) * 37) + (this.wifiMac != null ? this.wifiMac.hashCode() : 0)) * 37;
            if (this.bluetoothMac != null) {
                i = this.bluetoothMac.hashCode();
            }
            // The last step adds otherCode without a further multiply. For a running value of 10,
            // bluetoothMac hash 0 and otherCode hash 3, it gives (10+0)*37+3 = 373.
            result = ((result + i) * 37) + (this.otherCode != null ? this.otherCode.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }
}

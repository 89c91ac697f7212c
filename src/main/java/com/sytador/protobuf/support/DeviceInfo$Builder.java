/*
 * Gathers the eight device fields (a platform enum plus seven strings) into a DeviceInfo message.
 * Each setter stores its value and returns this for chaining. build() passes the fields in tag
 * order 1 to 8, together with the unknown fields collected by the Wire base builder. Fields never
 * set are passed as null, not as DeviceInfo's DEFAULT_ values.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.Message;

public final class DeviceInfo$Builder extends Message.Builder<DeviceInfo, DeviceInfo$Builder> {
    public String bluetoothMac;
    public String imei;
    public String imsi;
    public String os;
    public String otherCode;
    /**
     * Null unless set; DeviceInfo.DEFAULT_PLATFORM is not substituted at build time.
     */
    public DeviceInfo$Platform platform;
    public String uuid;
    public String wifiMac;

    public final DeviceInfo$Builder platform(DeviceInfo$Platform platform) {
        this.platform = platform;
        return this;
    }

    public final DeviceInfo$Builder os(String os) {
        this.os = os;
        return this;
    }

    public final DeviceInfo$Builder uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public final DeviceInfo$Builder imei(String imei) {
        this.imei = imei;
        return this;
    }

    public final DeviceInfo$Builder imsi(String imsi) {
        this.imsi = imsi;
        return this;
    }

    public final DeviceInfo$Builder wifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
        return this;
    }

    public final DeviceInfo$Builder bluetoothMac(String bluetoothMac) {
        this.bluetoothMac = bluetoothMac;
        return this;
    }

    public final DeviceInfo$Builder otherCode(String otherCode) {
        this.otherCode = otherCode;
        return this;
    }

    @Override
    public final DeviceInfo build() {
        return new DeviceInfo(this.platform, this.os, this.uuid, this.imei, this.imsi, this.wifiMac, this.bluetoothMac, this.otherCode, super.buildUnknownFields());
    }
}

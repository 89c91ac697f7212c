/*
 * Mutable builder for SellCarOrderFirstCheckSetting. It holds eight nullable fields, set through
 * the chained setters or directly, and build() turns them into an immutable message.
 * SellCarOrderFirstCheckSetting.newBuilder() fills these fields directly from an existing message.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class SellCarOrderFirstCheckSetting$Builder extends Message.Builder<SellCarOrderFirstCheckSetting, SellCarOrderFirstCheckSetting$Builder> {

    /**
     * The field names mirror the message's fields so that the reflective adapter can find them by
     * name when decoding.
     */
    public String orderId;

    /**
     * storageRegionId is the only numeric field. All the others are strings, including checkTime,
     * which is passed through as text without being parsed.
     */
    public Integer storageRegionId;

    public String storageRegionName;

    public String storageAddress;

    public String productSeriesNumber;

    public String checkTime;

    public String contactName;

    public String contactMobile;

    public final SellCarOrderFirstCheckSetting$Builder orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public final SellCarOrderFirstCheckSetting$Builder storageRegionId(Integer storageRegionId) {
        this.storageRegionId = storageRegionId;
        return this;
    }

    public final SellCarOrderFirstCheckSetting$Builder storageRegionName(String storageRegionName) {
        this.storageRegionName = storageRegionName;
        return this;
    }

    public final SellCarOrderFirstCheckSetting$Builder storageAddress(String storageAddress) {
        this.storageAddress = storageAddress;
        return this;
    }

    public final SellCarOrderFirstCheckSetting$Builder productSeriesNumber(String productSeriesNumber) {
        this.productSeriesNumber = productSeriesNumber;
        return this;
    }

    public final SellCarOrderFirstCheckSetting$Builder checkTime(String checkTime) {
        this.checkTime = checkTime;
        return this;
    }

    public final SellCarOrderFirstCheckSetting$Builder contactName(String contactName) {
        this.contactName = contactName;
        return this;
    }

    public final SellCarOrderFirstCheckSetting$Builder contactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
        return this;
    }

    @Override
    public final SellCarOrderFirstCheckSetting build() {
        // The arguments must stay in constructor order. Seven of the eight are Strings, so a swap
        // would compile and silently put values in the wrong field.
        return new SellCarOrderFirstCheckSetting(this.orderId, this.storageRegionId, this.storageRegionName, this.storageAddress, this.productSeriesNumber, this.checkTime, this.contactName, this.contactMobile, super.buildUnknownFields());
    }
}

/*
 * Defines the immutable first-check setting message with eight fields, which Wire encodes and
 * decodes through ADAPTER according to the @WireField tags. SellCarOrderDetail carries it as tag
 * 14. Values come in through the constructors or the builder, and newBuilder() copies them back
 * out, unknown-field bytes included. equals and hashCode cover all eight fields plus the unknown
 * fields.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

public final class SellCarOrderFirstCheckSetting extends Message<SellCarOrderFirstCheckSetting, SellCarOrderFirstCheckSetting$Builder> {

    /**
     * Created reflectively from the annotations below and the builder class, so the tag numbers,
     * adapter names and builder field names have to agree.
     */
    public static final ProtoAdapter<SellCarOrderFirstCheckSetting> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderFirstCheckSetting.class);

    /**
     * The constructor applies none of these defaults, so absent fields remain null in the message.
     */
    public static final String DEFAULT_CHECKTIME = "";

    public static final String DEFAULT_CONTACTMOBILE = "";

    public static final String DEFAULT_CONTACTNAME = "";

    public static final Integer DEFAULT_STORAGEREGIONID = 0;

    public static final String DEFAULT_ORDERID = "";

    public static final String DEFAULT_PRODUCTSERIESNUMBER = "";

    public static final String DEFAULT_STORAGEADDRESS = "";

    public static final String DEFAULT_STORAGEREGIONNAME = "";
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String orderId;
    /**
     * This is the only INT32 field; the others use the STRING adapter. Changing storageRegionId's
     * type therefore means changing both the Java type and the adapter name.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer storageRegionId;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String storageRegionName;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String storageAddress;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String productSeriesNumber;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String checkTime;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String contactName;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String contactMobile;

    /**
     * Delegates to the full constructor with ByteString.EMPTY for messages built without unknown
     * fields.
     */
    public SellCarOrderFirstCheckSetting(String orderId, Integer storageRegionId, String storageRegionName, String storageAddress, String productSeriesNumber, String checkTime, String contactName, String contactMobile) {
        this(orderId, storageRegionId, storageRegionName, storageAddress, productSeriesNumber, checkTime, contactName, contactMobile, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, null included. Nothing is validated or copied.
     */
    public SellCarOrderFirstCheckSetting(String orderId, Integer storageRegionId, String storageRegionName, String storageAddress, String productSeriesNumber, String checkTime, String contactName, String contactMobile, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.orderId = orderId;
        this.storageRegionId = storageRegionId;
        this.storageRegionName = storageRegionName;
        this.storageAddress = storageAddress;
        this.productSeriesNumber = productSeriesNumber;
        this.checkTime = checkTime;
        this.contactName = contactName;
        this.contactMobile = contactMobile;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == this) {
            return true;
        }
        if (!(otherObj instanceof SellCarOrderFirstCheckSetting)) {
            return false;
        }
        SellCarOrderFirstCheckSetting other = (SellCarOrderFirstCheckSetting) otherObj;
        // Null-safe comparison of the unknown fields and then each field in tag order. The first
        // mismatch ends the chain.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.orderId, other.orderId) && Internal.equals(this.storageRegionId, other.storageRegionId) && Internal.equals(this.storageRegionName, other.storageRegionName) && Internal.equals(this.storageAddress, other.storageAddress) && Internal.equals(this.productSeriesNumber, other.productSeriesNumber) && Internal.equals(this.checkTime, other.checkTime) && Internal.equals(this.contactName, other.contactName) && Internal.equals(this.contactMobile, other.contactMobile);
    }

    /**
     * The result is cached in the inherited hashCode field. A computed value of 0 cannot be told
     * apart from "not yet computed", so it is recomputed each time.
     */
    @Override
    public final int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step adds the next field's hash (0 for null) to the running total and multiplies by
        // 37. With an unknown-field hash of 1 and orderId null, this line gives 37*37 = 1369, and
        // the storageRegionId hash is added next. For an Integer that hash is the int value
        // itself.
        int hash = ((unknownFields().hashCode() * 37) + (this.orderId != null ? this.orderId.hashCode() : 0)) * 37;
        Integer storageRegionId = this.storageRegionId;
        int hash2 = (hash + (storageRegionId != null ? storageRegionId.hashCode() : 0)) * 37;
        String storageRegionName = this.storageRegionName;
        int hash3 = (hash2 + (storageRegionName != null ? storageRegionName.hashCode() : 0)) * 37;
        String storageAddress = this.storageAddress;
        int hash4 = (hash3 + (storageAddress != null ? storageAddress.hashCode() : 0)) * 37;
        String productSeriesNumber = this.productSeriesNumber;
        int hash5 = (hash4 + (productSeriesNumber != null ? productSeriesNumber.hashCode() : 0)) * 37;
        String checkTime = this.checkTime;
        int hash6 = (hash5 + (checkTime != null ? checkTime.hashCode() : 0)) * 37;
        String contactName = this.contactName;
        int hash7 = (hash6 + (contactName != null ? contactName.hashCode() : 0)) * 37;
        String contactMobile = this.contactMobile;
        // contactMobile, the last field, is added without a further *37.
        int hash8 = hash7 + (contactMobile != null ? contactMobile.hashCode() : 0);
        this.hashCode = hash8;
        return hash8;
    }

    /**
     * Creates a fresh builder on each call, preloaded with this message's field references and
     * unknown fields, so edits to the builder never touch this instance.
     */
    @Override
    public final SellCarOrderFirstCheckSetting$Builder newBuilder() {
        SellCarOrderFirstCheckSetting$Builder builder = new SellCarOrderFirstCheckSetting$Builder();
        builder.orderId = this.orderId;
        builder.storageRegionId = this.storageRegionId;
        builder.storageRegionName = this.storageRegionName;
        builder.storageAddress = this.storageAddress;
        builder.productSeriesNumber = this.productSeriesNumber;
        builder.checkTime = this.checkTime;
        builder.contactName = this.contactName;
        builder.contactMobile = this.contactMobile;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

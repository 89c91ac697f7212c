/*
 * Immutable message for a car order's shipment: two identifiers, origin and destination region
 * names, a price, a storage id, service and carrier strings, status text, a repeated list of
 * ShipmentLogInfo entries and a creation time. Wire's ADAPTER works from the thirteen @WireField
 * annotations and uses ShipmentLogInfo's own ADAPTER for tag 12.
 * BuyCarOrderShipmentInfo$Builder.build() ends in the full constructor, and newBuilder() copies
 * the state back into a builder so that modified copies can be made. equals and hashCode cover
 * every field plus the unknown-field bytes, and the hash is cached after its first computation.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class BuyCarOrderShipmentInfo extends Message<BuyCarOrderShipmentInfo, BuyCarOrderShipmentInfo$Builder> {
    /**
     * The constructors shown here apply none of the DEFAULT_ constants, so a field left unset
     * stays null in the message.
     */
    public static final String DEFAULT_CARORDERID = "";
    public static final String DEFAULT_CARRIERTYPE = "";
    public static final String DEFAULT_ESTIMATEDDELIVERYTIME = "";
    public static final String DEFAULT_FROMREGIONNAME = "";
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_ORDERSTATUS = "";
    public static final String DEFAULT_SHIPMENTSERVICENAME = "";
    public static final String DEFAULT_STATUSCOMMENT = "";
    public static final String DEFAULT_TOREGIONNAME = "";
    /**
     * Every constructor passes ADAPTER to the Message base class along with the unknown-field
     * bytes.
     */
    public static final ProtoAdapter<BuyCarOrderShipmentInfo> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderShipmentInfo.class);
    public static final Long DEFAULT_ESTIMATEDPRICE = Long.valueOf(0);
    public static final Integer DEFAULT_RECEIPTSTORAGEID = Integer.valueOf(0);
    public static final Long DEFAULT_CREATETIME = Long.valueOf(0);
    /**
     * The tag numbers 1 to 13 and the wire type named in each adapter string define the encoded
     * form. Changing either breaks compatibility with bytes already written, while renaming a Java
     * field does not.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String carOrderId;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String orderId;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String fromRegionName;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String toRegionName;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long estimatedPrice;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String carrierType;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer receiptStorageId;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String shipmentServiceName;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String estimatedDeliveryTime;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String orderStatus;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String statusComment;
    /**
     * REPEATED means each log entry is written as its own tag-12 record, encoded by the adapter
     * that the string names through ShipmentLogInfo's static ADAPTER field. List order is kept and
     * matters for equals.
     */
    @WireField(tag = 12, adapter = "com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo$ShipmentLogInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<BuyCarOrderShipmentInfo$ShipmentLogInfo> logList;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long createTime;

    public BuyCarOrderShipmentInfo(String carOrderId, String orderId, String fromRegionName, String toRegionName, Long estimatedPrice, String carrierType, Integer receiptStorageId, String shipmentServiceName, String estimatedDeliveryTime, String orderStatus, String statusComment, List<BuyCarOrderShipmentInfo$ShipmentLogInfo> logList, Long createTime) {
        // For callers with no unknown-field bytes; passes ByteString.EMPTY so that unknownFields()
        // is non-null for equals and hashCode.
        this(carOrderId, orderId, fromRegionName, toRegionName, estimatedPrice, carrierType, receiptStorageId, shipmentServiceName, estimatedDeliveryTime, orderStatus, statusComment, logList, createTime, ByteString.EMPTY);
    }

    public BuyCarOrderShipmentInfo(String carOrderId, String orderId, String fromRegionName, String toRegionName, Long estimatedPrice, String carrierType, Integer receiptStorageId, String shipmentServiceName, String estimatedDeliveryTime, String orderStatus, String statusComment, List<BuyCarOrderShipmentInfo$ShipmentLogInfo> logList, Long createTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.carOrderId = carOrderId;
        this.orderId = orderId;
        this.fromRegionName = fromRegionName;
        this.toRegionName = toRegionName;
        this.estimatedPrice = estimatedPrice;
        this.carrierType = carrierType;
        this.receiptStorageId = receiptStorageId;
        this.shipmentServiceName = shipmentServiceName;
        this.estimatedDeliveryTime = estimatedDeliveryTime;
        this.orderStatus = orderStatus;
        this.statusComment = statusComment;
        // logList is the only argument that goes through a helper before being stored, while the
        // other twelve are stored as given. equals and hashCode later call methods on logList with
        // no null check, so they rely on this field being non-null.
        this.logList = Internal.immutableCopyOf("logList", logList);
        this.createTime = createTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BuyCarOrderShipmentInfo) {
            BuyCarOrderShipmentInfo buyCarOrderShipmentInfo = (BuyCarOrderShipmentInfo) obj;
            // Compares the unknown-field bytes first and then each field in declaration order.
            // logList uses List.equals, so the same entries in a different order make two messages
            // unequal.
            if (unknownFields().equals(buyCarOrderShipmentInfo.unknownFields()) && Internal.equals(this.carOrderId, buyCarOrderShipmentInfo.carOrderId) && Internal.equals(this.orderId, buyCarOrderShipmentInfo.orderId) && Internal.equals(this.fromRegionName, buyCarOrderShipmentInfo.fromRegionName) && Internal.equals(this.toRegionName, buyCarOrderShipmentInfo.toRegionName) && Internal.equals(this.estimatedPrice, buyCarOrderShipmentInfo.estimatedPrice) && Internal.equals(this.carrierType, buyCarOrderShipmentInfo.carrierType) && Internal.equals(this.receiptStorageId, buyCarOrderShipmentInfo.receiptStorageId) && Internal.equals(this.shipmentServiceName, buyCarOrderShipmentInfo.shipmentServiceName) && Internal.equals(this.estimatedDeliveryTime, buyCarOrderShipmentInfo.estimatedDeliveryTime) && Internal.equals(this.orderStatus, buyCarOrderShipmentInfo.orderStatus) && Internal.equals(this.statusComment, buyCarOrderShipmentInfo.statusComment) && this.logList.equals(buyCarOrderShipmentInfo.logList) && Internal.equals(this.createTime, buyCarOrderShipmentInfo.createTime)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a genuine
        // hash of 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode;
        // Starts from the unknown-field hash, then for each of the first twelve fields multiplies
        // by 37 and adds that field's hash (0 for a null scalar). It multiplies by 37 once more
        // before createTime is added, all in int arithmetic that wraps. For example, with every
        // scalar null, an empty logList (List hash 1) and an unknown-field hash u, the result is
        // u*37^13 + 37, wrapped to int.
        int hashCode2 = ((((((((((((((((((((((((unknownFields().hashCode() * 37) + (this.carOrderId != null ? this.carOrderId.hashCode() : 0)) * 37) + (this.orderId != null ? this.orderId.hashCode() : 0)) * 37) + (this.fromRegionName != null ? this.fromRegionName.hashCode() : 0)) * 37) + (this.toRegionName != null ? this.toRegionName.hashCode() : 0)) * 37) + (this.estimatedPrice != null ? this.estimatedPrice.hashCode() : 0)) * 37) + (this.carrierType != null ? this.carrierType.hashCode() : 0)) * 37) + (this.receiptStorageId != null ? this.receiptStorageId.hashCode() : 0)) * 37) + (this.shipmentServiceName != null ? this.shipmentServiceName.hashCode() : 0)) * 37) + (this.estimatedDeliveryTime != null ? this.estimatedDeliveryTime.hashCode() : 0)) * 37) + (this.orderStatus != null ? this.orderStatus.hashCode() : 0)) * 37) + (this.statusComment != null ? this.statusComment.hashCode() : 0)) * 37) + this.logList.hashCode()) * 37;
        if (this.createTime != null) {
            hashCode = this.createTime.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 += hashCode;
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public final BuyCarOrderShipmentInfo$Builder newBuilder() {
        // Fills a fresh builder field by field. The Strings and boxed numbers cannot be changed,
        // so sharing them is harmless, and logList alone goes through Internal.copyOf instead of
        // being assigned directly.
        BuyCarOrderShipmentInfo$Builder builder = new BuyCarOrderShipmentInfo$Builder();
        builder.carOrderId = this.carOrderId;
        builder.orderId = this.orderId;
        builder.fromRegionName = this.fromRegionName;
        builder.toRegionName = this.toRegionName;
        builder.estimatedPrice = this.estimatedPrice;
        builder.carrierType = this.carrierType;
        builder.receiptStorageId = this.receiptStorageId;
        builder.shipmentServiceName = this.shipmentServiceName;
        builder.estimatedDeliveryTime = this.estimatedDeliveryTime;
        builder.orderStatus = this.orderStatus;
        builder.statusComment = this.statusComment;
        builder.logList = Internal.copyOf("logList", this.logList);
        builder.createTime = this.createTime;
        // With the unknown-field bytes added as well, newBuilder().build() produces a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

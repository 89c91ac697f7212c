/*
 * Holds an immutable pair, a shipment content string and a time value, as a Wire message. The
 * static ADAPTER reads the @WireField tags to encode and decode it, and both constructors pass
 * that adapter and the unknown-field bytes to the Message base. equals and a cached hashCode cover
 * content, time and the unknown fields. newBuilder turns an instance back into an editable
 * SimpleShipmentLog$Builder.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class BuyCarOrderDetail$SimpleShipmentLog extends Message<BuyCarOrderDetail$SimpleShipmentLog, BuyCarOrderDetail$SimpleShipmentLog$Builder> {
    public static final ProtoAdapter<BuyCarOrderDetail$SimpleShipmentLog> ADAPTER;
    public static final String DEFAULT_CONTENT = "";
    /**
     * The DEFAULT_ constants are not applied by the constructors here, so an unset content or time
     * stays null.
     */
    public static final Long DEFAULT_TIME = 0x0L;
    /**
     * Content is tag 1 and time is tag 2; these numbers, not the names, identify the values on the
     * wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String content;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long time;
    
    static {
        ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderDetail$SimpleShipmentLog.class);
    }
    
    public BuyCarOrderDetail$SimpleShipmentLog(final String content, final Long time) {
        this(content, time, ByteString.EMPTY);
    }
    
    /**
     * Values are stored exactly as given, with no null checks or defaults; build and the
     * two-argument constructor both end here.
     */
    public BuyCarOrderDetail$SimpleShipmentLog(final String content, final Long time, final ByteString unknownFields) {
        super(BuyCarOrderDetail$SimpleShipmentLog.ADAPTER, unknownFields);
        this.content = content;
        this.time = time;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (!(o instanceof BuyCarOrderDetail$SimpleShipmentLog)) {
                return false;
            }
            final BuyCarOrderDetail$SimpleShipmentLog buyCarOrderDetail$SimpleShipmentLog = (BuyCarOrderDetail$SimpleShipmentLog)o;
            // Unknown fields are compared first, then content and then time, and the first
            // mismatch returns false. A null time is not equal to a time of 0.
            if (!this.unknownFields().equals(buyCarOrderDetail$SimpleShipmentLog.unknownFields()) || !Internal.equals(this.content, buyCarOrderDetail$SimpleShipmentLog.content) || !Internal.equals(this.time, buyCarOrderDetail$SimpleShipmentLog.time)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int memoizedHashCode = super.hashCode;
        // Zero in the base-class cache means the hash is not yet computed; a real hash of zero is
        // simply recomputed on each call.
        if (memoizedHashCode == 0) {
            final int unknownFieldsHash = this.unknownFields().hashCode();
            final String content = this.content;
            int contentHash;
            if (content != null) {
                contentHash = content.hashCode();
            }
            else {
                contentHash = 0;
            }
            // With unknown-field hash U, content "A" (String hash 65) and time 10 (Long hash 10),
            // the result is (U*37 + 65)*37 + 10.
            final int afterContent = (unknownFieldsHash * 37 + contentHash) * 37;
            final Long time = this.time;
            int timeHash;
            if (time != null) {
                timeHash = time.hashCode();
            }
            else {
                timeHash = 0;
            }
            super.hashCode = (memoizedHashCode = afterContent + timeHash);
        }
        return memoizedHashCode;
    }
    
    @Override
    public final BuyCarOrderDetail$SimpleShipmentLog$Builder newBuilder() {
        final BuyCarOrderDetail$SimpleShipmentLog$Builder buyCarOrderDetail$SimpleShipmentLog$Builder = new BuyCarOrderDetail$SimpleShipmentLog$Builder();
        buyCarOrderDetail$SimpleShipmentLog$Builder.content = this.content;
        buyCarOrderDetail$SimpleShipmentLog$Builder.time = this.time;
        // Copying the unknown fields into the builder keeps unrecognised bytes through a decode,
        // edit and re-encode cycle.
        buyCarOrderDetail$SimpleShipmentLog$Builder.addUnknownFields(this.unknownFields());
        return buyCarOrderDetail$SimpleShipmentLog$Builder;
    }
}

/*
 * Immutable Wire message holding one CarProductBaseSupportType and a repeated list of strings
 * under tag 2. The constructor stores an immutable copy of the list, so the list is never null and
 * equals and hashCode use it directly, while supportType may be null. newBuilder returns a builder
 * with a mutable copy of the list and the same unknown fields, so callers can derive a changed
 * item without touching this one.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarProductBaseSupportItem extends Message<CarProductBaseSupportItem, CarProductBaseSupportItem$Builder> {
    public static final ProtoAdapter<CarProductBaseSupportItem> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductBaseSupportItem.class);
    /**
     * Procedure is the constant whose wire value is 0.
     */
    public static final CarProductBaseSupportType DEFAULT_SUPPORTTYPE = CarProductBaseSupportType.Procedure;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
    public final List<String> list;
    @WireField(adapter = "com.sytador.protobuf.car.CarProductBaseSupportType#ADAPTER", tag = 1)
    public final CarProductBaseSupportType supportType;

    public CarProductBaseSupportItem(CarProductBaseSupportType supportType2, List<String> list2) {
        this(supportType2, list2, ByteString.EMPTY);
    }

    public CarProductBaseSupportItem(CarProductBaseSupportType supportType2, List<String> list2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.supportType = supportType2;
        this.list = Internal.immutableCopyOf("list", list2);
    }

    @Override
    public final boolean equals(Object other) {
        // Starts true and becomes false at the first mismatch among unknown fields, supportType
        // and list.
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarProductBaseSupportItem)) {
            return false;
        }
        CarProductBaseSupportItem o = (CarProductBaseSupportItem) other;
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.supportType, o.supportType) || !this.list.equals(o.list)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // cached value; 0 means not computed yet
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // An enum's hashCode is identity-based, so this hash can differ between JVM runs even for
        // equal items. That matters only if hashes are stored or sent elsewhere.
        int result2 = (unknownFields().hashCode() * 37) + (this.supportType != null ? this.supportType.hashCode() : 0);
        int result3 = (result2 * 37) + this.list.hashCode();
        this.hashCode = result3;
        return result3;
    }

    @Override
    public final CarProductBaseSupportItem$Builder newBuilder() {
        CarProductBaseSupportItem$Builder builder = new CarProductBaseSupportItem$Builder();
        builder.supportType = this.supportType;
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

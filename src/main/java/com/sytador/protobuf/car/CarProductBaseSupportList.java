/*
 * Immutable Wire message wrapping one repeated CarProductBaseSupportItem field under tag 1, so it
 * decodes to an ordered list of items, each holding a support type and its strings. The list is
 * stored as an immutable copy and is never null, so an absent field means an empty list. equals,
 * hashCode and newBuilder each handle the list together with the unknown fields.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarProductBaseSupportList extends Message<CarProductBaseSupportList, CarProductBaseSupportList$Builder> {
    public static final ProtoAdapter<CarProductBaseSupportList> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductBaseSupportList.class);
    @WireField(adapter = "com.sytador.protobuf.car.CarProductBaseSupportItem#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<CarProductBaseSupportItem> supportItemList;

    public CarProductBaseSupportList(List<CarProductBaseSupportItem> supportItemList2) {
        this(supportItemList2, ByteString.EMPTY);
    }

    public CarProductBaseSupportList(List<CarProductBaseSupportItem> supportItemList2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.supportItemList = Internal.immutableCopyOf("supportItemList", supportItemList2);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarProductBaseSupportList)) {
            return false;
        }
        CarProductBaseSupportList o = (CarProductBaseSupportList) other;
        // List equality is ordered and element by element, so the same items in a different order
        // make two lists unequal.
        if (!unknownFields().equals(o.unknownFields()) || !this.supportItemList.equals(o.supportItemList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cached value; 0 means not computed yet
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: with no items the list hash is 1, so the result is u*37 + 1, where u is the
        // unknown-field hash.
        int result2 = (unknownFields().hashCode() * 37) + this.supportItemList.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override
    public final CarProductBaseSupportList$Builder newBuilder() {
        CarProductBaseSupportList$Builder builder = new CarProductBaseSupportList$Builder();
        builder.supportItemList = Internal.copyOf("supportItemList", this.supportItemList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

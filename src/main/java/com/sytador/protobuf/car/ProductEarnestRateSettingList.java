/*
 * Immutable Wire message wrapping a single repeated field of ProductEarnestRateSettingItem
 * messages at tag 1. The constructor freezes a copy of the list, and newBuilder() gives back a
 * mutable copy together with the unknown bytes, so edits made through the builder never reach this
 * instance. Each element is encoded through its own class's ADAPTER.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ProductEarnestRateSettingList extends Message<ProductEarnestRateSettingList, ProductEarnestRateSettingList$Builder> {
    public static final ProtoAdapter<ProductEarnestRateSettingList> ADAPTER = ProtoAdapter.newMessageAdapter(ProductEarnestRateSettingList.class);
    /**
     * The adapter string names ProductEarnestRateSettingItem's ADAPTER, so each element is written
     * as a nested message under tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.sytador.protobuf.car.ProductEarnestRateSettingItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ProductEarnestRateSettingItem> list;

    public ProductEarnestRateSettingList(List<ProductEarnestRateSettingItem> list) {
        this(list, ByteString.EMPTY);
    }

    public ProductEarnestRateSettingList(List<ProductEarnestRateSettingItem> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an unmodifiable copy, so the caller's list can change afterwards without affecting
        // this message; a null list or null element fails here.
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public final ProductEarnestRateSettingList$Builder newBuilder() {
        ProductEarnestRateSettingList$Builder builder = new ProductEarnestRateSettingList$Builder();
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ProductEarnestRateSettingList)) {
            return false;
        } else {
            ProductEarnestRateSettingList other = (ProductEarnestRateSettingList) o;
            // List equality is element by element and in order, so the same items in a different
            // order are unequal.
            return this.unknownFields().equals(other.unknownFields()) && this.list.equals(other.list);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Cached as in the other messages: unknown-fields hash times 37 plus the list hash,
            // recomputed on each call while the stored value is 0.
            result = result * 37 + this.list.hashCode();
            this.hashCode = result;
        }

        return result;
    }
}

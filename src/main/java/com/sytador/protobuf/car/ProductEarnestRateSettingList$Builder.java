/*
 * Builder for ProductEarnestRateSettingList; the list starts empty, list() replaces it wholesale
 * after rejecting a null list or null elements, and build() passes it to the message constructor,
 * which copies it.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ProductEarnestRateSettingList$Builder extends Message.Builder<ProductEarnestRateSettingList, ProductEarnestRateSettingList$Builder> {
    public List<ProductEarnestRateSettingItem> list;

    public ProductEarnestRateSettingList$Builder() {
        this.list = Internal.newMutableList();
    }

    public final ProductEarnestRateSettingList$Builder list(List<ProductEarnestRateSettingItem> list) {
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    @Override
    public final ProductEarnestRateSettingList build() {
        return new ProductEarnestRateSettingList(this.list, super.buildUnknownFields());
    }
}

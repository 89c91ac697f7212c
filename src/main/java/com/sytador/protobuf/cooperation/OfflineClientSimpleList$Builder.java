/*
 * Builds an OfflineClientSimpleList from client entries, starting from an empty mutable list so
 * build() works with nothing set.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message.Builder;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class OfflineClientSimpleList$Builder extends Builder<OfflineClientSimpleList, OfflineClientSimpleList$Builder> {
    public List<OfflineClientSimpleInfo> list = Internal.newMutableList();

    public final OfflineClientSimpleList$Builder list(List<OfflineClientSimpleInfo> list) {
        // Rejects null entries; the list itself is kept by reference, not copied, until build().
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    @Override
    public final OfflineClientSimpleList build() {
        return new OfflineClientSimpleList(this.list, super.buildUnknownFields());
    }
}

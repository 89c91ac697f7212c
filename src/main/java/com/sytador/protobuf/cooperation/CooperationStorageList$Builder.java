/*
 * Collects the repeated storage entries for a CooperationStorageList. Callers replace the whole
 * list through storageList(...), then build() pairs it with any unknown fields gathered by the
 * base builder.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CooperationStorageList$Builder extends Message.Builder<CooperationStorageList, CooperationStorageList$Builder> {
    public List<CooperationStorage> storageList = Internal.newMutableList();

    public final CooperationStorageList$Builder storageList(List<CooperationStorage> storageList) {
        Internal.checkElementsNotNull(storageList);
        this.storageList = storageList;
        return this;
    }

    @Override
    public final CooperationStorageList build() {
        return new CooperationStorageList(this.storageList, super.buildUnknownFields());
    }
}

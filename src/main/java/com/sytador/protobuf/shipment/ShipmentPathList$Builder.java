/*
 * Builder for ShipmentPathList that holds the path entries in a list, which starts empty, and
 * passes it with the gathered unknown fields to the ShipmentPathList constructor in build().
 */
package com.sytador.protobuf.shipment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ShipmentPathList$Builder extends Message.Builder<ShipmentPathList, ShipmentPathList$Builder> {
    public List<ShipmentPathInfo> pathList;

    public ShipmentPathList$Builder() {
        pathList = Internal.newMutableList();
    }

    /**
     * 路径列表
     */
    public final ShipmentPathList$Builder pathList(List<ShipmentPathInfo> pathList) {
        // The element check runs before the assignment, so if it throws, the builder keeps its
        // previous list.
        Internal.checkElementsNotNull(pathList);
        this.pathList = pathList;
        return this;
    }

    @Override
    public final ShipmentPathList build() {
        return new ShipmentPathList(pathList, super.buildUnknownFields());
    }
}

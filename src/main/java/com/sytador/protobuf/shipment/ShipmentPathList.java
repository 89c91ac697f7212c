/*
 * Immutable Wire message wrapping a repeated list of ShipmentPathInfo entries under tag 1, each
 * entry encoded with ShipmentPathInfo.ADAPTER. Equality, hashing and newBuilder combine the
 * unknown fields with the list taken as a whole.
 */
package com.sytador.protobuf.shipment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ShipmentPathList extends Message<ShipmentPathList, ShipmentPathList$Builder> {
    public static final ProtoAdapter<ShipmentPathList> ADAPTER = ProtoAdapter.newMessageAdapter(ShipmentPathList.class);

    /**
     * 路径列表
     */
    @WireField(
        
        tag = 1,
        adapter = "com.sytador.protobuf.shipment.ShipmentPathInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ShipmentPathInfo> pathList;

    public ShipmentPathList(List<ShipmentPathInfo> pathList) {
        this(pathList, ByteString.EMPTY);
    }

    public ShipmentPathList(List<ShipmentPathInfo> pathList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The field holds whatever Internal.immutableCopyOf returns for the argument; the name
        // string is passed so a failure can identify the list.
        this.pathList = Internal.immutableCopyOf("pathList", pathList);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ShipmentPathList)) return false;
        ShipmentPathList o = (ShipmentPathList) other;
        // List equality goes element by element in order, so the same paths in a different order
        // make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && pathList.equals(o.pathList);
    }

    @Override
    public final int hashCode() {
        int result = hashCode;
        if (result != 0) return result;
        result = unknownFields().hashCode();
        // The list's own hash already depends on order and on every ShipmentPathInfo hash, so one
        // step covers all entries.
        result = result * 37 + pathList.hashCode();
        hashCode = result;
        return result;
    }

    @Override
    public final ShipmentPathList$Builder newBuilder() {
        ShipmentPathList$Builder builder = new ShipmentPathList$Builder();
        builder.pathList = Internal.copyOf("pathList", pathList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

/*
 * Immutable Wire message holding a repeated list of AdvertInfo entries under tag 1, each encoded
 * with AdvertInfo.ADAPTER. The constructor stores the list through Internal.immutableCopyOf.
 * equals and hashCode combine the unknown fields with the list taken as a whole.
 */
package com.sytador.protobuf.support;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class AdvertList extends Message<AdvertList, AdvertList$Builder> {
    public static final ProtoAdapter<AdvertList> ADAPTER = ProtoAdapter.newMessageAdapter(AdvertList.class);

    @WireField(
        
        tag = 1,
        adapter = "com.sytador.protobuf.support.AdvertInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AdvertInfo> list;

    public AdvertList(List<AdvertInfo> list) {
        this(list, ByteString.EMPTY);
    }

    public AdvertList(List<AdvertInfo> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdvertList)) return false;
        AdvertList o = (AdvertList) other;
        // List.equals is order-sensitive, so the same adverts in another order make the messages
        // unequal.
        return unknownFields().equals(o.unknownFields())
                && list.equals(o.list);
    }

    @Override
    public final int hashCode() {
        int result = hashCode;
        if (result != 0) return result;
        result = unknownFields().hashCode();
        result = result * 37 + list.hashCode();
        hashCode = result;
        return result;
    }

    @Override
    public final AdvertList$Builder newBuilder() {
        AdvertList$Builder builder = new AdvertList$Builder();
        // The builder receives the result of Internal.copyOf rather than this message's field
        // itself. Unknown fields are then added so a rebuild keeps them.
        builder.list = Internal.copyOf("list", list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

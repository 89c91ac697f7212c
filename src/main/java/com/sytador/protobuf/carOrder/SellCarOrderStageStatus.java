/*
 * Represents a message that declares no fields of its own, so all of its content lives in the
 * unknown fields held by the Wire base class. The no-argument constructor starts from an empty
 * byte string, and equality and hashing depend only on those bytes. newBuilder copies them into a
 * SellCarOrderStageStatusBuilder, whose build() returns a new instance holding the same bytes.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SellCarOrderStageStatus extends Message<SellCarOrderStageStatus, SellCarOrderStageStatusBuilder> {
    public static final ProtoAdapter<SellCarOrderStageStatus> ADAPTER = ProtoAdapter.newMessageAdapter(SellCarOrderStageStatus.class);

    public SellCarOrderStageStatus() {
        this(ByteString.EMPTY);
    }

    public SellCarOrderStageStatus(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances compare equal when their unknown fields hold the same bytes.
        return other instanceof SellCarOrderStageStatus
                && unknownFields().equals(((SellCarOrderStageStatus) other).unknownFields());
    }

    @Override
    public final int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public final SellCarOrderStageStatusBuilder newBuilder() {
        SellCarOrderStageStatusBuilder builder = new SellCarOrderStageStatusBuilder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

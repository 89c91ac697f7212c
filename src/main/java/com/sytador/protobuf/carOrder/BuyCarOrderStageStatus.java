/*
 * Message type with no declared fields of its own, so its whole content is the unknown-field bytes
 * it carries. The constructors pass those bytes to the Message base together with ADAPTER. equals
 * and hashCode compare and hash only those bytes, and newBuilder() hands them to a
 * BuyCarOrderStageStatusBuilder.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Message;

public final class BuyCarOrderStageStatus extends Message<BuyCarOrderStageStatus, BuyCarOrderStageStatusBuilder> {
    public static final ProtoAdapter<BuyCarOrderStageStatus> ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderStageStatus.class);

    public BuyCarOrderStageStatus() {
        // The no-argument form uses ByteString.EMPTY, so two instances made this way are equal and
        // hash alike.
        this(ByteString.EMPTY);
    }

    public BuyCarOrderStageStatus(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances compare equal when their unknown fields hold the same bytes.
        return obj == this ? true : obj instanceof BuyCarOrderStageStatus
                && unknownFields().equals(((BuyCarOrderStageStatus) obj).unknownFields());
    }

    @Override
    public final int hashCode() {
        // Not cached, unlike the shipment messages; hashing the bytes is the whole computation.
        return unknownFields().hashCode();
    }

    @Override
    public final BuyCarOrderStageStatusBuilder newBuilder() {
        BuyCarOrderStageStatusBuilder buyCarOrderStageStatusBuilder = new BuyCarOrderStageStatusBuilder();
        buyCarOrderStageStatusBuilder.addUnknownFields(unknownFields());
        return buyCarOrderStageStatusBuilder;
    }
}

/*
 * Rebuilds a SellCarOrderStageStatus from the unknown fields gathered in the builder, which are
 * that message's only content.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message.Builder;

public final class SellCarOrderStageStatusBuilder extends Builder<SellCarOrderStageStatus, SellCarOrderStageStatusBuilder> {
    @Override
    public final SellCarOrderStageStatus build() {
        return new SellCarOrderStageStatus(super.buildUnknownFields());
    }
}

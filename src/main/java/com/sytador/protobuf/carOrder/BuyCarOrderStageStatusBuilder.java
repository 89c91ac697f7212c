/*
 * Builds a BuyCarOrderStageStatus that carries only the unknown fields collected by the inherited
 * Wire builder state.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message.Builder;

public final class BuyCarOrderStageStatusBuilder extends Builder<BuyCarOrderStageStatus, BuyCarOrderStageStatusBuilder> {
    @Override
    public final BuyCarOrderStageStatus build() {
        return new BuyCarOrderStageStatus(super.buildUnknownFields());
    }
}

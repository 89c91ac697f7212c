/*
 * Accumulates minAmount, maxAmount, feeModel and feeValue through chained setters that only assign
 * and return this builder. build() hands them, with the base builder's unknown fields, to
 * PingAnFeeRule's five-argument constructor. Unset values stay null rather than taking the
 * DEFAULT_ constants.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnFeeRule$Builder extends Message.Builder<PingAnFeeRule, PingAnFeeRule$Builder> {
    public Long minAmount;
    public Long maxAmount;
    public PingAnFeeRule$FeeModel feeModel;
    public Integer feeValue;

    public final PingAnFeeRule$Builder minAmount(Long minAmount) {
        this.minAmount = minAmount;
        return this;
    }

    public final PingAnFeeRule$Builder maxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
        return this;
    }

    public final PingAnFeeRule$Builder feeModel(PingAnFeeRule$FeeModel feeModel) {
        this.feeModel = feeModel;
        return this;
    }

    public final PingAnFeeRule$Builder feeValue(Integer feeValue) {
        this.feeValue = feeValue;
        return this;
    }

    /**
     * Builds without checking that minAmount is at most maxAmount; any such range rule must be
     * enforced by the caller.
     */
    @Override
    public final PingAnFeeRule build() {
        return new PingAnFeeRule(this.minAmount, this.maxAmount, this.feeModel, this.feeValue, super.buildUnknownFields());
    }
}

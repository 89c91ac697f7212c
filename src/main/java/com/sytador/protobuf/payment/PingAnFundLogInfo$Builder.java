/*
 * Mutable builder for a PingAnFundLogInfo record: each setter stores one value and returns the
 * builder for chaining, and build() passes all nine fields plus the gathered unknown fields to the
 * full constructor. Fields left unset stay null and reach the message as null. The Wire runtime
 * adapter fills these public fields by name when decoding, so they must keep the message's field
 * names.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class PingAnFundLogInfo$Builder extends Message.Builder<PingAnFundLogInfo, PingAnFundLogInfo$Builder> {
    public Long amount;
    public Long arrivalAmount;
    public String comment;
    public String dealType;
    public Long feeAmount;
    public Integer logId;
    public Long logTime;
    public String memberId;
    public String status;

    public final PingAnFundLogInfo$Builder logId(Integer logId) {
        this.logId = logId;
        return this;
    }

    public final PingAnFundLogInfo$Builder memberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    public final PingAnFundLogInfo$Builder dealType(String dealType) {
        this.dealType = dealType;
        return this;
    }

    public final PingAnFundLogInfo$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    public final PingAnFundLogInfo$Builder status(String status) {
        this.status = status;
        return this;
    }

    public final PingAnFundLogInfo$Builder amount(Long amount) {
        this.amount = amount;
        return this;
    }

    public final PingAnFundLogInfo$Builder logTime(Long logTime) {
        this.logTime = logTime;
        return this;
    }

    public final PingAnFundLogInfo$Builder feeAmount(Long feeAmount) {
        this.feeAmount = feeAmount;
        return this;
    }

    public final PingAnFundLogInfo$Builder arrivalAmount(Long arrivalAmount) {
        this.arrivalAmount = arrivalAmount;
        return this;
    }

    @Override
    public final PingAnFundLogInfo build() {
        // Arguments follow the constructor's order, logId, memberId, dealType, comment, status,
        // amount, logTime, feeAmount, arrivalAmount, not the field order above; two swapped Longs
        // would still compile.
        return new PingAnFundLogInfo(this.logId, this.memberId, this.dealType, this.comment, this.status, this.amount, this.logTime, this.feeAmount, this.arrivalAmount, super.buildUnknownFields());
    }
}

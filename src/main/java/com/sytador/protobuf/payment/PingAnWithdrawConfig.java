/*
 * Holds an immutable message with three repeated lists of PingAnWithdrawRule and PingAnFeeRule
 * entries, a minAmount and a timesOneDay count, plus unknown-field bytes. The full constructor
 * stores immutable copies of the lists, so neither the caller nor a builder keeps a handle that
 * can change them. newBuilder() hands editable copies back to a fresh builder. equals and hashCode
 * read the lists directly and the two scalars through null-safe checks.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

import java.util.List;

public final class PingAnWithdrawConfig extends Message<PingAnWithdrawConfig, PingAnWithdrawConfig$Builder> {
    public static final ProtoAdapter<PingAnWithdrawConfig> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnWithdrawConfig.class);
    public static final Long DEFAULT_MINAMOUNT = 0L;
    public static final Integer DEFAULT_TIMESONEDAY = 0;
    /**
     * Repeated field number 5, with each element encoded by PingAnFeeRule.ADAPTER.
     * personalFeeRuleList uses the same element adapter under number 4, so only the tag tells the
     * two lists apart on the wire.
     */
    @WireField(adapter = "com.sytador.protobuf.payment.PingAnFeeRule#ADAPTER", label = WireField.Label.REPEATED, tag = 5)
    public final List<PingAnFeeRule> corporateFeeRuleList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long minAmount;
    @WireField(adapter = "com.sytador.protobuf.payment.PingAnFeeRule#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<PingAnFeeRule> personalFeeRuleList;
    @WireField(adapter = "com.sytador.protobuf.payment.PingAnWithdrawRule#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<PingAnWithdrawRule> ruleList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer timesOneDay;

    /**
     * Passes ByteString.EMPTY as the unknown fields. The lists still go through the copying in the
     * full constructor, so the caller may go on changing its own lists afterwards without
     * affecting this message.
     */
    public PingAnWithdrawConfig(List<PingAnWithdrawRule> ruleList, Long minAmount, Integer timesOneDay, List<PingAnFeeRule> personalFeeRuleList, List<PingAnFeeRule> corporateFeeRuleList) {
        this(ruleList, minAmount, timesOneDay, personalFeeRuleList, corporateFeeRuleList, ByteString.EMPTY);
    }

    public PingAnWithdrawConfig(List<PingAnWithdrawRule> ruleList, Long minAmount, Integer timesOneDay, List<PingAnFeeRule> personalFeeRuleList, List<PingAnFeeRule> corporateFeeRuleList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Each list goes through Internal.immutableCopyOf with its field name. equals and hashCode call methods on
        // all three lists with no null check, so none of them may be null after this point.
        this.ruleList = Internal.immutableCopyOf("ruleList", ruleList);
        this.minAmount = minAmount;
        this.timesOneDay = timesOneDay;
        this.personalFeeRuleList = Internal.immutableCopyOf("personalFeeRuleList", personalFeeRuleList);
        this.corporateFeeRuleList = Internal.immutableCopyOf("corporateFeeRuleList", corporateFeeRuleList);
    }

    @Override
    public final PingAnWithdrawConfig$Builder newBuilder() {
        PingAnWithdrawConfig$Builder pingAnWithdrawConfig$Builder = new PingAnWithdrawConfig$Builder();
        // The builder receives each list through Internal.copyOf rather than by direct assignment of this
        // instance's list.
        pingAnWithdrawConfig$Builder.ruleList = Internal.copyOf("ruleList", this.ruleList);
        pingAnWithdrawConfig$Builder.minAmount = this.minAmount;
        pingAnWithdrawConfig$Builder.timesOneDay = this.timesOneDay;
        pingAnWithdrawConfig$Builder.personalFeeRuleList = Internal.copyOf("personalFeeRuleList", this.personalFeeRuleList);
        pingAnWithdrawConfig$Builder.corporateFeeRuleList = Internal.copyOf("corporateFeeRuleList", this.corporateFeeRuleList);
        pingAnWithdrawConfig$Builder.addUnknownFields(unknownFields());
        return pingAnWithdrawConfig$Builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingAnWithdrawConfig)) {
            return false;
        }
        PingAnWithdrawConfig pingAnWithdrawConfig = (PingAnWithdrawConfig) obj;
        // Lists compare with List.equals, so both order and element equality matter: a config
        // whose ruleList is [A, B] differs from one with [B, A].
        if (unknownFields().equals(pingAnWithdrawConfig.unknownFields()) && this.ruleList.equals(pingAnWithdrawConfig.ruleList) && Internal.equals(this.minAmount, pingAnWithdrawConfig.minAmount) && Internal.equals(this.timesOneDay, pingAnWithdrawConfig.timesOneDay) && this.personalFeeRuleList.equals(pingAnWithdrawConfig.personalFeeRuleList) && this.corporateFeeRuleList.equals(pingAnWithdrawConfig.corporateFeeRuleList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A nonzero value stored in hashCode is reused. A hash of 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each list adds its List.hashCode and each null scalar adds 0. With all three lists empty
        // (hash 1 each), both scalars null and unknown-field hash u, the result is
        // ((((u*37+1)*37+0)*37+0)*37+1)*37+1.
        int result = (((((((((unknownFields().hashCode() * 37) + this.ruleList.hashCode()) * 37) + (this.minAmount != null ? this.minAmount.hashCode() : 0)) * 37) + (this.timesOneDay != null ? this.timesOneDay.hashCode() : 0)) * 37) + this.personalFeeRuleList.hashCode()) * 37) + this.corporateFeeRuleList.hashCode();
        this.hashCode = result;
        return result;
    }
}

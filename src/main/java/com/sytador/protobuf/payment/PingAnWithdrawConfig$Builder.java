package com.sytador.protobuf.payment;

import com.squareup.wire.a.b_2;
import com.squareup.wire.f;

import java.util.List;

/**
 * The lists start as b_2.a() values and the scalars start null. A build() that never sets a list
 * passes that starting value to the constructor.
 */
public final class PingAnWithdrawConfig$Builder extends f<PingAnWithdrawConfig, PingAnWithdrawConfig$Builder> {
    public List<PingAnFeeRule> corporateFeeRuleList = b_2.a();
    public Long minAmount;
    public List<PingAnFeeRule> personalFeeRuleList = b_2.a();
    public List<PingAnWithdrawRule> ruleList = b_2.a();
    public Integer timesOneDay;

    public final PingAnWithdrawConfig$Builder corporateFeeRuleList(List<PingAnFeeRule> corporateFeeRuleList) {
        // The argument goes to b_2.a first. After that the builder holds the caller's own list, so
        // changes the caller makes to it before build() are seen by build().
        b_2.a(corporateFeeRuleList);
        this.corporateFeeRuleList = corporateFeeRuleList;
        return this;
    }

    public final PingAnWithdrawConfig$Builder minAmount(Long minAmount) {
        this.minAmount = minAmount;
        return this;
    }

    public final PingAnWithdrawConfig$Builder personalFeeRuleList(List<PingAnFeeRule> personalFeeRuleList) {
        // Handled the same way as corporateFeeRuleList.
        b_2.a(personalFeeRuleList);
        this.personalFeeRuleList = personalFeeRuleList;
        return this;
    }

    public final PingAnWithdrawConfig$Builder ruleList(List<PingAnWithdrawRule> ruleList) {
        // Handled the same way as corporateFeeRuleList.
        b_2.a(ruleList);
        this.ruleList = ruleList;
        return this;
    }

    public final PingAnWithdrawConfig$Builder timesOneDay(Integer timesOneDay) {
        this.timesOneDay = timesOneDay;
        return this;
    }

    @Override
    public final PingAnWithdrawConfig build() {
        return new PingAnWithdrawConfig(this.ruleList, this.minAmount, this.timesOneDay, this.personalFeeRuleList, this.corporateFeeRuleList, super.buildUnknownFields());
    }
}

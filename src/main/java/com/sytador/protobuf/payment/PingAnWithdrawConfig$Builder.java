package com.sytador.protobuf.payment;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

import java.util.List;

/**
 * The lists start as Internal.newMutableList() values and the scalars start null. A build() that never sets a list
 * passes that starting value to the constructor.
 */
public final class PingAnWithdrawConfig$Builder extends Message.Builder<PingAnWithdrawConfig, PingAnWithdrawConfig$Builder> {
    public List<PingAnFeeRule> corporateFeeRuleList = Internal.newMutableList();
    public Long minAmount;
    public List<PingAnFeeRule> personalFeeRuleList = Internal.newMutableList();
    public List<PingAnWithdrawRule> ruleList = Internal.newMutableList();
    public Integer timesOneDay;

    public final PingAnWithdrawConfig$Builder corporateFeeRuleList(List<PingAnFeeRule> corporateFeeRuleList) {
        // The argument goes to Internal.checkElementsNotNull first. After that the builder holds the caller's own list, so
        // changes the caller makes to it before build() are seen by build().
        Internal.checkElementsNotNull(corporateFeeRuleList);
        this.corporateFeeRuleList = corporateFeeRuleList;
        return this;
    }

    public final PingAnWithdrawConfig$Builder minAmount(Long minAmount) {
        this.minAmount = minAmount;
        return this;
    }

    public final PingAnWithdrawConfig$Builder personalFeeRuleList(List<PingAnFeeRule> personalFeeRuleList) {
        // Handled the same way as corporateFeeRuleList.
        Internal.checkElementsNotNull(personalFeeRuleList);
        this.personalFeeRuleList = personalFeeRuleList;
        return this;
    }

    public final PingAnWithdrawConfig$Builder ruleList(List<PingAnWithdrawRule> ruleList) {
        // Handled the same way as corporateFeeRuleList.
        Internal.checkElementsNotNull(ruleList);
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

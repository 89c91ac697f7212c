/*
 * Collects the four filter values for a PingAnFundLogFilters message through chained setters, and
 * build() turns them into the immutable message. The Wire runtime adapter also fills these public
 * fields by name while decoding, so their names must match the message's fields.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PingAnFundLogFilters$Builder extends Message.Builder<PingAnFundLogFilters, PingAnFundLogFilters$Builder> {
    public String dealType;
    public String memberId;
    public String timeRegion;
    /**
     * Starts as an empty mutable list so that decoding can append each repeated value into it.
     */
    public List<String> timeFilter = Internal.newMutableList();

    public final PingAnFundLogFilters$Builder memberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    public final PingAnFundLogFilters$Builder dealType(String dealType) {
        this.dealType = dealType;
        return this;
    }

    public final PingAnFundLogFilters$Builder timeRegion(String timeRegion) {
        this.timeRegion = timeRegion;
        return this;
    }

    public final PingAnFundLogFilters$Builder timeFilter(List<String> timeFilter) {
        // Fails on a null list or a null element; the list itself is kept as passed, not copied,
        // until build().
        Internal.checkElementsNotNull(timeFilter);
        this.timeFilter = timeFilter;
        return this;
    }

    @Override
    public final PingAnFundLogFilters build() {
        return new PingAnFundLogFilters(this.memberId, this.dealType, this.timeRegion, this.timeFilter, super.buildUnknownFields());
    }
}

/*
 * Collects eighteen optional Integer counts through chained setters and turns them into an
 * immutable CooperationStatCollect message. Each setter stores its argument in the matching public
 * field and returns the same builder, so calls can be chained in any order. The fields can also be
 * written directly, which is how the message's newBuilder seeds a copy. build reads the fields
 * once and passes them, with the unknown fields held by the base Message.Builder, to the message's
 * full constructor.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class CooperationStatCollect$Builder extends Message.Builder<CooperationStatCollect, CooperationStatCollect$Builder> {
    /**
     * Every field starts as null and stays null until set. build passes null through unchanged, so
     * an unset count and an explicit null look the same in the message. Fields are declared
     * alphabetically, not in tag order.
     */
    public Integer allBuyCarOrderCount;
    public Integer allCarProductCount;
    public Integer allContractCount;
    public Integer allSaleCarOrderCount;
    public Integer applyCarProductCount;
    public Integer closedBuyCarOrderCount;
    public Integer closedSaleCarOrderCount;
    public Integer completedBuyCarOrderCount;
    public Integer completedSaleCarOrderCount;
    public Integer failedCarProductCount;
    public Integer invalidContractCount;
    public Integer onlineCarProductCount;
    public Integer readySignedContractCount;
    public Integer soldCarProductCount;
    public Integer tradingBuyCarOrderCount;
    public Integer tradingCarProductCount;
    public Integer tradingSaleCarOrderCount;
    public Integer waitSignContractCount;

    /**
     * Setters accept null and overwrite any earlier value, so only the last call counts:
     * allCarProductCount(3).allCarProductCount(7) leaves 7.
     */
    public final CooperationStatCollect$Builder allCarProductCount(Integer allCarProductCount) {
        this.allCarProductCount = allCarProductCount;
        return this;
    }

    public final CooperationStatCollect$Builder applyCarProductCount(Integer applyCarProductCount) {
        this.applyCarProductCount = applyCarProductCount;
        return this;
    }

    public final CooperationStatCollect$Builder onlineCarProductCount(Integer onlineCarProductCount) {
        this.onlineCarProductCount = onlineCarProductCount;
        return this;
    }

    public final CooperationStatCollect$Builder failedCarProductCount(Integer failedCarProductCount) {
        this.failedCarProductCount = failedCarProductCount;
        return this;
    }

    public final CooperationStatCollect$Builder soldCarProductCount(Integer soldCarProductCount) {
        this.soldCarProductCount = soldCarProductCount;
        return this;
    }

    public final CooperationStatCollect$Builder tradingCarProductCount(Integer tradingCarProductCount) {
        this.tradingCarProductCount = tradingCarProductCount;
        return this;
    }

    public final CooperationStatCollect$Builder allSaleCarOrderCount(Integer allSaleCarOrderCount) {
        this.allSaleCarOrderCount = allSaleCarOrderCount;
        return this;
    }

    public final CooperationStatCollect$Builder tradingSaleCarOrderCount(Integer tradingSaleCarOrderCount) {
        this.tradingSaleCarOrderCount = tradingSaleCarOrderCount;
        return this;
    }

    public final CooperationStatCollect$Builder completedSaleCarOrderCount(Integer completedSaleCarOrderCount) {
        this.completedSaleCarOrderCount = completedSaleCarOrderCount;
        return this;
    }

    public final CooperationStatCollect$Builder closedSaleCarOrderCount(Integer closedSaleCarOrderCount) {
        this.closedSaleCarOrderCount = closedSaleCarOrderCount;
        return this;
    }

    public final CooperationStatCollect$Builder allBuyCarOrderCount(Integer allBuyCarOrderCount) {
        this.allBuyCarOrderCount = allBuyCarOrderCount;
        return this;
    }

    public final CooperationStatCollect$Builder tradingBuyCarOrderCount(Integer tradingBuyCarOrderCount) {
        this.tradingBuyCarOrderCount = tradingBuyCarOrderCount;
        return this;
    }

    public final CooperationStatCollect$Builder completedBuyCarOrderCount(Integer completedBuyCarOrderCount) {
        this.completedBuyCarOrderCount = completedBuyCarOrderCount;
        return this;
    }

    public final CooperationStatCollect$Builder closedBuyCarOrderCount(Integer closedBuyCarOrderCount) {
        this.closedBuyCarOrderCount = closedBuyCarOrderCount;
        return this;
    }

    /**
     * The contract counts map to tags 15 to 18 of the message. Like the other setters, these do no
     * range check, so a negative value is kept as given.
     */
    public final CooperationStatCollect$Builder allContractCount(Integer allContractCount) {
        this.allContractCount = allContractCount;
        return this;
    }

    public final CooperationStatCollect$Builder readySignedContractCount(Integer readySignedContractCount) {
        this.readySignedContractCount = readySignedContractCount;
        return this;
    }

    public final CooperationStatCollect$Builder waitSignContractCount(Integer waitSignContractCount) {
        this.waitSignContractCount = waitSignContractCount;
        return this;
    }

    public final CooperationStatCollect$Builder invalidContractCount(Integer invalidContractCount) {
        this.invalidContractCount = invalidContractCount;
        return this;
    }

    /**
     * Arguments go in tag order 1 through 18, not the alphabetical field order above. All eighteen
     * are Integer, so swapping two of them would still compile but would silently put a count into
     * the wrong field. buildUnknownFields supplies any unknown fields added to this builder, such
     * as those copied by newBuilder, so they survive a rebuild.
     */
    @Override
    public final CooperationStatCollect build() {
        return new CooperationStatCollect(this.allCarProductCount, this.applyCarProductCount, this.onlineCarProductCount, this.failedCarProductCount, this.soldCarProductCount, this.tradingCarProductCount, this.allSaleCarOrderCount, this.tradingSaleCarOrderCount, this.completedSaleCarOrderCount, this.closedSaleCarOrderCount, this.allBuyCarOrderCount, this.tradingBuyCarOrderCount, this.completedBuyCarOrderCount, this.closedBuyCarOrderCount, this.allContractCount, this.readySignedContractCount, this.waitSignContractCount, this.invalidContractCount, super.buildUnknownFields());
    }
}

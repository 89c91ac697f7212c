/*
 * Lists the detailed statuses of a sell-car order as Wire enum constants with fixed wire numbers 0
 * to 20, running from NewOrder through Finished to several Closed outcomes. The generated
 * ProtoAdapter encodes a constant through getValue and decodes through fromValue, so the number in
 * each declaration is what both sides must agree on. Reordering constants leaves the encoding
 * unchanged, but changing a number changes what is sent. Values 15 to 20 each name a different
 * reason an order was closed.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SellCarOrderStageStatus$Status implements WireEnum {
    NewOrder(0),
    WaitingContractGenerated(1),
    WaitingSignContract(2),
    WaitingReceiptDepositPayment(3),
    WaitingConfirmedDepositPayment(4),
    WaitingSubmitFundsAccountSetting(5),
    WaitingFundsAccountSettingApproved(6),
    WaitingSubmitCheckSetting(7),
    WaitingReceiptCheckResult(8),
    WaitingResetCheckSetting(9),
    WaitingReceiptResetCheckResult(10),
    WaitingSellerDenyChangeProductApplyApproved(11),
    WaitingReceiptLastFundsPayment(12),
    WaitingConfirmedLastFundsPayment(13),
    Finished(14),
    ClosedByProductSold(15),
    ClosedByCancelApply(16),
    ClosedByPayDepositTimeout(17),
    ClosedByProductQualityApply(18),
    ClosedByBuyerDenyProductApply(19),
    ClosedBySellerDenyChangeProductApply(20);
    
    /**
     * Created by reflection from this class; it needs the public static fromValue and the getValue
     * below to translate numbers.
     */
    public static final ProtoAdapter<SellCarOrderStageStatus$Status> ADAPTER = ProtoAdapter.newEnumAdapter(SellCarOrderStageStatus$Status.class);
    /**
     * The wire number given in the constant's declaration; it matches the ordinal only because the
     * numbers are declared in order.
     */
    private final int value;
    
    private SellCarOrderStageStatus$Status(int value) {
        this.value = value;
    }
    
    /**
     * Resolves a wire number to its status by exact match. Anything outside 0 to 20, such as 21 or
     * -1, yields null rather than an exception, so callers must check for null.
     */
    public static SellCarOrderStageStatus$Status fromValue(int value) {
        switch (value) {
            case 0:
                return NewOrder;
            case 1:
                return WaitingContractGenerated;
            case 2:
                return WaitingSignContract;
            case 3:
                return WaitingReceiptDepositPayment;
            case 4:
                return WaitingConfirmedDepositPayment;
            case 5:
                return WaitingSubmitFundsAccountSetting;
            case 6:
                return WaitingFundsAccountSettingApproved;
            case 7:
                return WaitingSubmitCheckSetting;
            case 8:
                return WaitingReceiptCheckResult;
            case 9:
                return WaitingResetCheckSetting;
            case 10:
                return WaitingReceiptResetCheckResult;
            case 11:
                return WaitingSellerDenyChangeProductApplyApproved;
            case 12:
                return WaitingReceiptLastFundsPayment;
            case 13:
                return WaitingConfirmedLastFundsPayment;
            case 14:
                return Finished;
            case 15:
                return ClosedByProductSold;
            case 16:
                return ClosedByCancelApply;
            case 17:
                return ClosedByPayDepositTimeout;
            case 18:
                return ClosedByProductQualityApply;
            case 19:
                return ClosedByBuyerDenyProductApply;
            case 20:
                return ClosedBySellerDenyChangeProductApply;
            default:
                return null;
        }
    }
    
    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * Fine-grained order status codes: thirty-three constants numbered 0 to 32 in declaration order.
 * NewOrder is 0, the states whose names begin with Waiting run from 1 to 22, Finished is 23 and
 * the ClosedBy variants run from 24 to 32. getValue() returns the number that goes into encoded
 * data, fromValue(int) turns a number back into a constant, and ADAPTER is Wire's enum adapter for
 * the class. Stored or transmitted data depends on these numbers, not on the constant names or
 * their ordinals.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BuyCarOrderStageStatus$Status implements WireEnum {
    NewOrder(0),
    WaitingConfirmProduct(1),
    WaitingCancelApplyApproved(2),
    WaitingPayDeposit(3),
    WaitingDepositPaymentApproved(4),
    WaitingSignContract(5),
    WaitingSignedContractApproved(6),
    WaitingPayFirstFunds(7),
    WaitingFirstFundsPaymentApproved(8),
    WaitingSubmitFirstCheckResult(9),
    WaitingResubmitFirstCheckResult(10),
    WaitingBuyerDenyProductApplyApproved(11),
    WaitingBuyerChangeProductApplyApproved(12),
    WaitingSubmitInvoiceSetting(13),
    WaitingInvoiceSettingApproved(14),
    WaitingTransitCame(15),
    WaitingSubmitReceiverSetting(16),
    WaitingSubmitReceiptCheckVehicleResult(17),
    WaitingBuyerDenyReceiptProductApplyApproved(18),
    WaitingSettingLastFundsDetail(19),
    WaitingPayLastFunds(20),
    WaitingLastFundsPaymentApproved(21),
    WaitingSubmitProductReceiptedEvidence(22),
    Finished(23),
    ClosedByCanceled(24),
    ClosedByUnapproved(25),
    ClosedByProductSold(26),
    ClosedByCancelApply(27),
    ClosedByPayDepositTimeout(28),
    ClosedByBuyerDenyProductApply(29),
    ClosedBySellerDenyChangeProductApply(30),
    ClosedByProductQualityApply(31),
    ClosedByBuyerDenyReceiptProductApply(32);
    
    public static final ProtoAdapter<BuyCarOrderStageStatus$Status> ADAPTER = ProtoAdapter.newEnumAdapter(BuyCarOrderStageStatus$Status.class);
    /**
     * Wire number for the constant. It is separate from ordinal(), although here the two coincide.
     */
    private final int value;

    private BuyCarOrderStageStatus$Status(int i) {
        this.value = i;
    }

    /**
     * Maps each number from 0 to 32 back to its constant: fromValue(23) is Finished and
     * fromValue(24) is ClosedByCanceled. Any other int returns null instead of throwing, so a
     * caller passing a number this enum does not define gets null. Adding a status means adding an
     * enum entry with an unused number and a matching case here.
     */
    public static BuyCarOrderStageStatus$Status fromValue(int i) {
        switch (i) {
            case 0:
                return NewOrder;
            case 1:
                return WaitingConfirmProduct;
            case 2:
                return WaitingCancelApplyApproved;
            case 3:
                return WaitingPayDeposit;
            case 4:
                return WaitingDepositPaymentApproved;
            case 5:
                return WaitingSignContract;
            case 6:
                return WaitingSignedContractApproved;
            case 7:
                return WaitingPayFirstFunds;
            case 8:
                return WaitingFirstFundsPaymentApproved;
            case 9:
                return WaitingSubmitFirstCheckResult;
            case 10:
                return WaitingResubmitFirstCheckResult;
            case 11:
                return WaitingBuyerDenyProductApplyApproved;
            case 12:
                return WaitingBuyerChangeProductApplyApproved;
            case 13:
                return WaitingSubmitInvoiceSetting;
            case 14:
                return WaitingInvoiceSettingApproved;
            case 15:
                return WaitingTransitCame;
            case 16:
                return WaitingSubmitReceiverSetting;
            case 17:
                return WaitingSubmitReceiptCheckVehicleResult;
            case 18:
                return WaitingBuyerDenyReceiptProductApplyApproved;
            case 19:
                return WaitingSettingLastFundsDetail;
            case 20:
                return WaitingPayLastFunds;
            case 21:
                return WaitingLastFundsPaymentApproved;
            case 22:
                return WaitingSubmitProductReceiptedEvidence;
            case 23:
                return Finished;
            case 24:
                return ClosedByCanceled;
            case 25:
                return ClosedByUnapproved;
            case 26:
                return ClosedByProductSold;
            case 27:
                return ClosedByCancelApply;
            case 28:
                return ClosedByPayDepositTimeout;
            case 29:
                return ClosedByBuyerDenyProductApply;
            case 30:
                return ClosedBySellerDenyChangeProductApply;
            case 31:
                return ClosedByProductQualityApply;
            case 32:
                return ClosedByBuyerDenyReceiptProductApply;
            // Reached for numbers above 32 and for every negative number.
            default:
                return null;
        }
    }

    /**
     * Returns the stored number, not ordinal(); the two agree only because the constants are
     * declared in numeric order.
     */
    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * Closed set of twelve order stages, each tied to a fixed enum number from 0 to 11 that matches
 * its position in the declaration. getValue() gives the number used in encoded data,
 * fromValue(int) maps a number back to a constant, and ADAPTER is Wire's enum adapter built for
 * the class.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BuyCarOrderStageStatus$Stage implements WireEnum {
    StageWaitingPayDeposit(0),
    StageWaitingSignContract(1),
    StageWaitingPayFirstFunds(2),
    StageWaitingFirstCheck(3),
    StageRejectedSendProduct(4),
    StageWaitingForShipment(5),
    StageInTransit(6),
    StageWaitingReceiptCheck(7),
    StageRejectedReceiptProduct(8),
    StageWaitingPayLastFunds(9),
    StageFinished(10),
    StageClosed(11);
    
    public static final ProtoAdapter<BuyCarOrderStageStatus$Stage> ADAPTER = ProtoAdapter.newEnumAdapter(BuyCarOrderStageStatus$Stage.class);
    /**
     * The constant's wire number, set once by the constructor and never changed.
     */
    private final int value;

    private BuyCarOrderStageStatus$Stage(int i) {
        this.value = i;
    }

    /**
     * Inverse of getValue(): fromValue(6) returns StageInTransit, whose getValue() is 6. Numbers
     * outside 0 to 11, negatives included, give null, so callers must handle null for unknown
     * input. A new constant needs an unused number and a matching case here.
     */
    public static BuyCarOrderStageStatus$Stage fromValue(int i) {
        switch (i) {
            case 0:
                return StageWaitingPayDeposit;
            case 1:
                return StageWaitingSignContract;
            case 2:
                return StageWaitingPayFirstFunds;
            case 3:
                return StageWaitingFirstCheck;
            case 4:
                return StageRejectedSendProduct;
            case 5:
                return StageWaitingForShipment;
            case 6:
                return StageInTransit;
            case 7:
                return StageWaitingReceiptCheck;
            case 8:
                return StageRejectedReceiptProduct;
            case 9:
                return StageWaitingPayLastFunds;
            case 10:
                return StageFinished;
            case 11:
                return StageClosed;
            default:
                return null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

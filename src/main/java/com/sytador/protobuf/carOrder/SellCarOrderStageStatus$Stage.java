/*
 * Maps the numbered stages of a sell-car order to Wire enum constants, so the generated
 * ProtoAdapter can write each constant as its integer and read integers back through fromValue.
 * The number declared with each constant is what goes on the wire, not its ordinal, although the
 * two match here from 0 to 8.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SellCarOrderStageStatus$Stage implements WireEnum {
    StageWaitingConfirmedProduct(0),
    StageWaitingSignContract(1),
    StageWaitingReceiptDeposit(2),
    StageWaitingSetAccount(3),
    StageWaitingCheckProduct(4),
    StageRejectedChangeProduct(5),
    StageWaitingSendProduct(6),
    StageFinished(7),
    StageClosed(8);
    
    /**
     * The adapter is built reflectively from this class and uses fromValue and getValue to convert
     * between wire integers and constants.
     */
    public static final ProtoAdapter<SellCarOrderStageStatus$Stage> ADAPTER = ProtoAdapter.newEnumAdapter(SellCarOrderStageStatus$Stage.class);
    private final int value;
    
    private SellCarOrderStageStatus$Stage(int value) {
        this.value = value;
    }
    
    /**
     * Any number outside 0 to 8, such as 9 or -1, gives null rather than an exception, so callers
     * decoding stage numbers must handle null.
     */
    public static SellCarOrderStageStatus$Stage fromValue(int value) {
        switch (value) {
            case 0:
                return StageWaitingConfirmedProduct;
            case 1:
                return StageWaitingSignContract;
            case 2:
                return StageWaitingReceiptDeposit;
            case 3:
                return StageWaitingSetAccount;
            case 4:
                return StageWaitingCheckProduct;
            case 5:
                return StageRejectedChangeProduct;
            case 6:
                return StageWaitingSendProduct;
            case 7:
                return StageFinished;
            case 8:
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

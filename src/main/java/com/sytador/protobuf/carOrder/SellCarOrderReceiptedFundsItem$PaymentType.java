/*
 * Maps the payment kinds of a receipted-funds entry to the protobuf enum numbers 0, 1 and 2.
 * ADAPTER uses getValue() to encode and fromValue() to decode.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SellCarOrderReceiptedFundsItem$PaymentType implements WireEnum {
    FastPayment(0),
    Online(1),
    Offline(2);
    
    public static final ProtoAdapter<SellCarOrderReceiptedFundsItem$PaymentType> ADAPTER = ProtoAdapter.newEnumAdapter(SellCarOrderReceiptedFundsItem$PaymentType.class);
    private final int value;

    private SellCarOrderReceiptedFundsItem$PaymentType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    /**
     * Returns null rather than throwing for any number other than 0, 1 or 2, so a caller must
     * check the result before using it.
     */
    public static SellCarOrderReceiptedFundsItem$PaymentType fromValue(int value) {
        switch (value) {
            case 0:
                return FastPayment;
            case 1:
                return Online;
            case 2:
                return Offline;
            default:
                return null;
        }
    }
}

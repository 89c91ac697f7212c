/*
 * Card type enum whose constants carry wire numbers 0 to 2; ADAPTER maps between the numbers and
 * the constants.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BankCardType implements WireEnum {
    OtherCard(0),
    DepositCard(1),
    CreditCard(2);
    
    public static final ProtoAdapter<BankCardType> ADAPTER = ProtoAdapter.newEnumAdapter(BankCardType.class);
    private final int value;

    private BankCardType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    /**
     * Reverse of getValue; any number other than 0, 1 or 2 yields null instead of throwing.
     */
    public static BankCardType fromValue(int value) {
        switch (value) {
            case 0:
                return OtherCard;
            case 1:
                return DepositCard;
            case 2:
                return CreditCard;
            default:
                return null;
        }
    }
}

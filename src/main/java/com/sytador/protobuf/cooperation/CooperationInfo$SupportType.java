/*
 * Maps the four support types to their protobuf numbers 0 to 3 and back. getValue gives the number
 * stored in each constant, fromValue turns a number into its constant, and ADAPTER serializes the
 * enum as tag 2 of CooperationInfo.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CooperationInfo$SupportType implements WireEnum {
    Supplier(0),
    Dealer(1),
    LogisticsProvider(2),
    RefittingProvider(3);
    
    public static final ProtoAdapter<CooperationInfo$SupportType> ADAPTER = ProtoAdapter.newEnumAdapter(CooperationInfo$SupportType.class);
    private final int value;

    private CooperationInfo$SupportType(int value) {
        this.value = value;
    }

    public static CooperationInfo$SupportType fromValue(int value) {
        switch (value) {
            case 0:
                return Supplier;
            case 1:
                return Dealer;
            case 2:
                return LogisticsProvider;
            case 3:
                return RefittingProvider;
            // Any number other than 0 to 3 yields null rather than an exception, so callers must
            // check the result before using it.
            default:
                return null;
        }
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

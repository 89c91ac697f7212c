/*
 * Wire enum for an account's status that maps each constant to its protobuf number 0 to 3; ADAPTER
 * converts between constants and these numbers.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CorporateAccount$CorporateAccountStatus implements WireEnum {
    Unbound(0),
    Passed(1),
    Waiting(2),
    Failed(3);
    
    public static final ProtoAdapter<CorporateAccount$CorporateAccountStatus> ADAPTER = ProtoAdapter.newEnumAdapter(CorporateAccount$CorporateAccountStatus.class);
    private final int value;

    private CorporateAccount$CorporateAccountStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 3, so callers must check the result before use.
     */
    public static CorporateAccount$CorporateAccountStatus fromValue(int value) {
        switch (value) {
            case 0:
                return Unbound;
            case 1:
                return Passed;
            case 2:
                return Waiting;
            case 3:
                return Failed;
            default:
                return null;
        }
    }
}

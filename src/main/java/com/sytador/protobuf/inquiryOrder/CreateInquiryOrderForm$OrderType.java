/*
 * Wire enum for what an inquiry-order form requests, Inquiry at 0 or BuyCar at 1; it is field 9 of
 * CreateInquiryOrderForm, whose default is Inquiry.
 */
package com.sytador.protobuf.inquiryOrder;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CreateInquiryOrderForm$OrderType implements WireEnum {
    /**
     * 询价单
     */
    Inquiry(0),

    /**
     * 买单
     */
    BuyCar(1);

    /**
     * Adapter that Wire builds from this class to encode and decode the enum by its number.
     */
    public static final ProtoAdapter<CreateInquiryOrderForm$OrderType> ADAPTER = ProtoAdapter.newEnumAdapter(CreateInquiryOrderForm$OrderType.class);

    private final int value;

    private CreateInquiryOrderForm$OrderType(int value) {
        this.value = value;
    }

    /**
     * Numbers other than 0 or 1 return null instead of throwing, so callers must check for null.
     */
    public static CreateInquiryOrderForm$OrderType fromValue(int value) {
        switch (value) {
            case 0: return Inquiry;
            case 1: return BuyCar;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}

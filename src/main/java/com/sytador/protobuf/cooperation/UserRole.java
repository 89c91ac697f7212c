/*
 * Wire enum for a user's role, numbered 0 to 5, with Unknown at 0; getValue supplies the number
 * that is written to the wire, and fromValue maps a decoded number back to its constant.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 用户角色
 */
public enum UserRole implements WireEnum {
    /**
     * 未知
     */
    Unknown(0),

    /**
     * 管理者
     */
    Manager(1),

    /**
     * 销售人员
     */
    Salesperson(2),

    /**
     * 采购人员
     */
    Buyer(3),

    /**
     * 财书人员
     */
    Financial(4),

    /**
     * 运营人员
     */
    Operation(5);

    public static final ProtoAdapter<UserRole> ADAPTER = ProtoAdapter.newEnumAdapter(UserRole.class);

    /**
     * Wire number for this constant, fixed by its declaration; for example, Buyer is 3.
     */
    private final int value;

    private UserRole(int value) {
        this.value = value;
    }

    /**
     * Decoded numbers outside 0 to 5 return null rather than Unknown, so a role added by a newer
     * sender arrives as null, not as the Unknown constant.
     */
    public static UserRole fromValue(int value) {
        switch (value) {
            case 0: return Unknown;
            case 1: return Manager;
            case 2: return Salesperson;
            case 3: return Buyer;
            case 4: return Financial;
            case 5: return Operation;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}

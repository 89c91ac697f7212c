/*
 * Collects the nine bank fields of a SimpleBankInfo and turns them into an immutable message. Each
 * setter stores its argument and returns the same builder, so calls can be chained. build() then
 * hands every field to the ten-argument constructor, together with any unknown fields gathered by
 * the Wire base builder. SimpleBankInfo.newBuilder fills these public fields directly, which is
 * how an existing message is copied and changed.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;

public final class SimpleBankInfo$Builder extends Message.Builder<SimpleBankInfo, SimpleBankInfo$Builder> {
    /**
     * Public and mutable. A field left unset stays null and reaches the message as null, since no
     * default is filled in here.
     */
    public String bankCPCNCode;
    public String bankCode;
    public String bankFullName;
    public String bankIcon;
    public Integer bankId;
    public String bankPingAnCode;
    public String bankPingAnSuperCode;
    public String bankShortName;
    public String bankSimpleIcon;

    public final SimpleBankInfo$Builder bankId(Integer bankId) {
        this.bankId = bankId;
        return this;
    }

    public final SimpleBankInfo$Builder bankFullName(String bankFullName) {
        this.bankFullName = bankFullName;
        return this;
    }

    public final SimpleBankInfo$Builder bankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
        return this;
    }

    public final SimpleBankInfo$Builder bankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
        return this;
    }

    public final SimpleBankInfo$Builder bankSimpleIcon(String bankSimpleIcon) {
        this.bankSimpleIcon = bankSimpleIcon;
        return this;
    }

    public final SimpleBankInfo$Builder bankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public final SimpleBankInfo$Builder bankCPCNCode(String bankCPCNCode) {
        this.bankCPCNCode = bankCPCNCode;
        return this;
    }

    public final SimpleBankInfo$Builder bankPingAnCode(String bankPingAnCode) {
        this.bankPingAnCode = bankPingAnCode;
        return this;
    }

    public final SimpleBankInfo$Builder bankPingAnSuperCode(String bankPingAnSuperCode) {
        this.bankPingAnSuperCode = bankPingAnSuperCode;
        return this;
    }

    @Override
    public final SimpleBankInfo build() {
        // Arguments follow wire tag order 1 to 9, not the order the fields are declared in. A new
        // field must be placed at the same position here and in the constructor.
        return new SimpleBankInfo(this.bankId, this.bankFullName, this.bankShortName, this.bankIcon, this.bankSimpleIcon, this.bankCode, this.bankCPCNCode, this.bankPingAnCode, this.bankPingAnSuperCode, super.buildUnknownFields());
    }
}

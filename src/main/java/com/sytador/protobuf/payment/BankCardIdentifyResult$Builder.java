/*
 * Accumulates bank info, card type and card type name for a BankCardIdentifyResult; each setter
 * keeps the value as given and returns the builder so calls chain.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message.Builder;

public final class BankCardIdentifyResult$Builder extends Builder<BankCardIdentifyResult, BankCardIdentifyResult$Builder> {
    public SimpleBankInfo bankInfo;
    public BankCardType cardType;
    public String cardTypeName;

    public final BankCardIdentifyResult$Builder bankInfo(SimpleBankInfo simpleBankInfo) {
        this.bankInfo = simpleBankInfo;
        return this;
    }

    public final BankCardIdentifyResult$Builder cardType(BankCardType bankCardType) {
        this.cardType = bankCardType;
        return this;
    }

    public final BankCardIdentifyResult$Builder cardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
        return this;
    }

    @Override
    public final BankCardIdentifyResult build() {
        // Unset fields stay null in the built message rather than taking the DEFAULT_ values.
        return new BankCardIdentifyResult(this.bankInfo, this.cardType, this.cardTypeName, super.buildUnknownFields());
    }
}

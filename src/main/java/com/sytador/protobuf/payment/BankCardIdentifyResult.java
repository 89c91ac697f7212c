/*
 * Immutable wire message describing a card lookup result: a nested SimpleBankInfo message at tag
 * 1, a BankCardType enum at tag 2 and a type name string at tag 3. ADAPTER encodes the nested
 * message and the enum through their own adapters. newBuilder, equals and hashCode all cover the
 * three fields and the unknown fields.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class BankCardIdentifyResult extends Message<BankCardIdentifyResult, BankCardIdentifyResult$Builder> {
    public static final ProtoAdapter<BankCardIdentifyResult> ADAPTER = ProtoAdapter.newMessageAdapter(BankCardIdentifyResult.class);
    /**
     * The default card type is OtherCard, the entry with value 0; fields left null are not set to
     * it here.
     */
    public static final BankCardType DEFAULT_CARDTYPE = BankCardType.OtherCard;
    public static final String DEFAULT_CARDTYPENAME = "";
    @WireField(adapter = "com.sytador.protobuf.payment.SimpleBankInfo#ADAPTER", tag = 1)
    public final SimpleBankInfo bankInfo;
    @WireField(adapter = "com.sytador.protobuf.payment.BankCardType#ADAPTER", tag = 2)
    public final BankCardType cardType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String cardTypeName;

    public BankCardIdentifyResult(SimpleBankInfo simpleBankInfo, BankCardType bankCardType, String cardTypeName) {
        this(simpleBankInfo, bankCardType, cardTypeName, ByteString.EMPTY);
    }

    public BankCardIdentifyResult(SimpleBankInfo simpleBankInfo, BankCardType bankCardType, String cardTypeName, ByteString byteString) {
        super(ADAPTER, byteString);
        this.bankInfo = simpleBankInfo;
        this.cardType = bankCardType;
        this.cardTypeName = cardTypeName;
    }

    @Override
    public BankCardIdentifyResult$Builder newBuilder() {
        BankCardIdentifyResult$Builder builder = new BankCardIdentifyResult$Builder();
        // The nested bankInfo reference is shared with the builder, not copied.
        builder.bankInfo = this.bankInfo;
        builder.cardType = this.cardType;
        builder.cardTypeName = this.cardTypeName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BankCardIdentifyResult)) {
            return false;
        }
        BankCardIdentifyResult o = (BankCardIdentifyResult) other;
        // Unknown fields must match as well as the three declared fields; nulls on both sides
        // count as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.bankInfo, o.bankInfo) && Internal.equals(this.cardType, o.cardType) && Internal.equals(this.cardTypeName, o.cardTypeName);
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Mixes in bankInfo's hash, then the enum's hash, then the name's; enum hashCode is
        // identity-based, so this value can differ between JVM runs even for equal messages.
        result = (((((unknownFields().hashCode() * 37) + (this.bankInfo != null ? this.bankInfo.hashCode() : 0)) * 37) + (this.cardType != null ? this.cardType.hashCode() : 0)) * 37) + (this.cardTypeName != null ? this.cardTypeName.hashCode() : 0);
        this.hashCode = result;
        return result;
    }
}

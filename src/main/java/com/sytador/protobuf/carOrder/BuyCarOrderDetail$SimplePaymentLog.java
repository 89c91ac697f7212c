/*
 * Holds an immutable pair, a payment amount and a payment status string, and supplies the Wire
 * plumbing for it. The static ADAPTER encodes and decodes the message by reading the @WireField
 * tags, and both constructors hand that adapter and the unknown-field bytes to the Message base.
 * equals and hashCode cover both fields plus the unknown fields, with the hash cached in the base
 * class. newBuilder copies everything back into a SimplePaymentLog$Builder for editing.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class BuyCarOrderDetail$SimplePaymentLog extends Message<BuyCarOrderDetail$SimplePaymentLog, BuyCarOrderDetail$SimplePaymentLog$Builder> {
    public static final ProtoAdapter<BuyCarOrderDetail$SimplePaymentLog> ADAPTER;
    public static final Long DEFAULT_AMOUNT;
    public static final String DEFAULT_PAYMENTSTATUS = "";
    /**
     * Tag numbers, not field names, identify values on the wire, so changing a tag breaks
     * compatibility with data already encoded.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long amount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String paymentStatus;
    
    static {
        // The adapter is derived reflectively from this class's @WireField annotations. Static
        // initialisation assigns it before any constructor runs, which matters because the
        // constructor passes it to the base class.
        ADAPTER = ProtoAdapter.newMessageAdapter(BuyCarOrderDetail$SimplePaymentLog.class);
        DEFAULT_AMOUNT = 0x0L;
    }
    
    /**
     * This form is for values with no unknown fields; it delegates with an empty ByteString.
     */
    public BuyCarOrderDetail$SimplePaymentLog(final Long amount, final String paymentStatus) {
        this(amount, paymentStatus, ByteString.EMPTY);
    }
    
    public BuyCarOrderDetail$SimplePaymentLog(final Long amount, final String paymentStatus, final ByteString unknownFields) {
        super(BuyCarOrderDetail$SimplePaymentLog.ADAPTER, unknownFields);
        this.amount = amount;
        this.paymentStatus = paymentStatus;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (!(o instanceof BuyCarOrderDetail$SimplePaymentLog)) {
                return false;
            }
            final BuyCarOrderDetail$SimplePaymentLog buyCarOrderDetail$SimplePaymentLog = (BuyCarOrderDetail$SimplePaymentLog)o;
            // Unknown fields take part in equality, so two logs with the same amount and status
            // but different unrecognised bytes are not equal. Internal.equals treats two nulls as
            // equal.
            if (!this.unknownFields().equals(buyCarOrderDetail$SimplePaymentLog.unknownFields()) || !Internal.equals(this.amount, buyCarOrderDetail$SimplePaymentLog.amount) || !Internal.equals(this.paymentStatus, buyCarOrderDetail$SimplePaymentLog.paymentStatus)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int memoizedHashCode = super.hashCode;
        // Zero marks the cached hash as not yet computed. A message whose real hash is zero
        // recomputes it on every call and gets the same answer each time.
        if (memoizedHashCode == 0) {
            final int unknownFieldsHash = this.unknownFields().hashCode();
            final Long amount = this.amount;
            int amountHash;
            if (amount != null) {
                amountHash = amount.hashCode();
            }
            else {
                amountHash = 0;
            }
            // With unknown-field hash U, amount 5 (Long hash 5) and a null status, the result is
            // (U*37 + 5)*37 + 0; int overflow simply wraps.
            final int afterAmount = (unknownFieldsHash * 37 + amountHash) * 37;
            final String paymentStatus = this.paymentStatus;
            int paymentStatusHash;
            if (paymentStatus != null) {
                paymentStatusHash = paymentStatus.hashCode();
            }
            else {
                paymentStatusHash = 0;
            }
            super.hashCode = (memoizedHashCode = afterAmount + paymentStatusHash);
        }
        return memoizedHashCode;
    }
    
    @Override
    public final BuyCarOrderDetail$SimplePaymentLog$Builder newBuilder() {
        final BuyCarOrderDetail$SimplePaymentLog$Builder buyCarOrderDetail$SimplePaymentLog$Builder = new BuyCarOrderDetail$SimplePaymentLog$Builder();
        buyCarOrderDetail$SimplePaymentLog$Builder.amount = this.amount;
        buyCarOrderDetail$SimplePaymentLog$Builder.paymentStatus = this.paymentStatus;
        // Field values are copied by reference. Carrying the unknown fields over means a rebuilt
        // log keeps bytes this class did not recognise.
        buyCarOrderDetail$SimplePaymentLog$Builder.addUnknownFields(this.unknownFields());
        return buyCarOrderDetail$SimplePaymentLog$Builder;
    }
}

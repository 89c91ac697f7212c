/*
 * Immutable Wire message holding a repeated PaymentModel field under tag 1, each element encoded
 * through PaymentModel.ADAPTER. The constructor freezes a copy of the given list, and newBuilder()
 * gives the builder its own copy. equals and hashCode combine the list with the unknown fields.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PaymentModelList extends Message<PaymentModelList, PaymentModelList$Builder> {
    public static final ProtoAdapter<PaymentModelList> ADAPTER = ProtoAdapter.newMessageAdapter(PaymentModelList.class);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.payment.PaymentModel#ADAPTER", label = WireField.Label.REPEATED)
    public final List<PaymentModel> modelList;

    public PaymentModelList(List<PaymentModel> list) {
        // Lists built in code carry no unknown fields.
        this(list, ByteString.EMPTY);
    }

    public PaymentModelList(List<PaymentModel> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying here keeps the message unchanged if the caller or the builder later edits the
        // list it passed in.
        this.modelList = Internal.immutableCopyOf("modelList", list);
    }

    @Override
    public final PaymentModelList$Builder newBuilder() {
        PaymentModelList$Builder builder = new PaymentModelList$Builder();
        // A separate copy lets the builder change its list without touching this message.
        builder.modelList = Internal.copyOf("modelList", this.modelList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentModelList)) {
            return false;
        }
        PaymentModelList paymentModelList = (PaymentModelList) obj;
        // The comparison depends on order, and each element is compared with PaymentModel.equals,
        // nested channel included.
        if (!unknownFields().equals(paymentModelList.unknownFields()) || !this.modelList.equals(paymentModelList.modelList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the result is cached in the inherited hashCode field
        int i = this.hashCode;
        // Zero means the hash has not been computed yet.
        if (i != 0) {
            return i;
        }
        // Example: an empty list hashes to 1, giving unknownFields().hashCode() * 37 + 1.
        i = (unknownFields().hashCode() * 37) + this.modelList.hashCode();
        this.hashCode = i;
        return i;
    }
}

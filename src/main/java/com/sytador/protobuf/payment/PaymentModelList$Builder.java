/*
 * Builds a PaymentModelList from a list of PaymentModel messages. It starts from an empty list, so
 * build() with nothing set gives an empty model list.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PaymentModelList$Builder extends Message.Builder<PaymentModelList, PaymentModelList$Builder> {
    public List<PaymentModel> modelList = Internal.newMutableList();

    public final PaymentModelList$Builder modelList(List<PaymentModel> list) {
        // Null elements are refused here. The list itself is kept by reference until build() takes
        // an immutable copy.
        Internal.checkElementsNotNull(list);
        this.modelList = list;
        return this;
    }

    @Override
    public final PaymentModelList build() {
        return new PaymentModelList(this.modelList, super.buildUnknownFields());
    }
}

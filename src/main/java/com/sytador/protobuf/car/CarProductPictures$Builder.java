/*
 * Collects a product id and its picture list for CarProductPictures. build hands both, plus any
 * unknown fields gathered on the builder, to the message constructor.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarProductPictures$Builder extends Message.Builder<CarProductPictures, CarProductPictures$Builder> {
    public String productId;
    public List<CarPictureFile> pictureList = Internal.newMutableList();

    public final CarProductPictures$Builder productId(String productId) {
        this.productId = productId;
        return this;
    }

    public final CarProductPictures$Builder pictureList(List<CarPictureFile> pictureList) {
        // Fails on a null list or a null entry now rather than at build time. The caller's list is
        // stored as is.
        Internal.checkElementsNotNull(pictureList);
        this.pictureList = pictureList;
        return this;
    }

    @Override
    public final CarProductPictures build() {
        return new CarProductPictures(this.productId, this.pictureList, super.buildUnknownFields());
    }
}

/*
 * Mutable builder for CarProductPictureUrls holding two string lists, each of which starts empty;
 * setters replace a whole list and build() hands both to the message constructor, which takes
 * immutable copies.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarProductPictureUrls$Builder extends Message.Builder<CarProductPictureUrls, CarProductPictureUrls$Builder> {
    public List<String> purchaseAttachFileUrlList;
    public List<String> pictureUrlList;

    public CarProductPictureUrls$Builder() {
        this.purchaseAttachFileUrlList = Internal.newMutableList();
        this.pictureUrlList = Internal.newMutableList();
    }

    /**
     * Rejects a null list or any null element, then keeps the caller's list object itself, so
     * changes the caller makes to that list before build() are still picked up.
     */
    public final CarProductPictureUrls$Builder pictureUrlList(List<String> pictureUrlList) {
        Internal.checkElementsNotNull(pictureUrlList);
        this.pictureUrlList = pictureUrlList;
        return this;
    }

    public final CarProductPictureUrls$Builder purchaseAttachFileUrlList(List<String> purchaseAttachFileUrlList) {
        Internal.checkElementsNotNull(purchaseAttachFileUrlList);
        this.purchaseAttachFileUrlList = purchaseAttachFileUrlList;
        return this;
    }

    @Override
    public final CarProductPictureUrls build() {
        // Arguments go in the constructor's order (tag 1 list first), not in the order the fields
        // are declared above.
        return new CarProductPictureUrls(this.pictureUrlList, this.purchaseAttachFileUrlList, super.buildUnknownFields());
    }
}

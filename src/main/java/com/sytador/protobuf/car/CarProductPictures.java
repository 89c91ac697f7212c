/*
 * Immutable protobuf message pairing a product id string (tag 1) with a repeated CarPictureFile
 * list (tag 2), encoded and decoded through ADAPTER. Equality and the cached hash include
 * unknownFields. newBuilder carries those bytes back, so a rebuilt message keeps them.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

public final class CarProductPictures extends Message<CarProductPictures, CarProductPictures$Builder> {
    /**
     * Empty-string default for productId. The constructor leaves a missing id null rather than
     * applying it.
     */
    public static final String DEFAULT_PRODUCTID = "";
    public static final ProtoAdapter<CarProductPictures> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductPictures.class);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String productId;
    @WireField(tag = 2, adapter = "com.sytador.protobuf.car.CarPictureFile#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CarPictureFile> pictureList;

    public CarProductPictures(String productId, List<CarPictureFile> pictureList) {
        this(productId, pictureList, ByteString.EMPTY);
    }

    public CarProductPictures(String productId, List<CarPictureFile> pictureList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.productId = productId;
        // Unmodifiable copy, so the message cannot be changed through the list it was given.
        this.pictureList = Internal.immutableCopyOf("pictureList", pictureList);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarProductPictures)) {
            return false;
        }
        CarProductPictures o = (CarProductPictures) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.productId, o.productId) && this.pictureList.equals(o.pictureList);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Computed only while the cached value is 0. With unknownFields hash u, a null
            // productId and picture-list hash p, the result is (u*37 + 0)*37 + p = 1369u + p.
            result = (((unknownFields().hashCode() * 37) + (this.productId != null ? this.productId.hashCode() : 0)) * 37) + this.pictureList.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final CarProductPictures$Builder newBuilder() {
        CarProductPictures$Builder builder = new CarProductPictures$Builder();
        builder.productId = this.productId;
        // Mutable copy, so edits on the builder leave this message's unmodifiable list untouched.
        builder.pictureList = Internal.copyOf("pictureList", this.pictureList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

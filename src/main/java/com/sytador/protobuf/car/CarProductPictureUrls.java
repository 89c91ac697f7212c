/*
 * Immutable Wire message with two repeated string fields, tags 1 and 2. Instances come from the
 * constructors, from decoding through ADAPTER, or from a builder obtained with newBuilder(), which
 * copies the lists and unknown fields so that edits never reach the original. Equality and the
 * cached hash both cover the unknown-field bytes as well as the lists.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarProductPictureUrls extends Message<CarProductPictureUrls, CarProductPictureUrls$Builder> {
    public static final ProtoAdapter<CarProductPictureUrls> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductPictureUrls.class);

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> pictureUrlList;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> purchaseAttachFileUrlList;

    public CarProductPictureUrls(List<String> pictureUrlList, List<String> purchaseAttachFileUrlList) {
        this(pictureUrlList, purchaseAttachFileUrlList, ByteString.EMPTY);
    }

    /**
     * Unknown fields are bytes from the wire that match no declared tag; they are kept so that
     * re-encoding preserves them.
     */
    public CarProductPictureUrls(List<String> pictureUrlList, List<String> purchaseAttachFileUrlList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an unmodifiable list, so later changes to the argument are not seen; the
        // label is used in the error thrown for a null list or null element.
        this.pictureUrlList = Internal.immutableCopyOf("pictureUrlList", pictureUrlList);
        this.purchaseAttachFileUrlList = Internal.immutableCopyOf("purchaseAttachFileUrlList", purchaseAttachFileUrlList);
    }

    @Override
    public final CarProductPictureUrls$Builder newBuilder() {
        CarProductPictureUrls$Builder builder = new CarProductPictureUrls$Builder();
        // Gives the builder mutable copies so that it can be edited without touching this message.
        builder.pictureUrlList = Internal.copyOf("pictureUrlList", this.pictureUrlList);
        builder.purchaseAttachFileUrlList = Internal.copyOf("purchaseAttachFileUrlList", this.purchaseAttachFileUrlList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CarProductPictureUrls)) {
            return false;
        } else {
            CarProductPictureUrls other = (CarProductPictureUrls) o;
            // Two messages with equal lists but different unknown-field bytes are unequal.
            return this.unknownFields().equals(other.unknownFields()) && this.pictureUrlList.equals(other.pictureUrlList) && this.purchaseAttachFileUrlList.equals(other.purchaseAttachFileUrlList);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the base class's hashCode field, and 0 means it has not been
        // computed yet. For unknown-fields hash U and list hashes A and B, the result is
        // (U*37+A)*37+B; a result that is truly 0 is simply recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.pictureUrlList.hashCode();
            result = result * 37 + this.purchaseAttachFileUrlList.hashCode();
            this.hashCode = result;
        }

        return result;
    }
}

/*
 * Mutable builder for CheckVehiclePictureInfo: each setter stores one value and returns the same
 * builder for chaining, and build() turns the current values into an immutable message.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.Message;

public final class CheckVehiclePictureInfo$Builder extends Message.Builder<CheckVehiclePictureInfo, CheckVehiclePictureInfo$Builder> {
    public String group;
    public String imageUrl;
    public String title;

    @Override
    public final CheckVehiclePictureInfo build() {
        // Arguments go in tag order (title, imageUrl, group), not field order; fields never set
        // stay null.
        return new CheckVehiclePictureInfo(this.title, this.imageUrl, this.group, super.buildUnknownFields());
    }

    public final CheckVehiclePictureInfo$Builder group(String group) {
        this.group = group;
        return this;
    }

    public final CheckVehiclePictureInfo$Builder imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public final CheckVehiclePictureInfo$Builder title(String title) {
        this.title = title;
        return this;
    }
}

/*
 * Mutable builder for CarPictureFile: fileName and fileData start null, and each setter stores its
 * argument and returns this builder for chaining. build() passes both values and the base
 * builder's unknown fields into the message constructor without substituting defaults.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;

public final class CarPictureFile$Builder extends Message.Builder<CarPictureFile, CarPictureFile$Builder> {
    public ByteString fileData;
    public String fileName;

    public final CarPictureFile$Builder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public final CarPictureFile$Builder fileData(ByteString fileData) {
        this.fileData = fileData;
        return this;
    }

    @Override
    public final CarPictureFile build() {
        return new CarPictureFile(this.fileName, this.fileData, super.buildUnknownFields());
    }
}

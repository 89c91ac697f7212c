/*
 * Immutable Wire message pairing a file name (tag 1) with its raw bytes (tag 2). Either field may
 * be null: equals compares them with Internal.equals and hashCode counts a null as 0, and both
 * include the unknown fields. newBuilder copies the two references and the unknown fields into a
 * new builder. Because ByteString values are immutable, sharing them between message and builder
 * is enough.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CarPictureFile extends Message<CarPictureFile, CarPictureFile$Builder> {
    public static final ProtoAdapter<CarPictureFile> ADAPTER = ProtoAdapter.newMessageAdapter(CarPictureFile.class);
    public static final ByteString DEFAULT_FILEDATA = ByteString.EMPTY;
    public static final String DEFAULT_FILENAME = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString fileData;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String fileName;

    public CarPictureFile(String fileName2, ByteString fileData2) {
        this(fileName2, fileData2, ByteString.EMPTY);
    }

    public CarPictureFile(String fileName2, ByteString fileData2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fileName = fileName2;
        this.fileData = fileData2;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarPictureFile)) {
            return false;
        }
        CarPictureFile o = (CarPictureFile) other;
        // Stops at the first difference, checking unknown fields, then the name, then the bytes.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.fileName, o.fileName) || !Internal.equals(this.fileData, o.fileData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cached value; 0 means not computed yet
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: with both fields null the result is u*37*37, where u is the unknown-field hash.
        int result2 = (unknownFields().hashCode() * 37) + (this.fileName != null ? this.fileName.hashCode() : 0);
        int result3 = (result2 * 37) + (this.fileData != null ? this.fileData.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    @Override
    public final CarPictureFile$Builder newBuilder() {
        CarPictureFile$Builder builder = new CarPictureFile$Builder();
        builder.fileName = this.fileName;
        builder.fileData = this.fileData;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

/*
 * Carries one file as a name with tag 1 (a string) and its content with tag 2 (bytes). The
 * constructors store both values as given, equals compares them plus the unknown fields, hashCode
 * folds the same three values, and newBuilder copies them into a SingleFileForm$Builder. An Okio
 * ByteString is immutable, so sharing fileData between a message and its builder cannot let one
 * change the other.
 */
package com.sytador.protobuf.common;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SingleFileForm extends Message<SingleFileForm, SingleFileForm$Builder> {
    public static final ProtoAdapter<SingleFileForm> ADAPTER = ProtoAdapter.newMessageAdapter(SingleFileForm.class);
    public static final ByteString DEFAULT_FILEDATA = ByteString.EMPTY;
    public static final String DEFAULT_FILENAME = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String fileName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString fileData;

    public SingleFileForm(String fileName, ByteString fileData) {
        this(fileName, fileData, ByteString.EMPTY);
    }

    public SingleFileForm(String fileName, ByteString fileData, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fileName = fileName;
        this.fileData = fileData;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SingleFileForm)) {
            return false;
        }
        SingleFileForm o = (SingleFileForm) other;
        // ByteString equality compares content, so two forms whose bytes match are equal even when
        // they hold different ByteString objects.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.fileName, o.fileName) && Internal.equals(this.fileData, o.fileData);
    }

    @Override
    public final int hashCode() {
        // Reuses the value cached in the inherited hashCode field, where zero means not yet
        // computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode() * 37;
        int i = 0;
        // With unknown-field hash u, name hash n and data hash d, the result is (u * 37 + n) * 37
        // + d, and a null field counts as 0.
        result = ((this.fileName != null ? this.fileName.hashCode() : 0) + result) * 37;
        if (this.fileData != null) {
            i = this.fileData.hashCode();
        }
        result += i;
        this.hashCode = result;
        return result;
    }

    @Override
    public final SingleFileForm$Builder newBuilder() {
        SingleFileForm$Builder builder = new SingleFileForm$Builder();
        builder.fileName = this.fileName;
        builder.fileData = this.fileData;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

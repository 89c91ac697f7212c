/*
 * Holds a file name and its raw bytes until build(), which passes them to SingleFileForm unchecked
 * and possibly null, together with the unknown fields. The constructor takes the name first and
 * then the data.
 */
package com.sytador.protobuf.common;

import okio.ByteString;

import com.squareup.wire.Message.Builder;

public final class SingleFileForm$Builder extends Builder<SingleFileForm, SingleFileForm$Builder> {
    public ByteString fileData;
    public String fileName;
    
    @Override
    public final SingleFileForm build() {
        return new SingleFileForm(this.fileName, this.fileData, super.buildUnknownFields());
    }
    
    public final SingleFileForm$Builder fileData(ByteString fileData) {
        this.fileData = fileData;
        return this;
    }
    
    public final SingleFileForm$Builder fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }
}

/*
 * Holds a protobuf message that pairs a string color name (tag 1) with a repeated list of strings
 * (tag 2), encoded by the ADAPTER Wire builds from the annotations. The constructor freezes the
 * list, and equals and hashCode cover both fields plus the unknown-field bytes. newBuilder() gives
 * back a mutable copy for edits.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ColorInfo extends Message<ColorInfo, ColorInfo$Builder> {
    public static final String DEFAULT_COLORNAME = "";
    public static final ProtoAdapter<ColorInfo> ADAPTER = ProtoAdapter.newMessageAdapter(ColorInfo.class);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String colorName;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> hexValues;

    public ColorInfo(String colorName, List<String> hexValues) {
        this(colorName, hexValues, ByteString.EMPTY);
    }

    public ColorInfo(String colorName, List<String> hexValues, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.colorName = colorName;
        // Stored as an immutable copy so callers cannot change the message's list afterwards.
        this.hexValues = Internal.immutableCopyOf("hexValues", hexValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ColorInfo)) {
            return false;
        }
        ColorInfo o = (ColorInfo) other;
        // The list is compared with List.equals, so order matters: the same hex strings in a
        // different order make the messages unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.colorName, o.colorName) && this.hexValues.equals(o.hexValues)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: with unknown-field hash U, colorName null and an empty list (hash 1), the
        // result is (U*37+0)*37+1 = U*1369+1; it is cached unless it comes to 0.
        result = (((unknownFields().hashCode() * 37) + (this.colorName != null ? this.colorName.hashCode() : 0)) * 37) + this.hexValues.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public final ColorInfo$Builder newBuilder() {
        ColorInfo$Builder builder = new ColorInfo$Builder();
        builder.colorName = this.colorName;
        builder.hexValues = Internal.copyOf("hexValues", this.hexValues);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

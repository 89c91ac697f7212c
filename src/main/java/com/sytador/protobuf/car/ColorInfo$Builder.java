/*
 * Builds a ColorInfo from a color name and a list of hex strings set through chained setters;
 * build() adds the unknown fields collected by the base builder.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ColorInfo$Builder extends Message.Builder<ColorInfo, ColorInfo$Builder> {
    public String colorName;
    public List<String> hexValues = Internal.newMutableList();

    public final ColorInfo$Builder colorName(String str) {
        this.colorName = str;
        return this;
    }

    /**
     * Rejects null elements, then stores the list by reference.
     */
    public final ColorInfo$Builder hexValues(List<String> list) {
        Internal.checkElementsNotNull(list);
        this.hexValues = list;
        return this;
    }

    @Override
    public final ColorInfo build() {
        return new ColorInfo(this.colorName, this.hexValues, super.buildUnknownFields());
    }
}

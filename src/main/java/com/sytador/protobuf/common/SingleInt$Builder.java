/*
 * Holds an optional boxed int for SingleInt; null means unset, and build() passes the value
 * through with the collected unknown fields.
 */
package com.sytador.protobuf.common;

import com.squareup.wire.Message.Builder;

public final class SingleInt$Builder extends Builder<SingleInt, SingleInt$Builder> {
    public Integer value;
    
    @Override
    public final SingleInt build() {
        return new SingleInt(this.value, super.buildUnknownFields());
    }
    
    public final SingleInt$Builder value(Integer value) {
        this.value = value;
        return this;
    }
}

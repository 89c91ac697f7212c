/*
 * Holds an optional boxed long for SingleLong; null means unset, and build() passes the value
 * through with the collected unknown fields.
 */
package com.sytador.protobuf.common;

import com.squareup.wire.Message.Builder;

public final class SingleLong$Builder extends Builder<SingleLong, SingleLong$Builder> {
    public Long value;
    
    @Override
    public final SingleLong build() {
        return new SingleLong(this.value, super.buildUnknownFields());
    }
    
    public final SingleLong$Builder value(Long value) {
        this.value = value;
        return this;
    }
}

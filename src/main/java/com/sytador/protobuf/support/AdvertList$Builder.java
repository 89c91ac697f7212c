/*
 * Builder for AdvertList whose list starts empty from Internal.newMutableList and is passed, with
 * the gathered unknown fields, to the AdvertList constructor in build().
 */
package com.sytador.protobuf.support;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class AdvertList$Builder extends Message.Builder<AdvertList, AdvertList$Builder> {
    public List<AdvertInfo> list;

    public AdvertList$Builder() {
        list = Internal.newMutableList();
    }

    public final AdvertList$Builder list(List<AdvertInfo> list) {
        // The check runs before the assignment, so if it throws, the previous list stays in place.
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    @Override
    public final AdvertList build() {
        return new AdvertList(list, super.buildUnknownFields());
    }
}

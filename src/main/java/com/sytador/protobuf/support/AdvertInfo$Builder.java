/*
 * Collects the nine values of an advertisement record through chained setters and assembles them
 * into an immutable AdvertInfo in build(). Each setter stores its argument and returns this
 * builder. Fields start null, and AdvertInfo.newBuilder() writes them directly.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.Message;

public final class AdvertInfo$Builder extends Message.Builder<AdvertInfo, AdvertInfo$Builder> {
    public Integer id;

    public String name;

    public String imageUrl;

    public Integer imageWidth;

    public Integer imageHeight;

    public AdvertInfo$LinkType linkType;

    public String linkUrl;

    public Long startTime;

    public Long endTime;

    public AdvertInfo$Builder() {
    }

    public final AdvertInfo$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    public final AdvertInfo$Builder name(String name) {
        this.name = name;
        return this;
    }

    public final AdvertInfo$Builder imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public final AdvertInfo$Builder imageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    public final AdvertInfo$Builder imageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
        return this;
    }

    /**
     * Accepts any AdvertInfo$LinkType constant or null; nothing here relates the value to linkUrl.
     */
    public final AdvertInfo$Builder linkType(AdvertInfo$LinkType linkType) {
        this.linkType = linkType;
        return this;
    }

    public final AdvertInfo$Builder linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    /**
     * startTime and endTime are stored independently, and no ordering between them is checked.
     */
    public final AdvertInfo$Builder startTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }

    public final AdvertInfo$Builder endTime(Long endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public final AdvertInfo build() {
        // Argument order must match the AdvertInfo constructor. imageWidth and imageHeight are
        // both Integer, so swapping them would still compile.
        return new AdvertInfo(id, name, imageUrl, imageWidth, imageHeight, linkType, linkUrl, startTime, endTime, super.buildUnknownFields());
    }
}

/*
 * Immutable Wire protobuf message describing one advertisement: an id and name, an image URL with
 * width and height, a link kind and target, and a start and end time. Instances come from
 * AdvertInfo$Builder or the constructors. The static ADAPTER encodes and decodes the annotated
 * fields by tag, using AdvertInfo$LinkType.ADAPTER for the link kind. Unknown-field bytes given to
 * the base class are compared in equals, mixed into hashCode and carried into the builder by
 * newBuilder.
 */
package com.sytador.protobuf.support;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class AdvertInfo extends Message<AdvertInfo, AdvertInfo$Builder> {
    public static final ProtoAdapter<AdvertInfo> ADAPTER = ProtoAdapter.newMessageAdapter(AdvertInfo.class);

    public static final Integer DEFAULT_ID = Integer.valueOf(0);

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_IMAGEURL = "";

    public static final Integer DEFAULT_IMAGEWIDTH = Integer.valueOf(0);

    public static final Integer DEFAULT_IMAGEHEIGHT = Integer.valueOf(0);

    /**
     * None carries wire number 0, matching the zero defaults of the other fields. The constructors
     * still store null rather than this value when no link type is given.
     */
    public static final AdvertInfo$LinkType DEFAULT_LINKTYPE = AdvertInfo$LinkType.None;

    public static final String DEFAULT_LINKURL = "";

    public static final Long DEFAULT_STARTTIME = Long.valueOf(0L);

    public static final Long DEFAULT_ENDTIME = Long.valueOf(0L);

    /**
     * Tags 1 to 9 identify the fields in encoded bytes. Changing one makes previously encoded
     * advertisements decode into the wrong field or be dropped as unknown.
     */
    @WireField(
        
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer id;

    @WireField(
        
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imageUrl;

    @WireField(
        
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer imageWidth;

    @WireField(
        
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer imageHeight;

    /**
     * The link kind is written as its enum number through the LinkType adapter, so the numbers in
     * AdvertInfo$LinkType must not be reused for other constants.
     */
    @WireField(
        
        tag = 6,
        adapter = "com.sytador.protobuf.support.AdvertInfo$LinkType#ADAPTER"
    )
    public final AdvertInfo$LinkType linkType;

    @WireField(
        
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String linkUrl;

    @WireField(
        
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startTime;

    @WireField(
        
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long endTime;

    public AdvertInfo(Integer id, String name, String imageUrl, Integer imageWidth, Integer imageHeight, AdvertInfo$LinkType linkType, String linkUrl, Long startTime, Long endTime) {
        this(id, name, imageUrl, imageWidth, imageHeight, linkType, linkUrl, startTime, endTime, ByteString.EMPTY);
    }

    public AdvertInfo(Integer id, String name, String imageUrl, Integer imageWidth, Integer imageHeight, AdvertInfo$LinkType linkType, String linkUrl, Long startTime, Long endTime, ByteString unknownFields) {
        // The base class receives the adapter and unknown bytes first; every field is then stored
        // exactly as passed, null included.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.linkType = linkType;
        this.linkUrl = linkUrl;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdvertInfo)) return false;
        AdvertInfo o = (AdvertInfo) other;
        // Unknown fields are compared before any known field, so differing unrecognised data alone
        // makes two advertisements unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(imageUrl, o.imageUrl)
                && Internal.equals(imageWidth, o.imageWidth)
                && Internal.equals(imageHeight, o.imageHeight)
                && Internal.equals(linkType, o.linkType)
                && Internal.equals(linkUrl, o.linkUrl)
                && Internal.equals(startTime, o.startTime)
                && Internal.equals(endTime, o.endTime);
    }

    @Override
    public final int hashCode() {
        // A cached zero means not yet computed, so the value is recalculated on each call whenever
        // the real hash is zero.
        int result = hashCode;
        if (result != 0) return result;
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = result * 37 + (imageWidth != null ? imageWidth.hashCode() : 0);
        result = result * 37 + (imageHeight != null ? imageHeight.hashCode() : 0);
        // Enum.hashCode is the identity-based Object hash. Unlike the Integer and String steps,
        // this step can change between JVM runs, though the cached value stays stable within one
        // run.
        result = result * 37 + (linkType != null ? linkType.hashCode() : 0);
        result = result * 37 + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
        result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
        hashCode = result;
        return result;
    }

    @Override
    public final AdvertInfo$Builder newBuilder() {
        // Writes the builder's public fields directly and adds the unknown fields, so calling
        // build() without changes gives back the same values and bytes.
        AdvertInfo$Builder builder = new AdvertInfo$Builder();
        builder.id = id;
        builder.name = name;
        builder.imageUrl = imageUrl;
        builder.imageWidth = imageWidth;
        builder.imageHeight = imageHeight;
        builder.linkType = linkType;
        builder.linkUrl = linkUrl;
        builder.startTime = startTime;
        builder.endTime = endTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

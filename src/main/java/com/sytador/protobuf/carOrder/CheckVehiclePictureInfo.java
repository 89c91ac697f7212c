/*
 * Immutable Wire protobuf message holding three string fields at tags 1 to 3, plus any unknown
 * fields read off the wire. ADAPTER is built by reflection over the @WireField annotations and
 * encodes and decodes it. equals and hashCode both count the unknown fields. newBuilder hands
 * every value, unknown fields included, back to CheckVehiclePictureInfo$Builder so a copy can be
 * edited and rebuilt.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

/**
 * 查车图片
 */
public final class CheckVehiclePictureInfo extends Message<CheckVehiclePictureInfo, CheckVehiclePictureInfo$Builder> {
    public static final ProtoAdapter<CheckVehiclePictureInfo> ADAPTER = ProtoAdapter.newMessageAdapter(CheckVehiclePictureInfo.class);
    public static final String DEFAULT_GROUP = "";
    public static final String DEFAULT_IMAGEURL = "";
    public static final String DEFAULT_TITLE = "";
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String imageUrl;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String group;

    public CheckVehiclePictureInfo(String title, String imageUrl, String group) {
        // Starts with no unknown fields; values, nulls included, are stored as given, and the
        // DEFAULT_ constants are not substituted.
        this(title, imageUrl, group, ByteString.EMPTY);
    }

    public CheckVehiclePictureInfo(String title, String imageUrl, String group, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.imageUrl = imageUrl;
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CheckVehiclePictureInfo)) {
            return false;
        }
        CheckVehiclePictureInfo checkVehiclePictureInfo = (CheckVehiclePictureInfo) obj;
        // Unknown fields are compared first, so two messages with equal known fields but different
        // extra bytes are unequal; Internal.equals treats two nulls as equal.
        return (unknownFields().equals(checkVehiclePictureInfo.unknownFields())) && Internal.equals(this.title, checkVehiclePictureInfo.title) && Internal.equals(this.imageUrl, checkVehiclePictureInfo.imageUrl) && Internal.equals(this.group, checkVehiclePictureInfo.group);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        // Zero marks the cached hash as not yet computed. With U as the unknown fields' hash, the
        // result is U*37^3 + title*37^2 + imageUrl*37 + group in wrapping int arithmetic, a null
        // counting 0; a result of exactly 0 is recomputed on each call.
        if (i == 0) {
            i = ((this.title != null ? this.title.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37;
            i = ((this.imageUrl != null ? this.imageUrl.hashCode() : 0) + i) * 37;
            i += this.group != null ? this.group.hashCode() : 0;
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final CheckVehiclePictureInfo$Builder newBuilder() {
        CheckVehiclePictureInfo$Builder builder = new CheckVehiclePictureInfo$Builder();
        builder.title = this.title;
        builder.imageUrl = this.imageUrl;
        builder.group = this.group;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

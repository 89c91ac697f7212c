/*
 * Defines an immutable protobuf message holding a version name and code, a comment, a required
 * flag, an update URL and an update mode. The Wire ADAPTER encodes and decodes it from the
 * WireField annotations. VersionInfo$Builder assembles one, and newBuilder copies an existing one
 * back into a builder for modification. equals and hashCode take in all six fields and the unknown
 * fields.
 */
package com.sytador.protobuf.support;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class VersionInfo extends Message<VersionInfo, VersionInfo$Builder> {
    public static final ProtoAdapter<VersionInfo> ADAPTER = ProtoAdapter.newMessageAdapter(VersionInfo.class);

    /**
     * Defaults are the proto defaults: 0, empty strings, false, and the mode whose number is 0.
     */
    public static final Integer DEFAULT_VERSIONCODE = Integer.valueOf(0);

    public static final String DEFAULT_VERSIONNAME = "";

    public static final String DEFAULT_COMMENT = "";

    public static final Boolean DEFAULT_ISREQUIRED = Boolean.valueOf(false);

    public static final String DEFAULT_UPDATEURL = "";

    public static final VersionInfo$UpdateMode DEFAULT_MODE = VersionInfo$UpdateMode.None;

    /**
     * Tags 1 to 6 fix each field's place in the encoded bytes and must not change once data
     * exists. The adapter strings are resolved by name, so they must track class and field
     * renames.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String versionName;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer versionCode;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String comment;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isRequired;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String updateUrl;

    @WireField(tag = 6, adapter = "com.sytador.protobuf.support.VersionInfo$UpdateMode#ADAPTER")
    public final VersionInfo$UpdateMode mode;

    public VersionInfo(String versionName, Integer versionCode, String comment, Boolean isRequired, String updateUrl, VersionInfo$UpdateMode mode) {
        // Creates a message with no unknown fields by delegating with ByteString.EMPTY.
        this(versionName, versionCode, comment, isRequired, updateUrl, mode, ByteString.EMPTY);
    }

    public VersionInfo(String versionName, Integer versionCode, String comment, Boolean isRequired, String updateUrl, VersionInfo$UpdateMode mode, ByteString unknownFields) {
        // Values are stored as given, so null stays null rather than being replaced by the DEFAULT
        // constants.
        super(ADAPTER, unknownFields);
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.comment = comment;
        this.isRequired = isRequired;
        this.updateUrl = updateUrl;
        this.mode = mode;
    }

    @Override
    public final VersionInfo$Builder newBuilder() {
        VersionInfo$Builder builder = new VersionInfo$Builder();
        builder.versionName = this.versionName;
        builder.versionCode = this.versionCode;
        builder.comment = this.comment;
        builder.isRequired = this.isRequired;
        builder.updateUrl = this.updateUrl;
        builder.mode = this.mode;
        // Preserving the unknown fields lets the message be rebuilt without dropping fields this
        // class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VersionInfo)) {
            return false;
        }
        VersionInfo o = (VersionInfo) other;
        // Known fields are compared null-safely by Internal.equals, after the unknown fields.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.versionName, o.versionName) && Internal.equals(this.versionCode, o.versionCode) && Internal.equals(this.comment, o.comment) && Internal.equals(this.isRequired, o.isRequired) && Internal.equals(this.updateUrl, o.updateUrl) && Internal.equals(this.mode, o.mode);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 marks it as not yet
        // computed.
        int result = this.hashCode;
        if (result == 0) {
            int i;
            int i2 = 0;
            // Fields are folded in tag order, multiplying by 37 before each addition and using 0
            // for null. If U is the unknown-field hash and every field is null, the result is
            // U·37^6, wrapped to int.
            int result2 = ((unknownFields().hashCode() * 37) + (this.versionName != null ? this.versionName.hashCode() : 0)) * 37;
            if (this.versionCode != null) {
                i = this.versionCode.hashCode();
            } else {
                i = 0;
            }
            result = (result2 + i) * 37;
            if (this.comment != null) {
                i = this.comment.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.isRequired != null) {
                i = this.isRequired.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.updateUrl != null) {
                i = this.updateUrl.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.mode != null) {
                i2 = this.mode.hashCode();
            }
            result += i2;
            this.hashCode = result;
        }
        return result;
    }
}

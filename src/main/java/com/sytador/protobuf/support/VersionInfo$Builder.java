/*
 * Collects version-update fields through chained setters, each storing its argument and returning
 * this, and build passes them to the VersionInfo constructor. Unset fields reach the message as
 * null, and repeated calls simply overwrite earlier values.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.Message;

public final class VersionInfo$Builder extends Message.Builder<VersionInfo, VersionInfo$Builder> {
    public String comment;
    public Boolean isRequired;
    public VersionInfo$UpdateMode mode;
    public String updateUrl;
    public Integer versionCode;
    public String versionName;

    public final VersionInfo$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    public final VersionInfo$Builder isRequired(Boolean isRequired) {
        this.isRequired = isRequired;
        return this;
    }

    public final VersionInfo$Builder mode(VersionInfo$UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    public final VersionInfo$Builder updateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        return this;
    }

    public final VersionInfo$Builder versionCode(Integer versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public final VersionInfo$Builder versionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    @Override
    public final VersionInfo build() {
        // Arguments follow tag order 1 to 6, with versionName first, which differs from the
        // alphabetical field order. Unknown fields added to the builder come in through
        // buildUnknownFields.
        return new VersionInfo(this.versionName, this.versionCode, this.comment, this.isRequired, this.updateUrl, this.mode, super.buildUnknownFields());
    }
}

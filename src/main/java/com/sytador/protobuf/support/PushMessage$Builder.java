/*
 * Collects the ten fields of a PushMessage through chained setters and turns them into an
 * immutable PushMessage in build. Each setter only stores its argument and returns this, so calls
 * can come in any order, and a later call for the same field overwrites an earlier one. Fields
 * never set stay null and are passed to the constructor as null, because build applies no
 * defaults.
 */
package com.sytador.protobuf.support;

import okio.ByteString;

import com.squareup.wire.Message;

/**
 * Extends Wire's Message.Builder, which keeps any unknown fields handed to it, for example by
 * PushMessage.newBuilder.
 */
public final class PushMessage$Builder extends Message.Builder<PushMessage, PushMessage$Builder> {
    public String businessDataId;
    public PushMessage$BusinessType businessType;
    public ByteString cmdParam;
    public String command;
    public String content;
    public PushMessage$LinkType linkType;
    public String linkUrl;
    public PushMessage$PushType pushType;
    public Integer receiverId;
    public String title;

    public final PushMessage$Builder businessDataId(String businessDataId) {
        this.businessDataId = businessDataId;
        return this;
    }

    public final PushMessage$Builder businessType(PushMessage$BusinessType businessType) {
        this.businessType = businessType;
        return this;
    }

    public final PushMessage$Builder cmdParam(ByteString cmdParam) {
        this.cmdParam = cmdParam;
        return this;
    }

    public final PushMessage$Builder command(String command) {
        this.command = command;
        return this;
    }

    public final PushMessage$Builder content(String content) {
        this.content = content;
        return this;
    }

    public final PushMessage$Builder linkType(PushMessage$LinkType linkType) {
        this.linkType = linkType;
        return this;
    }

    public final PushMessage$Builder linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public final PushMessage$Builder pushType(PushMessage$PushType pushType) {
        this.pushType = pushType;
        return this;
    }

    public final PushMessage$Builder receiverId(Integer receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public final PushMessage$Builder title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public final PushMessage build() {
        // Arguments go in tag order (1 to 10), not the alphabetical order of the fields above, and
        // buildUnknownFields attaches the unknown fields added to this builder.
        return new PushMessage(this.pushType, this.command, this.cmdParam, this.businessType, this.businessDataId, this.title, this.content, this.linkType, this.linkUrl, this.receiverId, super.buildUnknownFields());
    }
}

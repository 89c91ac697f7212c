/*
 * Collects the eight fields of one notification item through chained setters, each of which
 * assigns one field and returns this same builder. build() passes the fields, together with
 * unknown fields gathered by the Wire base builder, to the UserNotifyItem constructor. A field
 * that is never set stays null, because no default is applied here.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class UserNotifyItem$Builder extends Message.Builder<UserNotifyItem, UserNotifyItem$Builder> {
    public Integer id;

    public String title;

    public String content;

    public UserNotifyType notifyType;

    public Boolean isNew;

    public Long createTime;

    public UserNotifyItem$LinkType linkType;

    public String linkUrl;

    public UserNotifyItem$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    public UserNotifyItem$Builder title(String title) {
        this.title = title;
        return this;
    }

    public UserNotifyItem$Builder content(String content) {
        this.content = content;
        return this;
    }

    public UserNotifyItem$Builder notifyType(UserNotifyType notifyType) {
        this.notifyType = notifyType;
        return this;
    }

    public UserNotifyItem$Builder isNew(Boolean isNew) {
        this.isNew = isNew;
        return this;
    }

    public UserNotifyItem$Builder createTime(Long createTime) {
        this.createTime = createTime;
        return this;
    }

    public UserNotifyItem$Builder linkType(UserNotifyItem$LinkType linkType) {
        this.linkType = linkType;
        return this;
    }

    public UserNotifyItem$Builder linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    @Override
    public UserNotifyItem build() {
        // Arguments must follow the constructor's parameter order; title, content and linkUrl are
        // all String, so a swap among them would still compile.
        return new UserNotifyItem(id, title, content, notifyType, isNew, createTime, linkType, linkUrl, super.buildUnknownFields());
    }
}

/*
 * Immutable Wire protobuf message for one notification shown to the client, with eight optional
 * tagged fields and any unknown fields kept from decoding. Instances come from the constructors or
 * from UserNotifyItem$Builder. ADAPTER serializes them by reading the @WireField tags, and
 * newBuilder copies the values back into a builder so a changed copy can be made. equals and
 * hashCode cover every declared field plus the unknown fields, and the hash is cached in a field
 * inherited from Message.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

/**
 * 客户端显示的消息
 */
public final class UserNotifyItem extends Message<UserNotifyItem, UserNotifyItem$Builder> {
    /**
     * Built reflectively from this class; each field's adapter string names the static adapter
     * that encodes that field under its tag.
     */
    public static final ProtoAdapter<UserNotifyItem> ADAPTER = ProtoAdapter.newMessageAdapter(UserNotifyItem.class);

    /**
     * The constructors and builder never apply these DEFAULT_ values, so an unset field stays null
     * and reading code must fall back to the matching constant itself.
     */
    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_CONTENT = "";

    public static final UserNotifyType DEFAULT_NOTIFYTYPE = UserNotifyType.Notice;

    public static final Boolean DEFAULT_ISNEW = false;

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final UserNotifyItem$LinkType DEFAULT_LINKTYPE = UserNotifyItem$LinkType.None;

    public static final String DEFAULT_LINKURL = "";

    /**
     * 消息 id
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer id;

    /**
     * 标题
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    /**
     * 内容
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String content;

    /**
     * 类型
     */
    @WireField(tag = 4, adapter = "com.sytador.protobuf.cooperation.UserNotifyType#ADAPTER")
    public final UserNotifyType notifyType;

    /**
     * 是否未读
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean isNew;

    /**
     * 消息发送时间
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long createTime;

    /**
     * 跳转类型
     */
    @WireField(tag = 7, adapter = "com.sytador.protobuf.cooperation.UserNotifyItem$LinkType#ADAPTER")
    public final UserNotifyItem$LinkType linkType;

    /**
     * 跳转链接
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String linkUrl;

    /**
     * For messages with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public UserNotifyItem(Integer id, String title, String content, UserNotifyType notifyType, Boolean isNew, Long createTime, UserNotifyItem$LinkType linkType, String linkUrl) {
        this(id, title, content, notifyType, isNew, createTime, linkType, linkUrl, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks or defaults; unknownFields holds the
     * bytes of tags this class does not declare, so they are written out again on re-encoding.
     */
    public UserNotifyItem(Integer id, String title, String content, UserNotifyType notifyType, Boolean isNew, Long createTime, UserNotifyItem$LinkType linkType, String linkUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.title = title;
        this.content = content;
        this.notifyType = notifyType;
        this.isNew = isNew;
        this.createTime = createTime;
        this.linkType = linkType;
        this.linkUrl = linkUrl;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit, then a type check; Internal.equals treats two nulls as equal, so
        // two items with the same unset fields compare equal.
        if (other == this) return true;
        if (!(other instanceof UserNotifyItem)) return false;
        UserNotifyItem o = (UserNotifyItem) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.id, o.id)
                && Internal.equals(this.title, o.title)
                && Internal.equals(this.content, o.content)
                && Internal.equals(this.notifyType, o.notifyType)
                && Internal.equals(this.isNew, o.isNew)
                && Internal.equals(this.createTime, o.createTime)
                && Internal.equals(this.linkType, o.linkType)
                && Internal.equals(this.linkUrl, o.linkUrl);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a message whose hash really works out to
        // 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running result by 37 and adds one field's hash, or 0 for
            // null, so the order of the fields changes the result.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (notifyType != null ? notifyType.hashCode() : 0);
            result = result * 37 + (isNew != null ? isNew.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (linkType != null ? linkType.hashCode() : 0);
            result = result * 37 + (linkUrl != null ? linkUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public UserNotifyItem$Builder newBuilder() {
        // Copies field references only; the strings, boxed numbers and enums held here are
        // immutable, so sharing them between message and builder is harmless.
        UserNotifyItem$Builder builder = new UserNotifyItem$Builder();
        builder.id = id;
        builder.title = title;
        builder.content = content;
        builder.notifyType = notifyType;
        builder.isNew = isNew;
        builder.createTime = createTime;
        builder.linkType = linkType;
        builder.linkUrl = linkUrl;
        // Carries the unknown fields over so that a message rebuilt from this builder still
        // encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

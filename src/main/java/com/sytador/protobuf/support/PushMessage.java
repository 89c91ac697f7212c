/*
 * Defines the immutable push payload exchanged as a protobuf message through the Wire library.
 * PushMessage$Builder gathers values and calls the full constructor. newBuilder goes the other
 * way, copying every field and the unknown fields into a fresh builder so that a changed copy can
 * be built. The static ADAPTER encodes and decodes instances by reading the WireField annotations,
 * and the enum fields rely on the ADAPTER constants of the three PushMessage$ enums. equals and
 * hashCode cover all ten fields plus the unknown fields, so two messages match only when both
 * their known and unknown content agree.
 */
package com.sytador.protobuf.support;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class PushMessage extends Message<PushMessage, PushMessage$Builder> {
    /**
     * Built reflectively from this class's WireField annotations, and handed to the base class in
     * the constructor.
     */
    public static final ProtoAdapter<PushMessage> ADAPTER = ProtoAdapter.newMessageAdapter(PushMessage.class);

    public static final String DEFAULT_BUSINESSDATAID = "";

    public static final String DEFAULT_COMMAND = "";

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_LINKURL = "";

    public static final String DEFAULT_TITLE = "";

    /**
     * The default constants give the proto default for each field: empty strings and bytes, zero,
     * and the enum constant whose number is 0.
     */
    public static final PushMessage$PushType DEFAULT_PUSHTYPE = PushMessage$PushType.Message;

    public static final ByteString DEFAULT_CMDPARAM = ByteString.EMPTY;

    public static final PushMessage$BusinessType DEFAULT_BUSINESSTYPE = PushMessage$BusinessType.MyCarProduct;

    public static final PushMessage$LinkType DEFAULT_LINKTYPE = PushMessage$LinkType.None;

    public static final Integer DEFAULT_RECEIVERID = Integer.valueOf(0);

    /**
     * Tag numbers identify fields in the encoded bytes, so changing one breaks reading of data
     * written before. The adapter string names a static field that Wire looks up by class and
     * field name, so it must follow any rename of the enum.
     */
    @WireField(tag = 1, adapter = "com.sytador.protobuf.support.PushMessage$PushType#ADAPTER")
    public final PushMessage$PushType pushType;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String command;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString cmdParam;

    @WireField(tag = 4, adapter = "com.sytador.protobuf.support.PushMessage$BusinessType#ADAPTER")
    public final PushMessage$BusinessType businessType;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String businessDataId;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String content;

    @WireField(tag = 8, adapter = "com.sytador.protobuf.support.PushMessage$LinkType#ADAPTER")
    public final PushMessage$LinkType linkType;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String linkUrl;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer receiverId;

    /**
     * Convenience constructor for messages with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public PushMessage(PushMessage$PushType pushType, String command, ByteString cmdParam, PushMessage$BusinessType businessType, String businessDataId, String title, String content, PushMessage$LinkType linkType, String linkUrl, Integer receiverId) {
        this(pushType, command, cmdParam, businessType, businessDataId, title, content, linkType, linkUrl, receiverId, ByteString.EMPTY);
    }

    public PushMessage(PushMessage$PushType pushType, String command, ByteString cmdParam, PushMessage$BusinessType businessType, String businessDataId, String title, String content, PushMessage$LinkType linkType, String linkUrl, Integer receiverId, ByteString unknownFields) {
        // The superclass stores the adapter and the unknown fields. Fields are assigned exactly as
        // given, with no null checks or defaults.
        super(ADAPTER, unknownFields);
        this.pushType = pushType;
        this.command = command;
        this.cmdParam = cmdParam;
        this.businessType = businessType;
        this.businessDataId = businessDataId;
        this.title = title;
        this.content = content;
        this.linkType = linkType;
        this.linkUrl = linkUrl;
        this.receiverId = receiverId;
    }

    @Override
    public final PushMessage$Builder newBuilder() {
        PushMessage$Builder builder = new PushMessage$Builder();
        builder.pushType = this.pushType;
        builder.command = this.command;
        builder.cmdParam = this.cmdParam;
        builder.businessType = this.businessType;
        builder.businessDataId = this.businessDataId;
        builder.title = this.title;
        builder.content = this.content;
        builder.linkType = this.linkType;
        builder.linkUrl = this.linkUrl;
        builder.receiverId = this.receiverId;
        // Carries the unknown fields over so that a rebuilt message keeps data this class has no
        // field for.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PushMessage)) {
            return false;
        }
        PushMessage o = (PushMessage) other;
        // Unknown fields are compared first, then each field with Internal.equals, which treats
        // two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.pushType, o.pushType) && Internal.equals(this.command, o.command) && Internal.equals(this.cmdParam, o.cmdParam) && Internal.equals(this.businessType, o.businessType) && Internal.equals(this.businessDataId, o.businessDataId) && Internal.equals(this.title, o.title) && Internal.equals(this.content, o.content) && Internal.equals(this.linkType, o.linkType) && Internal.equals(this.linkUrl, o.linkUrl) && Internal.equals(this.receiverId, o.receiverId);
    }

    @Override
    public final int hashCode() {
        // The hash is an int cached in the inherited hashCode field, where 0 means not yet
        // computed, so a hash that happens to be 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            int i;
            int i2 = 0;
            // Each step multiplies the running value by 37 and adds the next field's hash, using 0
            // for null. With unknown-field hash U, pushType hash p and every other field null, the
            // result is U·37^10 + p·37^9, and int overflow wraps silently.
            int result2 = ((unknownFields().hashCode() * 37) + (this.pushType != null ? this.pushType.hashCode() : 0)) * 37;
            if (this.command != null) {
                i = this.command.hashCode();
            } else {
                i = 0;
            }
            result = (result2 + i) * 37;
            if (this.cmdParam != null) {
                i = this.cmdParam.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.businessType != null) {
                i = this.businessType.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.businessDataId != null) {
                i = this.businessDataId.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.title != null) {
                i = this.title.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.content != null) {
                i = this.content.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.linkType != null) {
                i = this.linkType.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.linkUrl != null) {
                i = this.linkUrl.hashCode();
            } else {
                i = 0;
            }
            result = (result + i) * 37;
            if (this.receiverId != null) {
                // receiverId is added last without a further multiply, so it carries weight 1.
                i2 = this.receiverId.hashCode();
            }
            result += i2;
            this.hashCode = result;
        }
        return result;
    }
}

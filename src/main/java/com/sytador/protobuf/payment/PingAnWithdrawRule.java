/*
 * Holds one immutable title-and-content pair, the element type of PingAnWithdrawConfig's ruleList,
 * along with unknown-field bytes from decoding. newBuilder() copies both strings and the unknown
 * fields into a builder. equals and hashCode use the same three values, so messages that are equal
 * by equals hash alike.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class PingAnWithdrawRule extends Message<PingAnWithdrawRule, PingAnWithdrawRule$Builder> {
    public static final ProtoAdapter<PingAnWithdrawRule> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnWithdrawRule.class);
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_TITLE = "";
    /**
     * Tag 2 even though it is declared first. The constructor takes title (tag 1) before content,
     * so its two String parameters must not be swapped.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String content;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String title;

    public PingAnWithdrawRule(String title, String content) {
        this(title, content, ByteString.EMPTY);
    }

    public PingAnWithdrawRule(String title, String content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.content = content;
    }

    @Override
    public final PingAnWithdrawRule$Builder newBuilder() {
        PingAnWithdrawRule$Builder pingAnWithdrawRule$Builder = new PingAnWithdrawRule$Builder();
        pingAnWithdrawRule$Builder.title = this.title;
        pingAnWithdrawRule$Builder.content = this.content;
        pingAnWithdrawRule$Builder.addUnknownFields(unknownFields());
        return pingAnWithdrawRule$Builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingAnWithdrawRule)) {
            return false;
        }
        PingAnWithdrawRule pingAnWithdrawRule = (PingAnWithdrawRule) obj;
        // A title present on one side and null on the other makes the two rules unequal, while two
        // nulls match.
        if (unknownFields().equals(pingAnWithdrawRule.unknownFields()) && Internal.equals(this.title, pingAnWithdrawRule.title) && Internal.equals(this.content, pingAnWithdrawRule.content)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A nonzero value stored in hashCode is reused. A hash of 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // With unknown-field hash u and both strings null, the result is u*1369. A non-null title
        // adds 37 times its hash, and a non-null content adds its hash once.
        int result = (((unknownFields().hashCode() * 37) + (this.title != null ? this.title.hashCode() : 0)) * 37) + (this.content != null ? this.content.hashCode() : 0);
        this.hashCode = result;
        return result;
    }
}

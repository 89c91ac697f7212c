/*
 * Immutable Wire message carrying a page request: the page size under tag 1 and the page index
 * under tag 2, both INT32. It is made through its constructors or
 * OfflineClientPagingRequest$Builder and turned back into a builder by newBuilder. It is compared
 * and hashed over both values plus any unknown-field bytes.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class OfflineClientPagingRequest extends Message<OfflineClientPagingRequest, OfflineClientPagingRequest$Builder> {
    public static final ProtoAdapter<OfflineClientPagingRequest> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineClientPagingRequest.class);
    public static final Integer DEFAULT_QUERYSIZE = 0;
    /**
     * Both defaults are the same boxed 0; the constructors don't apply them, so unset values stay
     * null.
     */
    public static final Integer DEFAULT_QUERYINDEX = DEFAULT_QUERYSIZE;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;

    public OfflineClientPagingRequest(final Integer querySize, final Integer queryIndex) {
        this(querySize, queryIndex, ByteString.EMPTY);
    }

    public OfflineClientPagingRequest(final Integer querySize, final Integer queryIndex, final ByteString byteString) {
        super(OfflineClientPagingRequest.ADAPTER, byteString);
        this.querySize = querySize;
        this.queryIndex = queryIndex;
    }

    public OfflineClientPagingRequest$Builder newBuilder() {
        final OfflineClientPagingRequest$Builder builder = new OfflineClientPagingRequest$Builder();
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        // Carries the unknown bytes over so that a request rebuilt unchanged still equals this
        // one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineClientPagingRequest)) {
            return false;
        }
        final OfflineClientPagingRequest offlineClientPagingRequest = (OfflineClientPagingRequest)o;
        return this.unknownFields().equals(offlineClientPagingRequest.unknownFields()) && Internal.equals(this.querySize, offlineClientPagingRequest.querySize) && Internal.equals(this.queryIndex, offlineClientPagingRequest.queryIndex);
    }

    public int hashCode() {
        int cachedHashCode = this.hashCode;
        if (cachedHashCode == 0) {
            // With unknown-bytes hash u, querySize 10 and queryIndex 2, the result is (u*37 +
            // 10)*37 + 2 = 1369u + 372.
            cachedHashCode = (this.unknownFields().hashCode() * 37 + ((this.querySize != null) ? this.querySize.hashCode() : 0)) * 37 + ((this.queryIndex != null) ? this.queryIndex.hashCode() : 0);
            this.hashCode = cachedHashCode;
        }
        return cachedHashCode;
    }
}

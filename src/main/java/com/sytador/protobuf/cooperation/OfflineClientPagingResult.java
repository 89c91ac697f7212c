/*
 * Immutable Wire message answering a paged query. It holds a total record count, a query count,
 * the page size and index, and a repeated list of OfflineClientDetail messages encoded under tag 5
 * with that class's ADAPTER. The constructor freezes the list, and newBuilder hands the builder
 * its own mutable copy. equals and hashCode cover all five fields and the unknown bytes.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class OfflineClientPagingResult extends Message<OfflineClientPagingResult, OfflineClientPagingResult$Builder> {
    public static final ProtoAdapter<OfflineClientPagingResult> ADAPTER = ProtoAdapter.newMessageAdapter(OfflineClientPagingResult.class);
    public static final Integer DEFAULT_RECORDCOUNT = 0;
    public static final Integer DEFAULT_QUERYCOUNT = DEFAULT_RECORDCOUNT;
    public static final Integer DEFAULT_QUERYSIZE = DEFAULT_QUERYCOUNT;
    /**
     * All four Integer defaults are the same boxed 0, and the constructors apply none of them.
     */
    public static final Integer DEFAULT_QUERYINDEX = DEFAULT_QUERYSIZE;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer recordCount;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryCount;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;

    /**
     * REPEATED means each element is written as its own tag-5 entry, so an empty list writes
     * nothing and decodes back to an empty list.
     */
    @WireField(tag = 5, adapter = "com.sytador.protobuf.cooperation.OfflineClientDetail#ADAPTER", label = WireField.Label.REPEATED)
    public final List<OfflineClientDetail> list;

    public OfflineClientPagingResult(final Integer recordCount, final Integer queryCount, final Integer querySize, final Integer queryIndex, final List<OfflineClientDetail> list) {
        this(recordCount, queryCount, querySize, queryIndex, list, ByteString.EMPTY);
    }

    public OfflineClientPagingResult(final Integer recordCount, final Integer queryCount, final Integer querySize, final Integer queryIndex, final List<OfflineClientDetail> list, final ByteString byteString) {
        super(OfflineClientPagingResult.ADAPTER, byteString);
        this.recordCount = recordCount;
        this.queryCount = queryCount;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
        // Kept as an immutable copy, so neither the builder nor the caller can change this
        // message's list afterwards; equals and hashCode call the list directly without a null
        // check.
        this.list = Internal.immutableCopyOf("list", list);
    }

    public OfflineClientPagingResult$Builder newBuilder() {
        final OfflineClientPagingResult$Builder builder = new OfflineClientPagingResult$Builder();
        builder.recordCount = this.recordCount;
        builder.queryCount = this.queryCount;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        // A separate mutable copy, so adding to the builder's list leaves this message untouched.
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineClientPagingResult)) {
            return false;
        }
        final OfflineClientPagingResult offlineClientPagingResult = (OfflineClientPagingResult)o;
        // The lists are compared with List.equals, element by element in order, so the same
        // details in another order make two results unequal.
        return this.unknownFields().equals(offlineClientPagingResult.unknownFields()) && Internal.equals(this.recordCount, offlineClientPagingResult.recordCount) && Internal.equals(this.queryCount, offlineClientPagingResult.queryCount) && Internal.equals(this.querySize, offlineClientPagingResult.querySize) && Internal.equals(this.queryIndex, offlineClientPagingResult.queryIndex) && this.list.equals(offlineClientPagingResult.list);
    }

    public int hashCode() {
        int cachedHashCode = this.hashCode;
        if (cachedHashCode == 0) {
            // Same multiply-by-37 scheme as the other messages; the list contributes its
            // List.hashCode, which depends on element order.
            cachedHashCode = ((((this.unknownFields().hashCode() * 37 + ((this.recordCount != null) ? this.recordCount.hashCode() : 0)) * 37 + ((this.queryCount != null) ? this.queryCount.hashCode() : 0)) * 37 + ((this.querySize != null) ? this.querySize.hashCode() : 0)) * 37 + ((this.queryIndex != null) ? this.queryIndex.hashCode() : 0)) * 37 + this.list.hashCode();
            this.hashCode = cachedHashCode;
        }
        return cachedHashCode;
    }
}

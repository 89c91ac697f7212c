/*
 * Immutable Wire protobuf message for a paged order query: two strings and two int32 values at
 * tags 1 to 4, plus unknown fields kept from decoding. ADAPTER reads the @WireField annotations to
 * encode and decode it. equals, hashCode and newBuilder all include the unknown fields, so a
 * decode, edit and re-encode keeps them.
 */
package com.sytador.protobuf.carOrder;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CommonOrderPagingQuery extends Message<CommonOrderPagingQuery, CommonOrderPagingQuery$Builder> {
    public static final ProtoAdapter<CommonOrderPagingQuery> ADAPTER = ProtoAdapter.newMessageAdapter(CommonOrderPagingQuery.class);
    /**
     * Zero and empty-string defaults for the fields; the constructors store nulls as given rather
     * than using these.
     */
    public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
    public static final String DEFAULT_QUERYTYPE = "";
    public static final String DEFAULT_TIMERANGE = "";
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String queryType;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String timeRange;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;

    public CommonOrderPagingQuery(String queryType, String timeRange, Integer querySize, Integer queryIndex) {
        this(queryType, timeRange, querySize, queryIndex, ByteString.EMPTY);
    }

    /**
     * ADAPTER and unknownFields go to the Message base class before the fields are set; the
     * four-argument constructor passes ByteString.EMPTY.
     */
    public CommonOrderPagingQuery(String queryType, String timeRange, Integer querySize, Integer queryIndex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.queryType = queryType;
        this.timeRange = timeRange;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommonOrderPagingQuery)) {
            return false;
        }
        CommonOrderPagingQuery commonOrderPagingQuery = (CommonOrderPagingQuery) obj;
        // Unknown fields are compared first, then each field null-safely through Internal.equals;
        // querySize and queryIndex are Integer objects, so they are compared by value.
        return (unknownFields().equals(commonOrderPagingQuery.unknownFields())) && Internal.equals(this.queryType, commonOrderPagingQuery.queryType) && Internal.equals(this.timeRange, commonOrderPagingQuery.timeRange) && Internal.equals(this.querySize, commonOrderPagingQuery.querySize) && Internal.equals(this.queryIndex, commonOrderPagingQuery.queryIndex);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed. The sum
        // is U*37^4 + queryType*37^3 + timeRange*37^2 + querySize*37 + queryIndex, where U is the
        // unknown fields' hash. For example, querySize 20 and queryIndex 3 add 740 + 3; nulls
        // count 0 and overflow wraps.
        if (i == 0) {
            i = ((this.queryType != null ? this.queryType.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37;
            i = ((this.timeRange != null ? this.timeRange.hashCode() : 0) + i) * 37;
            i = ((this.querySize != null ? this.querySize.hashCode() : 0) + i) * 37;
            i += this.queryIndex != null ? this.queryIndex.hashCode() : 0;
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final CommonOrderPagingQuery$Builder newBuilder() {
        CommonOrderPagingQuery$Builder builder = new CommonOrderPagingQuery$Builder();
        builder.queryType = this.queryType;
        builder.timeRange = this.timeRange;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

/*
 * Immutable protobuf message holding a member id, a deal type, a time region and a repeated list
 * of time filter strings, encoded and decoded through ADAPTER. Instances come from the
 * constructors or from PingAnFundLogFilters$Builder, and newBuilder() turns one back into a
 * builder for edited copies. Bytes for tags this class does not know are kept in unknownFields and
 * count in equals and hashCode.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PingAnFundLogFilters extends Message<PingAnFundLogFilters, PingAnFundLogFilters$Builder> {
    public static final ProtoAdapter<PingAnFundLogFilters> ADAPTER = ProtoAdapter.newMessageAdapter(PingAnFundLogFilters.class);
    public static final String DEFAULT_DEALTYPE = "";
    public static final String DEFAULT_MEMBERID = "";
    public static final String DEFAULT_TIMEREGION = "";

    /**
     * Tag numbers fix the encoded layout; changing one breaks compatibility with data that is
     * already encoded.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String memberId;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String dealType;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String timeRegion;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> timeFilter;

    public PingAnFundLogFilters(String memberId, String dealType, String timeRegion, List<String> timeFilter) {
        this(memberId, dealType, timeRegion, timeFilter, ByteString.EMPTY);
    }

    public PingAnFundLogFilters(String memberId, String dealType, String timeRegion, List<String> timeFilter, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.memberId = memberId;
        this.dealType = dealType;
        this.timeRegion = timeRegion;
        // An immutable copy, so later edits to the builder's or the caller's list cannot change
        // this message.
        this.timeFilter = Internal.immutableCopyOf("timeFilter", timeFilter);
    }

    @Override
    public final PingAnFundLogFilters$Builder newBuilder() {
        PingAnFundLogFilters$Builder builder = new PingAnFundLogFilters$Builder();
        builder.memberId = this.memberId;
        builder.dealType = this.dealType;
        builder.timeRegion = this.timeRegion;
        // A mutable copy lets the builder be edited without touching this message's list.
        builder.timeFilter = Internal.copyOf("timeFilter", this.timeFilter);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingAnFundLogFilters)) {
            return false;
        }
        PingAnFundLogFilters pingAnFundLogFilters = (PingAnFundLogFilters) obj;
        // Scalar fields go through the null-safe Internal.equals; timeFilter uses List.equals, so
        // element order and duplicates matter.
        return unknownFields().equals(pingAnFundLogFilters.unknownFields()) && Internal.equals(this.memberId, pingAnFundLogFilters.memberId) && Internal.equals(this.dealType, pingAnFundLogFilters.dealType) && Internal.equals(this.timeRegion, pingAnFundLogFilters.timeRegion) && this.timeFilter.equals(pingAnFundLogFilters.timeFilter);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each field is folded in as h = (h + fieldHash) * 37, with null counting as 0. With
        // unknownFields hash u and field hashes a, b, c, t, the result is
        // (((u*37+a)*37+b)*37+c)*37+t. It is cached in hashCode, where 0 means not yet computed,
        // so a true hash of 0 is recomputed on every call.
        i = unknownFields().hashCode() * 37;
        String str = this.memberId;
        int hashCode = (((i + (str != null ? str.hashCode() : 0)) * 37) + (this.dealType != null ? this.dealType.hashCode() : 0)) * 37;
        String str2 = this.timeRegion;
        hashCode = ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 37) + this.timeFilter.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }
}

/*
 * Immutable Wire message holding a repeated list of CarModelBrief entries plus a total and a
 * timestamp. Its ADAPTER encodes each list element with CarModelBrief.ADAPTER. The builder creates
 * instances, and newBuilder copies one back for editing. Equality and the cached hash cover all
 * three fields and the unknown-field bytes.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

import java.util.List;

public final class CarModelBriefList extends Message<CarModelBriefList, CarModelBriefList$Builder> {
    public static final ProtoAdapter<CarModelBriefList> ADAPTER = ProtoAdapter.newMessageAdapter(CarModelBriefList.class);
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;

    /**
     * REPEATED: each element is written as its own tag-1 entry and encoded by the nested adapter
     * named here.
     */
    @WireField(adapter = "com.sytador.protobuf.car.CarModelBrief#ADAPTER", tag = 1, label = WireField.Label.REPEATED)
    public final List<CarModelBrief> modelList;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer total;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long timestamp;

    public CarModelBriefList(List<CarModelBrief> modelList, Integer total, Long timestamp) {
        this(modelList, total, timestamp, ByteString.EMPTY);
    }

    public CarModelBriefList(List<CarModelBrief> modelList, Integer total, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an unmodifiable list, so later changes to the builder's or caller's list
        // cannot alter this message.
        this.modelList = Internal.immutableCopyOf("modelList", modelList);
        this.total = total;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarModelBriefList)) {
            return false;
        }
        CarModelBriefList o = (CarModelBriefList) other;
        // List equality is element-wise and order-sensitive, using CarModelBrief.equals for each
        // element.
        return unknownFields().equals(o.unknownFields()) && this.modelList.equals(o.modelList) && Internal.equals(this.total, o.total) && Internal.equals(this.timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // hashCode caches the computed hash; 0 means not yet computed
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The list term has no null guard, relying on immutableCopyOf having produced a list. For
        // example, unknown hash u and list hash L give (u*37 + L)*37 before total is added.
        int hashCode = ((unknownFields().hashCode() * 37) + this.modelList.hashCode()) * 37;
        int result2 = (this.total != null ? this.total.hashCode() : 0) + hashCode;
        int result3 = (result2 * 37) + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        this.hashCode = result3;
        return result3;
    }

    @Override
    public CarModelBriefList$Builder newBuilder() {
        CarModelBriefList$Builder builder = new CarModelBriefList$Builder();
        // Makes a mutable copy, so builder edits do not touch this message's unmodifiable list.
        builder.modelList = Internal.copyOf("modelList", this.modelList);
        builder.total = this.total;
        builder.timestamp = this.timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

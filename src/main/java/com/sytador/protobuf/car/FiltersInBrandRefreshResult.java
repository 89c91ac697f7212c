/*
 * Holds a protobuf response made of three collections: repeated CarModelForFilter entries (tag 1),
 * a map from string keys to int32 values (tag 2) and repeated RegionForFilter entries (tag 3). The
 * constructor freezes each collection, and equals and hashCode combine all three with the
 * unknown-field bytes. newBuilder() hands out mutable copies, so a changed result can be built
 * without touching this one. ADAPTER, derived by Wire from the annotations, handles the encoding.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;
import java.util.Map;

public final class FiltersInBrandRefreshResult extends Message<FiltersInBrandRefreshResult, FiltersInBrandRefreshResult$Builder> {
    public static final ProtoAdapter<FiltersInBrandRefreshResult> ADAPTER = ProtoAdapter.newMessageAdapter(FiltersInBrandRefreshResult.class);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.car.CarModelForFilter#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CarModelForFilter> modelFilters;
    /**
     * keyAdapter makes this a map field with string keys and int32 values rather than a repeated
     * field.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, Integer> colorFilters;
    @WireField(tag = 3, adapter = "com.sytador.protobuf.car.RegionForFilter#ADAPTER", label = WireField.Label.REPEATED)
    public final List<RegionForFilter> regionFilters;

    public FiltersInBrandRefreshResult(List<CarModelForFilter> modelFilters, Map<String, Integer> colorFilters, List<RegionForFilter> regionFilters) {
        this(modelFilters, colorFilters, regionFilters, ByteString.EMPTY);
    }

    public FiltersInBrandRefreshResult(List<CarModelForFilter> modelFilters, Map<String, Integer> colorFilters, List<RegionForFilter> regionFilters, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.modelFilters = Internal.immutableCopyOf("modelFilters", modelFilters);
        // Immutable copies, so the collections passed in can be changed later without affecting
        // the message.
        this.colorFilters = Internal.immutableCopyOf("colorFilters", colorFilters);
        this.regionFilters = Internal.immutableCopyOf("regionFilters", regionFilters);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FiltersInBrandRefreshResult)) {
            return false;
        }
        FiltersInBrandRefreshResult o = (FiltersInBrandRefreshResult) other;
        // Lists compare element by element in order, while the map compares by entries, so key
        // order does not matter for equality.
        if (unknownFields().equals(o.unknownFields()) && this.modelFilters.equals(o.modelFilters) && this.colorFilters.equals(o.colorFilters) && this.regionFilters.equals(o.regionFilters)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: with unknown-field hash U and all three collections empty, the result is
        // ((U*37+1)*37+0)*37+1 = U*50653+1370, since the empty lists hash to 1 and the empty map
        // to 0.
        int result2 = (((((unknownFields().hashCode() * 37) + this.modelFilters.hashCode()) * 37) + this.colorFilters.hashCode()) * 37) + this.regionFilters.hashCode();
        this.hashCode = result2;
        return result2;
    }

    @Override
    public final FiltersInBrandRefreshResult$Builder newBuilder() {
        FiltersInBrandRefreshResult$Builder builder = new FiltersInBrandRefreshResult$Builder();
        builder.modelFilters = Internal.copyOf("modelFilters", this.modelFilters);
        builder.colorFilters = Internal.copyOf("colorFilters", this.colorFilters);
        builder.regionFilters = Internal.copyOf("regionFilters", this.regionFilters);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

/*
 * Immutable Wire message for a car model with a filterCount: id, name, guide price range, group
 * and count. Tags 1 to 5 carry the same types as in CarModelBrief, while tag 6 is an int32 here
 * but a string there. ADAPTER handles encoding, the builder creates instances, and equality and
 * the cached hash include unknown fields.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class CarModelForFilter extends Message<CarModelForFilter, CarModelForFilter$Builder> {
    public static final ProtoAdapter<CarModelForFilter> ADAPTER = ProtoAdapter.newMessageAdapter(CarModelForFilter.class);
    public static final String DEFAULT_GROUP = "";
    public static final String DEFAULT_NAME = "";
    /**
     * Zero and empty defaults serve as reference values for callers; the constructor does not
     * apply them.
     */
    public static final Integer DEFAULT_FILTERCOUNT = 0;
    public static final Integer DEFAULT_ID = 0;
    public static final Long DEFAULT_GUIDEPRICEMAX = 0L;
    public static final Long DEFAULT_GUIDEPRICEMIN = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long guidePriceMin;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long guidePriceMax;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String group;

    /**
     * Int32 at tag 6, whereas the same tag in CarModelBrief carries a string, so the two message
     * types differ at this field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
    public final Integer filterCount;

    public CarModelForFilter(Integer id, String name, Long guidePriceMin, Long guidePriceMax, String group, Integer filterCount) {
        // Convenience form that retains no unknown fields.
        this(id, name, guidePriceMin, guidePriceMax, group, filterCount, ByteString.EMPTY);
    }

    public CarModelForFilter(Integer id, String name, Long guidePriceMin, Long guidePriceMax, String group, Integer filterCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.guidePriceMin = guidePriceMin;
        this.guidePriceMax = guidePriceMax;
        this.group = group;
        this.filterCount = filterCount;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarModelForFilter)) {
            return false;
        }
        CarModelForFilter o = (CarModelForFilter) other;
        // Null-safe comparison of each field. Two messages that differ only in retained unknown
        // bytes are unequal.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.guidePriceMin, o.guidePriceMin) && Internal.equals(this.guidePriceMax, o.guidePriceMax) && Internal.equals(this.group, o.group) && Internal.equals(this.filterCount, o.filterCount);
    }

    @Override
    public int hashCode() {
        // hashCode caches the computed hash; 0 means not yet computed
        int result = this.hashCode;
        // Returns the cached value. A computed hash of exactly 0 is recomputed each time, with the
        // same outcome.
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // as 0. For example, a running value of 2 and a name hash of 10 give 2*37 + 10 = 84.
        int hashCode = (this.id != null ? this.id.hashCode() : 0) + (unknownFields().hashCode() * 37);
        int result2 = (this.name != null ? this.name.hashCode() : 0) + (hashCode * 37);
        int result3 = (this.guidePriceMin != null ? this.guidePriceMin.hashCode() : 0) + (result2 * 37);
        int result4 = (this.guidePriceMax != null ? this.guidePriceMax.hashCode() : 0) + (result3 * 37);
        int result5 = (this.group != null ? this.group.hashCode() : 0) + (result4 * 37);
        int result6 = (this.filterCount != null ? this.filterCount.hashCode() : 0) + (result5 * 37);
        this.hashCode = result6;
        return result6;
    }

    @Override
    public CarModelForFilter$Builder newBuilder() {
        CarModelForFilter$Builder builder = new CarModelForFilter$Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.guidePriceMin = this.guidePriceMin;
        builder.guidePriceMax = this.guidePriceMax;
        builder.group = this.group;
        builder.filterCount = this.filterCount;
        // Keeps unknown fields, so a round trip through the builder preserves them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

/*
 * Immutable Wire protobuf message describing a car model by id, name, guide price bounds, group
 * and spec type. The reflective ADAPTER reads the @WireField tags to encode and decode it. The
 * builder assembles instances, and newBuilder copies one back into a builder for edits. Equality
 * and the cached hash both cover every field and the unknown-field bytes.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class CarModelBrief extends Message<CarModelBrief, CarModelBrief$Builder> {
    public static final ProtoAdapter<CarModelBrief> ADAPTER = ProtoAdapter.newMessageAdapter(CarModelBrief.class);
    /**
     * Empty-string and zero defaults; the constructor stores null as given rather than
     * substituting these.
     */
    public static final String DEFAULT_GROUP = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_SPECTYPE = "";
    public static final Integer DEFAULT_ID = 0;
    public static final Long DEFAULT_GUIDEPRICEMAX = 0L;
    public static final Long DEFAULT_GUIDEPRICEMIN = 0L;

    /**
     * Tag numbers identify fields on the wire, so changing one breaks compatibility with data
     * already encoded.
     */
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

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String specType;

    public CarModelBrief(Integer id, String name, Long guidePriceMin, Long guidePriceMax, String group, String specType) {
        // Passes the empty byte string, so no unknown fields are retained or re-encoded.
        this(id, name, guidePriceMin, guidePriceMax, group, specType, ByteString.EMPTY);
    }

    public CarModelBrief(Integer id, String name, Long guidePriceMin, Long guidePriceMax, String group, String specType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.guidePriceMin = guidePriceMin;
        this.guidePriceMax = guidePriceMax;
        this.group = group;
        this.specType = specType;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarModelBrief)) {
            return false;
        }
        CarModelBrief o = (CarModelBrief) other;
        // Unknown fields are compared first. Internal.equals treats two nulls as equal, so an
        // unset field matches only another unset field, not one holding the default value.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.guidePriceMin, o.guidePriceMin) && Internal.equals(this.guidePriceMax, o.guidePriceMax) && Internal.equals(this.group, o.group) && Internal.equals(this.specType, o.specType);
    }

    @Override
    public int hashCode() {
        // hashCode caches the computed hash; 0 means not yet computed
        int result = this.hashCode;
        // A real hash that happens to equal 0 is recomputed on every call, but with the same
        // result.
        if (result != 0) {
            return result;
        }
        // Folds the fields in declaration order with multiplier 37, with null counting as 0. For
        // example, with unknown-field hash u and id 5, this step gives 5 + u*37.
        int hashCode = (this.id != null ? this.id.hashCode() : 0) + (unknownFields().hashCode() * 37);
        int result2 = (this.name != null ? this.name.hashCode() : 0) + (hashCode * 37);
        int result3 = (this.guidePriceMin != null ? this.guidePriceMin.hashCode() : 0) + (result2 * 37);
        int result4 = (this.guidePriceMax != null ? this.guidePriceMax.hashCode() : 0) + (result3 * 37);
        int result5 = (this.group != null ? this.group.hashCode() : 0) + (result4 * 37);
        int result6 = (this.specType != null ? this.specType.hashCode() : 0) + (result5 * 37);
        this.hashCode = result6;
        return result6;
    }

    @Override
    public CarModelBrief$Builder newBuilder() {
        CarModelBrief$Builder builder = new CarModelBrief$Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.guidePriceMin = this.guidePriceMin;
        builder.guidePriceMax = this.guidePriceMax;
        builder.group = this.group;
        builder.specType = this.specType;
        // Carries unknown fields over, so a rebuilt message re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

}

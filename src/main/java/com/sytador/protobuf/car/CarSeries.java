/*
 * Immutable protobuf message for a car series: an int32 id (tag 1), name and group strings (tags 2
 * and 3) and an int32 spec type (tag 4). ADAPTER reads the @WireField tags to encode and decode
 * it. Unknown tags are kept in unknownFields and count in equals and hashCode. newBuilder copies
 * them into the builder, so a rebuilt series keeps them.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class CarSeries extends Message<CarSeries, CarSeries$Builder> {
    /**
     * Empty or zero defaults per field. The constructor does not apply them, so an unset field
     * stays null in the object.
     */
    public static final String DEFAULT_GROUP = "";
    public static final String DEFAULT_NAME = "";
    public static final ProtoAdapter<CarSeries> ADAPTER = ProtoAdapter.newMessageAdapter(CarSeries.class);
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_SPECTYPE = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String group;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer specType;

    public CarSeries(Integer id, String name, String group, Integer specType) {
        this(id, name, group, specType, ByteString.EMPTY);
    }

    public CarSeries(Integer id, String name, String group, Integer specType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.group = group;
        this.specType = specType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarSeries)) {
            return false;
        }
        CarSeries o = (CarSeries) other;
        // Two series are equal only when unknownFields and all four fields match, with nulls
        // matching nulls.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.group, o.group) && Internal.equals(this.specType, o.specType);
    }

    @Override
    public final int hashCode() {
        // Cached after the first computation. Since 0 doubles as not yet computed, a hash of 0 is
        // recalculated each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // With unknownFields hash u, id 2, name and group null and specType 1, the result is
        // ((((u*37+2)*37+0)*37+0)*37)+1 = u*37^4 + 2*37^3 + 1, wrapping on overflow.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.id != null) {
            i = this.id.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.name != null) {
            i = this.name.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.group != null) {
            i = this.group.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.specType != null) {
            i = this.specType.hashCode();
        } else {
            i = 0;
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public final CarSeries$Builder newBuilder() {
        CarSeries$Builder builder = new CarSeries$Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.group = this.group;
        builder.specType = this.specType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

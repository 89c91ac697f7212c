/*
 * Holds one protobuf message with three fields: a repeated list of CarSeries (tag 1), an int32
 * total (tag 2) and an int64 timestamp (tag 3). The ADAPTER that Wire builds from the @WireField
 * annotations reads and writes the wire form. The constructor, equals, hashCode and newBuilder all
 * carry the unknown-field bytes along with the declared fields. Instances do not change after
 * construction; to edit one, call newBuilder(), change the builder and build() a new message.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarSeriesList extends Message<CarSeriesList, CarSeriesList$Builder> {
    public static final ProtoAdapter<CarSeriesList> ADAPTER = ProtoAdapter.newMessageAdapter(CarSeriesList.class);

    /**
     * Zero default for total; the constructor does not put it in place of null, so an unset total
     * stays null on the instance.
     */
    public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);

    public static final Long DEFAULT_TIMESTAMP = Long.valueOf(0);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.car.CarSeries#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CarSeries> seriesList;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer total;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long timestamp;

    public CarSeriesList(List<CarSeries> seriesList, Integer total, Long timestamp) {
        this(seriesList, total, timestamp, ByteString.EMPTY);
    }

    public CarSeriesList(List<CarSeries> seriesList, Integer total, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored list is an immutable copy, so later changes to the caller's list do not show
        // through.
        this.seriesList = Internal.immutableCopyOf("seriesList", seriesList);
        this.total = total;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarSeriesList)) {
            return false;
        }
        CarSeriesList o = (CarSeriesList) other;
        if (!unknownFields().equals(o.unknownFields()) || !this.seriesList.equals(o.seriesList) || !Internal.equals(this.total, o.total) || !Internal.equals(this.timestamp, o.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
        // Example: with unknown-field hash U, an empty list (hash 1), total 3 and a null
        // timestamp, the result is ((U*37+1)*37+3)*37+0.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        int hashCode = (((unknownFields().hashCode() * 37) + this.seriesList.hashCode()) * 37) + (this.total != null ? this.total.hashCode() : 0);
        if (this.timestamp != null) {
            i = this.timestamp.hashCode();
        }
        result = (hashCode * 37) + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public final CarSeriesList$Builder newBuilder() {
        CarSeriesList$Builder builder = new CarSeriesList$Builder();
        // A mutable copy lets the builder's list be edited without touching this message's
        // immutable list.
        builder.seriesList = Internal.copyOf("seriesList", this.seriesList);
        builder.total = this.total;
        builder.timestamp = this.timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

/*
 * Immutable protobuf message describing a car product search at tags 1 to 9. It holds keyword,
 * spec name and outer colour scheme strings, a region id, a CarProductSortType, longitude and
 * latitude doubles, and query size and index for paging. ADAPTER encodes and decodes it from the
 * @WireField annotations, and the enum field goes through CarProductSortType.ADAPTER. Unknown tags
 * are kept in unknownFields, which equals, hashCode and newBuilder all carry along.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class CarProductSearchForm extends Message<CarProductSearchForm, CarProductSearchForm$Builder> {
    /**
     * Defaults for each field: empty, zero or CarProductSortType.Default. The constructor never
     * applies them, so unset fields remain null.
     */
    public static final String DEFAULT_KEYWORD = "";
    public static final String DEFAULT_OUTERCOLORSCHEME = "";
    public static final String DEFAULT_SPECNAME = "";
    public static final ProtoAdapter<CarProductSearchForm> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductSearchForm.class);
    public static final Integer DEFAULT_REGIONID = 0;
    public static final CarProductSortType DEFAULT_SORTTYPE = CarProductSortType.Default;
    public static final Double DEFAULT_LONGITUDE = Double.valueOf(0.0d);
    public static final Double DEFAULT_LATITUDE = Double.valueOf(0.0d);
    public static final Integer DEFAULT_QUERYSIZE = 0;
    public static final Integer DEFAULT_QUERYINDEX = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String keyword;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String specName;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String outerColorScheme;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer regionId;
    /**
     * The wire number is the constant's getValue(), not its ordinal, so DistanceDesc is written as
     * 4.
     */
    @WireField(tag = 5, adapter = "com.sytador.protobuf.car.CarProductSortType#ADAPTER")
    public final CarProductSortType sortType;
    /**
     * Longitude is tag 6 and latitude tag 7. Both constructors take them in that order, so swapped
     * arguments silently swap the coordinates.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double longitude;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double latitude;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;

    public CarProductSearchForm(String keyword, String specName, String outerColorScheme, Integer regionId, CarProductSortType sortType, Double longitude, Double latitude, Integer querySize, Integer queryIndex) {
        this(keyword, specName, outerColorScheme, regionId, sortType, longitude, latitude, querySize, queryIndex, ByteString.EMPTY);
    }

    public CarProductSearchForm(String keyword, String specName, String outerColorScheme, Integer regionId, CarProductSortType sortType, Double longitude, Double latitude, Integer querySize, Integer queryIndex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.keyword = keyword;
        this.specName = specName;
        this.outerColorScheme = outerColorScheme;
        this.regionId = regionId;
        this.sortType = sortType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.querySize = querySize;
        // No copying is needed, because every field is a String, a boxed number or an enum
        // constant.
        this.queryIndex = queryIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarProductSearchForm)) {
            return false;
        }
        CarProductSearchForm o = (CarProductSearchForm) other;
        // Compares unknownFields, then each of the nine fields null-safely. The Double fields use
        // Double.equals, so two NaN values compare equal and 0.0 differs from -0.0.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.keyword, o.keyword) && Internal.equals(this.specName, o.specName) && Internal.equals(this.outerColorScheme, o.outerColorScheme) && Internal.equals(this.regionId, o.regionId) && Internal.equals(this.sortType, o.sortType) && Internal.equals(this.longitude, o.longitude) && Internal.equals(this.latitude, o.latitude) && Internal.equals(this.querySize, o.querySize) && Internal.equals(this.queryIndex, o.queryIndex);
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited hashCode field. A computed hash of exactly 0 is not remembered
        // and is worked out again on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Folds acc = acc*37 + h for unknownFields, then tags 1 to 9, with a null field adding 0.
        // With only regionId = 7 set and unknownFields hash u, the result is u*37^9 + 7*37^5 in
        // wrapping int arithmetic.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.keyword != null) {
            i = this.keyword.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.specName != null) {
            i = this.specName.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.outerColorScheme != null) {
            i = this.outerColorScheme.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.regionId != null) {
            i = this.regionId.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.sortType != null) {
            i = this.sortType.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.longitude != null) {
            i = this.longitude.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.latitude != null) {
            i = this.latitude.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.querySize != null) {
            i = this.querySize.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.queryIndex != null) {
            i = this.queryIndex.hashCode();
        } else {
            i = 0;
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public final CarProductSearchForm$Builder newBuilder() {
        CarProductSearchForm$Builder builder = new CarProductSearchForm$Builder();
        builder.keyword = this.keyword;
        builder.specName = this.specName;
        builder.outerColorScheme = this.outerColorScheme;
        builder.regionId = this.regionId;
        builder.sortType = this.sortType;
        builder.longitude = this.longitude;
        builder.latitude = this.latitude;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        // Unknown bytes ride along, so rebuilding after an edit does not drop them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

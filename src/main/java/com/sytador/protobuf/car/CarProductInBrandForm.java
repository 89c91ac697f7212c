/*
 * An immutable wire message of ten fields tagged 1 to 10: two strings, five int32 ids and
 * counters, a CarProductSortType and a longitude/latitude pair of doubles, encoded by the
 * reflective ADAPTER. Instances come from CarProductInBrandForm$Builder.build(), from the
 * constructors, or from decoding. newBuilder() copies them back into a builder for modification.
 * equals() and hashCode() cover all ten fields plus the unknown-field bytes, and the hash is
 * cached after its first nonzero result.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CarProductInBrandForm extends Message<CarProductInBrandForm, CarProductInBrandForm$Builder> {
    public static final ProtoAdapter<CarProductInBrandForm> ADAPTER = ProtoAdapter.newMessageAdapter(CarProductInBrandForm.class);
    public static final String DEFAULT_KEYWORD = "";
    public static final Integer DEFAULT_SERIESID = 0;
    public static final Integer DEFAULT_MODELID = 0;
    public static final String DEFAULT_OUTERCOLORSCHEME = "";
    public static final Integer DEFAULT_REGIONID = 0;
    /**
     * Default constants describe absent fields only; the constructors never apply them, so unset
     * fields stay null.
     */
    public static final CarProductSortType DEFAULT_SORTTYPE = CarProductSortType.Default;
    public static final Double DEFAULT_LONGITUDE = Double.valueOf(0.0d);
    public static final Double DEFAULT_LATITUDE = Double.valueOf(0.0d);
    public static final Integer DEFAULT_QUERYSIZE = 0;
    public static final Integer DEFAULT_QUERYINDEX = 0;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String keyword;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer seriesId;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer modelId;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String outerColorScheme;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer regionId;

    @WireField(tag = 6, adapter = "com.sytador.protobuf.car.CarProductSortType#ADAPTER")
    public final CarProductSortType sortType;

    /**
     * Longitude is tag 7 and latitude tag 8, and that order holds in both constructors and in the
     * builder's build().
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double longitude;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double latitude;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;

    /**
     * Delegates with ByteString.EMPTY for messages that carry no unknown fields.
     */
    public CarProductInBrandForm(String keyword, Integer seriesId, Integer modelId, String outerColorScheme, Integer regionId, CarProductSortType sortType, Double longitude, Double latitude, Integer querySize, Integer queryIndex) {
        this(keyword, seriesId, modelId, outerColorScheme, regionId, sortType, longitude, latitude, querySize, queryIndex, ByteString.EMPTY);
    }

    public CarProductInBrandForm(String keyword, Integer seriesId, Integer modelId, String outerColorScheme, Integer regionId, CarProductSortType sortType, Double longitude, Double latitude, Integer querySize, Integer queryIndex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.keyword = keyword;
        this.seriesId = seriesId;
        this.modelId = modelId;
        this.outerColorScheme = outerColorScheme;
        this.regionId = regionId;
        this.sortType = sortType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarProductInBrandForm)) {
            return false;
        }
        CarProductInBrandForm o = (CarProductInBrandForm) other;
        // Internal.equals treats two nulls as equal. Double.equals compares bit patterns, so a
        // longitude of 0.0 differs from -0.0, while NaN equals NaN.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.keyword, o.keyword) && Internal.equals(this.seriesId, o.seriesId) && Internal.equals(this.modelId, o.modelId) && Internal.equals(this.outerColorScheme, o.outerColorScheme) && Internal.equals(this.regionId, o.regionId) && Internal.equals(this.sortType, o.sortType) && Internal.equals(this.longitude, o.longitude) && Internal.equals(this.latitude, o.latitude) && Internal.equals(this.querySize, o.querySize) && Internal.equals(this.queryIndex, o.queryIndex)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A stored 0 means the hash is not yet computed, so a hash that really is 0 is recomputed
        // on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each nonnull field adds its own hash before the next multiply by 37, and queryIndex, the
        // last, is added without one. With every field null, the result is
        // unknownFields().hashCode() times 37 to the tenth power, wrapping in int.
        result = unknownFields().hashCode() * 37;
        result = (result + (this.keyword != null ? this.keyword.hashCode() : 0)) * 37;
        result = (result + (this.seriesId != null ? this.seriesId.hashCode() : 0)) * 37;
        result = (result + (this.modelId != null ? this.modelId.hashCode() : 0)) * 37;
        result = (result + (this.outerColorScheme != null ? this.outerColorScheme.hashCode() : 0)) * 37;
        result = (result + (this.regionId != null ? this.regionId.hashCode() : 0)) * 37;
        result = (result + (this.sortType != null ? this.sortType.hashCode() : 0)) * 37;
        result = (result + (this.longitude != null ? this.longitude.hashCode() : 0)) * 37;
        result = (result + (this.latitude != null ? this.latitude.hashCode() : 0)) * 37;
        result = (result + (this.querySize != null ? this.querySize.hashCode() : 0)) * 37;
        result = result + (this.queryIndex != null ? this.queryIndex.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final CarProductInBrandForm$Builder newBuilder() {
        // Field references are copied as they are, and the unknown fields are added so that a
        // rebuilt message keeps them.
        CarProductInBrandForm$Builder builder = new CarProductInBrandForm$Builder();
        builder.keyword = this.keyword;
        builder.seriesId = this.seriesId;
        builder.modelId = this.modelId;
        builder.outerColorScheme = this.outerColorScheme;
        builder.regionId = this.regionId;
        builder.sortType = this.sortType;
        builder.longitude = this.longitude;
        builder.latitude = this.latitude;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

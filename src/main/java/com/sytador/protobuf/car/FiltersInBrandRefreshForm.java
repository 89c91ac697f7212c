/*
 * Models a protobuf request with six optional fields, tags 1 to 6: a keyword, series id, model id,
 * outer color scheme, region id and a CarProductFormChanged enum value. The ADAPTER that Wire
 * builds from the annotations does the encoding, and the constructors store each argument as
 * given. equals, hashCode and newBuilder all walk the same six fields plus the unknown-field
 * bytes. A changed form is made by calling newBuilder(), setting fields on the builder and calling
 * build().
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class FiltersInBrandRefreshForm extends Message<FiltersInBrandRefreshForm, FiltersInBrandRefreshForm$Builder> {
    /**
     * The default constants hold the field defaults of empty string, zero and None; the
     * constructor does not swap them in for null.
     */
    public static final String DEFAULT_KEYWORD = "";
    public static final String DEFAULT_OUTERCOLORSCHEME = "";
    public static final ProtoAdapter<FiltersInBrandRefreshForm> ADAPTER = ProtoAdapter.newMessageAdapter(FiltersInBrandRefreshForm.class);
    public static final Integer DEFAULT_SERIESID = Integer.valueOf(0);
    public static final Integer DEFAULT_MODELID = Integer.valueOf(0);
    public static final Integer DEFAULT_REGIONID = Integer.valueOf(0);
    public static final CarProductFormChanged DEFAULT_FORMCHANGED = CarProductFormChanged.None;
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
    /**
     * The enum field is encoded through the ADAPTER on CarProductFormChanged rather than a
     * built-in scalar adapter.
     */
    @WireField(tag = 6, adapter = "com.sytador.protobuf.car.CarProductFormChanged#ADAPTER")
    public final CarProductFormChanged formChanged;

    public FiltersInBrandRefreshForm(String keyword, Integer seriesId, Integer modelId, String outerColorScheme, Integer regionId, CarProductFormChanged formChanged) {
        this(keyword, seriesId, modelId, outerColorScheme, regionId, formChanged, ByteString.EMPTY);
    }

    public FiltersInBrandRefreshForm(String keyword, Integer seriesId, Integer modelId, String outerColorScheme, Integer regionId, CarProductFormChanged formChanged, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.keyword = keyword;
        this.seriesId = seriesId;
        this.modelId = modelId;
        this.outerColorScheme = outerColorScheme;
        this.regionId = regionId;
        this.formChanged = formChanged;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FiltersInBrandRefreshForm)) {
            return false;
        }
        FiltersInBrandRefreshForm o = (FiltersInBrandRefreshForm) other;
        // A difference in any one field or in the unknown fields makes the forms unequal;
        // Internal.equals treats two nulls as a match.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.keyword, o.keyword) || !Internal.equals(this.seriesId, o.seriesId) || !Internal.equals(this.modelId, o.modelId) || !Internal.equals(this.outerColorScheme, o.outerColorScheme) || !Internal.equals(this.regionId, o.regionId) || !Internal.equals(this.formChanged, o.formChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0 in the inherited cache field means the hash is not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        int hashCode = (unknownFields().hashCode() * 37) + (this.keyword != null ? this.keyword.hashCode() : 0);
        if (this.seriesId != null) {
            i = this.seriesId.hashCode();
        } else {
            i = 0;
        }
        // From here the variables hashCode and i trade roles, but the result equals the usual
        // chain ((((((U*37+keyword)*37+series)*37+model)*37+color)*37+region)*37+formChanged),
        // with each null field counting as 0.
        i = (((i + (hashCode * 37)) * 37) + (this.modelId != null ? this.modelId.hashCode() : 0)) * 37;
        if (this.outerColorScheme != null) {
            hashCode = this.outerColorScheme.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (i + hashCode) * 37;
        if (this.regionId != null) {
            i = this.regionId.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.formChanged != null) {
            i = this.formChanged.hashCode();
        } else {
            i = 0;
        }
        // Example: with unknown-field hash U, only seriesId 4 set and the others null, the result
        // is U*37^6 + 4*37^4 = U*2565726409 + 7496644, taken in int arithmetic, which wraps.
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public final FiltersInBrandRefreshForm$Builder newBuilder() {
        FiltersInBrandRefreshForm$Builder builder = new FiltersInBrandRefreshForm$Builder();
        builder.keyword = this.keyword;
        builder.seriesId = this.seriesId;
        builder.modelId = this.modelId;
        builder.outerColorScheme = this.outerColorScheme;
        builder.regionId = this.regionId;
        builder.formChanged = this.formChanged;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

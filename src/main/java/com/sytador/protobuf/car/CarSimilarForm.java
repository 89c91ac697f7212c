/*
 * Carries a three-field protobuf message: a string source id and two int32 query values, tags 1 to
 * 3. Wire's ADAPTER encodes and decodes it from the annotations. equals and hashCode count the
 * unknown-field bytes too, so two forms with equal fields but different unknown data are not
 * equal. newBuilder() copies every field back into a builder for making a changed copy.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CarSimilarForm extends Message<CarSimilarForm, CarSimilarForm$Builder> {
    /**
     * Empty-string default for sourceId, not applied by the constructor; a null passed in stays
     * null.
     */
    public static final String DEFAULT_SOURCEID = "";
    public static final ProtoAdapter<CarSimilarForm> ADAPTER = ProtoAdapter.newMessageAdapter(CarSimilarForm.class);
    public static final Integer DEFAULT_QUERYSIZE = Integer.valueOf(0);
    public static final Integer DEFAULT_QUERYINDEX = Integer.valueOf(0);
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String sourceId;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer querySize;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer queryIndex;

    public CarSimilarForm(String sourceId, Integer querySize, Integer queryIndex) {
        this(sourceId, querySize, queryIndex, ByteString.EMPTY);
    }

    public CarSimilarForm(String sourceId, Integer querySize, Integer queryIndex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sourceId = sourceId;
        this.querySize = querySize;
        this.queryIndex = queryIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarSimilarForm)) {
            return false;
        }
        CarSimilarForm o = (CarSimilarForm) other;
        // Internal.equals treats two nulls as equal, so forms that both leave a field unset still
        // match.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.sourceId, o.sourceId) && Internal.equals(this.querySize, o.querySize) && Internal.equals(this.queryIndex, o.queryIndex)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed yet; a hash that
        // truly works out to 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        int hashCode = (unknownFields().hashCode() * 37) + (this.sourceId != null ? this.sourceId.hashCode() : 0);
        if (this.querySize != null) {
            i = this.querySize.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 37) + i;
        if (this.queryIndex != null) {
            i = this.queryIndex.hashCode();
        } else {
            i = 0;
        }
        // Example: with unknown-field hash U, sourceId null, querySize 20 and queryIndex 1, the
        // result is ((U*37+0)*37+20)*37+1 = U*50653+741.
        result = (hashCode * 37) + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public final CarSimilarForm$Builder newBuilder() {
        CarSimilarForm$Builder builder = new CarSimilarForm$Builder();
        builder.sourceId = this.sourceId;
        builder.querySize = this.querySize;
        builder.queryIndex = this.queryIndex;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

/*
 * Immutable Wire protobuf message for one shipment path: ids and names of its start and end
 * cities, a reference distance, a reference duration, a minimum and maximum freight price, and a
 * comment. Instances come from the constructors or from ShipmentPathInfo$Builder. newBuilder()
 * copies every field back into a builder so an altered copy can be made. The static ADAPTER,
 * created from the @WireField annotations, encodes and decodes the fields by their tags. The
 * unknown-field bytes passed to the base class travel along, so equals, hashCode and newBuilder
 * keep them.
 */
package com.sytador.protobuf.shipment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class ShipmentPathInfo extends Message<ShipmentPathInfo, ShipmentPathInfo$Builder> {
    /**
     * Both constructors pass this adapter to the base class. Renumbering a tag in the annotations
     * below changes how already encoded bytes are read.
     */
    public static final ProtoAdapter<ShipmentPathInfo> ADAPTER = ProtoAdapter.newMessageAdapter(ShipmentPathInfo.class);

    /**
     * These zero and empty-string values match the protobuf defaults for their scalar types. The
     * constructors do not substitute them, so an unset field stays null in the object.
     */
    public static final Integer DEFAULT_ID = Integer.valueOf(0);

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_FROMCITYID = Integer.valueOf(0);

    public static final String DEFAULT_FROMCITYNAME = "";

    public static final Integer DEFAULT_TOCITYID = Integer.valueOf(0);

    public static final String DEFAULT_TOCITYNAME = "";

    public static final Integer DEFAULT_REFERENCEDISTANCE = Integer.valueOf(0);

    public static final Integer DEFAULT_REFERENCEDURATION = Integer.valueOf(0);

    /**
     * Prices use Long with INT64, so they are not limited to the 32-bit range of the other numeric
     * fields.
     */
    public static final Long DEFAULT_REFERENCEPRICEMIN = Long.valueOf(0L);

    public static final Long DEFAULT_REFERENCEPRICEMAX = Long.valueOf(0L);

    public static final String DEFAULT_COMMENT = "";

    /**
     * id
     */
    @WireField(
        
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer id;

    /**
     * 名称
     */
    @WireField(
        
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * 起始地id
     */
    @WireField(
        
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer fromCityId;

    /**
     * 起始地名称
     */
    @WireField(
        
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String fromCityName;

    /**
     * 结束地id
     */
    @WireField(
        
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer toCityId;

    /**
     * 结束地名称
     */
    @WireField(
        
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String toCityName;

    /**
     * 参考距离
     */
    @WireField(
        
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer referenceDistance;

    /**
     * 参考耗时
     */
    @WireField(
        
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer referenceDuration;

    /**
     * 参考运费（最小值）
     */
    @WireField(
        
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long referencePriceMin;

    /**
     * 参考运费（最大值）
     */
    @WireField(
        
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long referencePriceMax;

    /**
     * 注释
     */
    @WireField(
        
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String comment;

    /**
     * Convenience form for messages without unknown fields; it passes ByteString.EMPTY so the
     * object carries no extra bytes.
     */
    public ShipmentPathInfo(Integer id, String name, Integer fromCityId, String fromCityName, Integer toCityId, String toCityName, Integer referenceDistance, Integer referenceDuration, Long referencePriceMin, Long referencePriceMax, String comment) {
        this(id, name, fromCityId, fromCityName, toCityId, toCityName, referenceDistance, referenceDuration, referencePriceMin, referencePriceMax, comment, ByteString.EMPTY);
    }

    public ShipmentPathInfo(Integer id, String name, Integer fromCityId, String fromCityName, Integer toCityId, String toCityName, Integer referenceDistance, Integer referenceDuration, Long referencePriceMin, Long referencePriceMax, String comment, ByteString unknownFields) {
        // The adapter and unknown-field bytes go to the Wire base class before any field is
        // assigned. Each argument is then stored as given, null included.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.fromCityId = fromCityId;
        this.fromCityName = fromCityName;
        this.toCityId = toCityId;
        this.toCityName = toCityName;
        this.referenceDistance = referenceDistance;
        this.referenceDuration = referenceDuration;
        this.referencePriceMin = referencePriceMin;
        this.referencePriceMax = referencePriceMax;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check skips comparing all eleven fields when an object is compared with
        // itself.
        if (other == this) return true;
        if (!(other instanceof ShipmentPathInfo)) return false;
        ShipmentPathInfo o = (ShipmentPathInfo) other;
        // Unknown fields are compared first and short-circuit. Two messages whose known fields all
        // match are therefore still unequal if they carried different unrecognised data.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(fromCityId, o.fromCityId)
                && Internal.equals(fromCityName, o.fromCityName)
                && Internal.equals(toCityId, o.toCityId)
                && Internal.equals(toCityName, o.toCityName)
                && Internal.equals(referenceDistance, o.referenceDistance)
                && Internal.equals(referenceDuration, o.referenceDuration)
                && Internal.equals(referencePriceMin, o.referencePriceMin)
                && Internal.equals(referencePriceMax, o.referencePriceMax)
                && Internal.equals(comment, o.comment);
    }

    @Override
    public final int hashCode() {
        // The inherited hashCode field caches the result, with zero meaning not yet computed. A
        // message whose real hash happens to be zero is rehashed on every call.
        int result = hashCode;
        if (result != 0) return result;
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the field's hash, or 0 for null, and int overflow
        // wraps. With unknown-field hash h and id 5, this step gives h*37+5; a null id gives h*37.
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (fromCityId != null ? fromCityId.hashCode() : 0);
        result = result * 37 + (fromCityName != null ? fromCityName.hashCode() : 0);
        result = result * 37 + (toCityId != null ? toCityId.hashCode() : 0);
        result = result * 37 + (toCityName != null ? toCityName.hashCode() : 0);
        result = result * 37 + (referenceDistance != null ? referenceDistance.hashCode() : 0);
        result = result * 37 + (referenceDuration != null ? referenceDuration.hashCode() : 0);
        result = result * 37 + (referencePriceMin != null ? referencePriceMin.hashCode() : 0);
        result = result * 37 + (referencePriceMax != null ? referencePriceMax.hashCode() : 0);
        result = result * 37 + (comment != null ? comment.hashCode() : 0);
        // Every call computes the same value from this object's final fields and unknown fields,
        // so writing the cache without locking at most repeats the work.
        hashCode = result;
        return result;
    }

    @Override
    public final ShipmentPathInfo$Builder newBuilder() {
        // Fills the builder's public fields directly instead of through the setters. The unknown
        // fields are then added so the round trip through build() keeps them.
        ShipmentPathInfo$Builder builder = new ShipmentPathInfo$Builder();
        builder.id = id;
        builder.name = name;
        builder.fromCityId = fromCityId;
        builder.fromCityName = fromCityName;
        builder.toCityId = toCityId;
        builder.toCityName = toCityName;
        builder.referenceDistance = referenceDistance;
        builder.referenceDuration = referenceDuration;
        builder.referencePriceMin = referencePriceMin;
        builder.referencePriceMax = referencePriceMax;
        builder.comment = comment;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

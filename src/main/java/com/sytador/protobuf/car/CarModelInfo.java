/*
 * Immutable protobuf message for a car model, encoded and decoded by the reflective Wire ADAPTER
 * using the tags in the @WireField annotations. Instances come from the constructors or from
 * CarModelInfo$Builder.build(), and newBuilder() goes the other way, copying every field plus the
 * unknown fields into a fresh builder so a changed copy can be built. The two repeated ColorInfo
 * fields are held as immutable copies and are never null, while every scalar field may be null.
 * equals and hashCode cover the same fields, unknown fields included, which keeps them consistent.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CarModelInfo extends Message<CarModelInfo, CarModelInfo$Builder> {
    public static final ProtoAdapter<CarModelInfo> ADAPTER = ProtoAdapter.newMessageAdapter(CarModelInfo.class);

    public static final String DEFAULT_COMPONENTS = "";

    public static final String DEFAULT_DRIVE = "";

    public static final String DEFAULT_ENERGY = "";

    public static final String DEFAULT_ENVIRONMENTAL = "";
    public static final String DEFAULT_GEARBOX = "";
    public static final Long DEFAULT_GUIDEPRICEMAX = Long.valueOf(0);
    public static final Long DEFAULT_GUIDEPRICEMIN = Long.valueOf(0);
    public static final Integer DEFAULT_ID = Integer.valueOf(0);

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PROTECTION = "";
    public static final String DEFAULT_SPECNAME = "";

    public static final String DEFAULT_SPECTYPE = "";

    public static final String DEFAULT_STRUCTURE = "";
    /**
     * Fields are declared alphabetically, but the constructors, builder, equals and hashCode all
     * follow tag order 1 to 15. Keep to tag order when adding a field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String components;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String drive;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String energy;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String environmental;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String gearbox;
    /**
     * guidePriceMax uses tag 4 and guidePriceMin tag 3. Nothing here requires the minimum to be at
     * most the maximum.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long guidePriceMax;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long guidePriceMin;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer id;
    /**
     * Repeated field: each ColorInfo is encoded as its own tag-8 entry in list order, and an empty
     * list writes nothing.
     */
    @WireField(adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 8)
    public final List<ColorInfo> innerColors;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.sytador.protobuf.car.ColorInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 7)
    public final List<ColorInfo> outerColors;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String protection;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String specName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String specType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
    public final String structure;

    /**
     * Builds a message with no unknown fields, for messages created directly in code.
     */
    public CarModelInfo(Integer id2, String name2, Long guidePriceMin2, Long guidePriceMax2, String specType2, String specName2, List<ColorInfo> outerColors2, List<ColorInfo> innerColors2, String energy2, String drive2, String environmental2, String protection2, String gearbox2, String structure2, String components2) {
        this(id2, name2, guidePriceMin2, guidePriceMax2, specType2, specName2, outerColors2, innerColors2, energy2, drive2, environmental2, protection2, gearbox2, structure2, components2, ByteString.EMPTY);
    }

    public CarModelInfo(Integer id2, String name2, Long guidePriceMin2, Long guidePriceMax2, String specType2, String specName2, List<ColorInfo> outerColors2, List<ColorInfo> innerColors2, String energy2, String drive2, String environmental2, String protection2, String gearbox2, String structure2, String components2, ByteString unknownFields) {
        // Java requires super to run first. It stores the adapter used for encoding and the
        // unknown-field bytes.
        super(ADAPTER, unknownFields);
        this.id = id2;
        this.name = name2;
        this.guidePriceMin = guidePriceMin2;
        this.guidePriceMax = guidePriceMax2;
        this.specType = specType2;
        this.specName = specName2;
        // Stores an immutable copy, so later edits to the list passed in cannot change this
        // message. A null list makes construction fail, which guarantees the non-null lists that
        // equals and hashCode use without checks.
        this.outerColors = Internal.immutableCopyOf("outerColors", outerColors2);
        this.innerColors = Internal.immutableCopyOf("innerColors", innerColors2);
        this.energy = energy2;
        this.drive = drive2;
        this.environmental = environmental2;
        this.protection = protection2;
        this.gearbox = gearbox2;
        this.structure = structure2;
        this.components = components2;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CarModelInfo)) {
            return false;
        }
        CarModelInfo o = (CarModelInfo) other;
        // Compares unknown fields first, then each field in tag order. Scalars use the null-safe
        // Internal.equals, while the lists call equals directly because the constructor made them
        // non-null. Two messages with identical known fields but different unknown bytes are
        // therefore unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.guidePriceMin, o.guidePriceMin) && Internal.equals(this.guidePriceMax, o.guidePriceMax) && Internal.equals(this.specType, o.specType) && Internal.equals(this.specName, o.specName) && this.outerColors.equals(o.outerColors) && this.innerColors.equals(o.innerColors) && Internal.equals(this.energy, o.energy) && Internal.equals(this.drive, o.drive) && Internal.equals(this.environmental, o.environmental) && Internal.equals(this.protection, o.protection) && Internal.equals(this.gearbox, o.gearbox) && Internal.equals(this.structure, o.structure) && Internal.equals(this.components, o.components)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // cached value; 0 means not computed yet
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Multiplies by 37 and adds each field in tag order, starting from the unknown-field hash
        // u, with a null field adding 0. For example, with every scalar null and both lists empty
        // (list hash 1), the result is u*37^15 + 37^8 + 37^7, wrapping on int overflow.
        int result2 = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
        // Holds the components hash, left at 0 when components is null.
        int i = 0;
        int result3 = (((result2 * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.guidePriceMin != null ? this.guidePriceMin.hashCode() : 0);
        int result4 = (((((result3 * 37) + (this.guidePriceMax != null ? this.guidePriceMax.hashCode() : 0)) * 37) + (this.specType != null ? this.specType.hashCode() : 0)) * 37) + (this.specName != null ? this.specName.hashCode() : 0);
        int result5 = (((result4 * 37) + this.outerColors.hashCode()) * 37) + this.innerColors.hashCode();
        int result6 = (((result5 * 37) + (this.energy != null ? this.energy.hashCode() : 0)) * 37) + (this.drive != null ? this.drive.hashCode() : 0);
        int result7 = (((((result6 * 37) + (this.environmental != null ? this.environmental.hashCode() : 0)) * 37) + (this.protection != null ? this.protection.hashCode() : 0)) * 37) + (this.gearbox != null ? this.gearbox.hashCode() : 0);
        int result8 = (result7 * 37) + (this.structure != null ? this.structure.hashCode() : 0);
        if (this.components != null) {
            i = this.components.hashCode();
        }
        int result9 = (result8 * 37) + i;
        // A hash that truly comes out as 0 is recomputed on every call; since the fields never
        // change, this costs only time.
        this.hashCode = result9;
        return result9;
    }

    @Override
    public final CarModelInfo$Builder newBuilder() {
        CarModelInfo$Builder builder = new CarModelInfo$Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.guidePriceMin = this.guidePriceMin;
        builder.guidePriceMax = this.guidePriceMax;
        builder.specType = this.specType;
        builder.specName = this.specName;
        // A mutable copy, so edits made through the builder never reach this message's immutable
        // list.
        builder.outerColors = Internal.copyOf("outerColors", this.outerColors);
        builder.innerColors = Internal.copyOf("innerColors", this.innerColors);
        builder.energy = this.energy;
        builder.drive = this.drive;
        builder.environmental = this.environmental;
        builder.protection = this.protection;
        builder.gearbox = this.gearbox;
        builder.structure = this.structure;
        builder.components = this.components;
        // Carries unknown fields across, so a message rebuilt from this builder still re-encodes
        // data from fields this class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

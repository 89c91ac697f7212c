/*
 * Mutable holder that collects the eleven values of a shipment path record through chained setters
 * and turns them into an immutable ShipmentPathInfo in build(). Each setter stores its argument in
 * the matching public field and returns this same builder. Fields start null and stay null unless
 * set. ShipmentPathInfo.newBuilder() writes these public fields directly, and build() reads them
 * back together with the unknown fields gathered by the Wire base builder.
 */
package com.sytador.protobuf.shipment;

import com.squareup.wire.Message;

public final class ShipmentPathInfo$Builder extends Message.Builder<ShipmentPathInfo, ShipmentPathInfo$Builder> {
    public Integer id;

    public String name;

    public Integer fromCityId;

    public String fromCityName;

    public Integer toCityId;

    public String toCityName;

    public Integer referenceDistance;

    public Integer referenceDuration;

    public Long referencePriceMin;

    public Long referencePriceMax;

    public String comment;

    /**
     * Leaves every field null; nothing is defaulted to zero or an empty string here.
     */
    public ShipmentPathInfo$Builder() {
    }

    /**
     * id
     */
    public final ShipmentPathInfo$Builder id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * 名称
     */
    public final ShipmentPathInfo$Builder name(String name) {
        this.name = name;
        return this;
    }

    /**
     * 起始地id
     */
    public final ShipmentPathInfo$Builder fromCityId(Integer fromCityId) {
        this.fromCityId = fromCityId;
        return this;
    }

    /**
     * 起始地名称
     */
    public final ShipmentPathInfo$Builder fromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
        return this;
    }

    /**
     * 结束地id
     */
    public final ShipmentPathInfo$Builder toCityId(Integer toCityId) {
        this.toCityId = toCityId;
        return this;
    }

    /**
     * 结束地名称
     */
    public final ShipmentPathInfo$Builder toCityName(String toCityName) {
        this.toCityName = toCityName;
        return this;
    }

    /**
     * 参考距离
     */
    public final ShipmentPathInfo$Builder referenceDistance(Integer referenceDistance) {
        this.referenceDistance = referenceDistance;
        return this;
    }

    /**
     * 参考耗时
     */
    public final ShipmentPathInfo$Builder referenceDuration(Integer referenceDuration) {
        this.referenceDuration = referenceDuration;
        return this;
    }

    /**
     * 参考运费（最小值）
     */
    public final ShipmentPathInfo$Builder referencePriceMin(Long referencePriceMin) {
        // The minimum and maximum are stored independently; nothing here checks that the minimum
        // does not exceed the maximum.
        this.referencePriceMin = referencePriceMin;
        return this;
    }

    /**
     * 参考运费（最大值）
     */
    public final ShipmentPathInfo$Builder referencePriceMax(Long referencePriceMax) {
        this.referencePriceMax = referencePriceMax;
        return this;
    }

    /**
     * 注释
     */
    public final ShipmentPathInfo$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    @Override
    public final ShipmentPathInfo build() {
        // Arguments must follow the ShipmentPathInfo constructor's parameter order. fromCityId and
        // toCityId are both Integer, so swapping them would still compile but exchange the
        // endpoints. Unknown fields come last, so bytes kept from decoding survive a rebuild.
        return new ShipmentPathInfo(id, name, fromCityId, fromCityName, toCityId, toCityName, referenceDistance, referenceDuration, referencePriceMin, referencePriceMax, comment, super.buildUnknownFields());
    }
}

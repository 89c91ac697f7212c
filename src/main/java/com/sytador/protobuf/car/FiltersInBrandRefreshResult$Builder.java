/*
 * Assembles a FiltersInBrandRefreshResult from three collections: model filters, a string-to-int
 * color map and region filters. Each starts empty so build() works with none set. The setters
 * replace a collection by reference after a null-element check. build() passes all three to the
 * message constructor with the base builder's unknown fields.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FiltersInBrandRefreshResult$Builder extends Message.Builder<FiltersInBrandRefreshResult, FiltersInBrandRefreshResult$Builder> {
    public List<CarModelForFilter> modelFilters = Internal.newMutableList();
    /**
     * LinkedHashMap keeps keys in insertion order while entries are added.
     */
    public Map<String, Integer> colorFilters = new LinkedHashMap<>();
    public List<RegionForFilter> regionFilters = Internal.newMutableList();

    public final FiltersInBrandRefreshResult$Builder modelFilters(List<CarModelForFilter> modelFilters) {
        Internal.checkElementsNotNull(modelFilters);
        this.modelFilters = modelFilters;
        return this;
    }

    public final FiltersInBrandRefreshResult$Builder colorFilters(Map<String, Integer> colorFilters) {
        // The map overload of checkElementsNotNull rejects null keys and null values.
        Internal.checkElementsNotNull(colorFilters);
        this.colorFilters = colorFilters;
        return this;
    }

    public final FiltersInBrandRefreshResult$Builder regionFilters(List<RegionForFilter> regionFilters) {
        Internal.checkElementsNotNull(regionFilters);
        this.regionFilters = regionFilters;
        return this;
    }

    @Override
    public final FiltersInBrandRefreshResult build() {
        return new FiltersInBrandRefreshResult(this.modelFilters, this.colorFilters, this.regionFilters, super.buildUnknownFields());
    }
}

/*
 * Accumulates the six filter inputs for a FiltersInBrandRefreshForm: a keyword, series, model and
 * region ids, an outer color scheme and a CarProductFormChanged value. Each setter stores its
 * argument unchanged and returns this for chaining. build() passes all six, null where never set,
 * in tag order to the message constructor, together with the base builder's unknown fields.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class FiltersInBrandRefreshForm$Builder extends Message.Builder<FiltersInBrandRefreshForm, FiltersInBrandRefreshForm$Builder> {
    public String keyword;
    public Integer seriesId;
    public Integer modelId;
    public String outerColorScheme;
    public Integer regionId;
    /**
     * Left null by default; DEFAULT_FORMCHANGED on the message is not put here automatically.
     */
    public CarProductFormChanged formChanged;

    public final FiltersInBrandRefreshForm$Builder keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public final FiltersInBrandRefreshForm$Builder seriesId(Integer seriesId) {
        this.seriesId = seriesId;
        return this;
    }

    public final FiltersInBrandRefreshForm$Builder modelId(Integer modelId) {
        this.modelId = modelId;
        return this;
    }

    public final FiltersInBrandRefreshForm$Builder outerColorScheme(String outerColorScheme) {
        this.outerColorScheme = outerColorScheme;
        return this;
    }

    public final FiltersInBrandRefreshForm$Builder regionId(Integer regionId) {
        this.regionId = regionId;
        return this;
    }

    public final FiltersInBrandRefreshForm$Builder formChanged(CarProductFormChanged formChanged) {
        this.formChanged = formChanged;
        return this;
    }

    @Override
    public final FiltersInBrandRefreshForm build() {
        return new FiltersInBrandRefreshForm(this.keyword, this.seriesId, this.modelId, this.outerColorScheme, this.regionId, this.formChanged, super.buildUnknownFields());
    }
}

/*
 * Gathers the five fields of a filter-refresh request and turns them into an immutable
 * FiltersInSearchRefreshForm. Each setter stores its argument as given, null included, and returns
 * the same builder so calls can be chained. build() passes the current values, plus any unknown
 * fields collected by the Wire base builder, to the six-argument constructor.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class FiltersInSearchRefreshForm$Builder extends Message.Builder<FiltersInSearchRefreshForm, FiltersInSearchRefreshForm$Builder> {
   public String keyword;
   public String specName;
   public String outerColorScheme;
   public Integer regionId;
   public CarProductFormChanged formChanged;

   public final FiltersInSearchRefreshForm$Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
   }

   public final FiltersInSearchRefreshForm$Builder specName(String specName) {
      this.specName = specName;
      return this;
   }

   public final FiltersInSearchRefreshForm$Builder outerColorScheme(String outerColorScheme) {
      this.outerColorScheme = outerColorScheme;
      return this;
   }

   public final FiltersInSearchRefreshForm$Builder regionId(Integer regionId) {
      this.regionId = regionId;
      return this;
   }

   public final FiltersInSearchRefreshForm$Builder formChanged(CarProductFormChanged formChanged) {
      this.formChanged = formChanged;
      return this;
   }

   @Override
   public final FiltersInSearchRefreshForm build() {
      // No defaults are applied here, so a field that was never set reaches the message as null
      // rather than as its DEFAULT_ constant.
      return new FiltersInSearchRefreshForm(this.keyword, this.specName, this.outerColorScheme, this.regionId, this.formChanged, super.buildUnknownFields());
   }
}

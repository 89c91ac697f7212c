/*
 * Collects the two string-to-int maps and the region list for a FiltersInSearchRefreshResult, then
 * builds it. The fields start as empty mutable collections, so a builder whose setters are never
 * called still builds a message with empty collections rather than null ones.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FiltersInSearchRefreshResult$Builder extends Message.Builder<FiltersInSearchRefreshResult, FiltersInSearchRefreshResult$Builder> {
   public Map<String, Integer> specFilters = new LinkedHashMap<>();
   public Map<String, Integer> colorFilters = new LinkedHashMap<>();
   public List<RegionForFilter> regionFilters = Internal.newMutableList();

   public final FiltersInSearchRefreshResult$Builder specFilters(Map<String, Integer> specFilters) {
      // checkElementsNotNull fails on null entries before anything is stored. The caller's map
      // itself is kept, not a copy, so changes made to it before build() are still picked up.
      Internal.checkElementsNotNull(specFilters);
      this.specFilters = specFilters;
      return this;
   }

   public final FiltersInSearchRefreshResult$Builder colorFilters(Map<String, Integer> colorFilters) {
      Internal.checkElementsNotNull(colorFilters);
      this.colorFilters = colorFilters;
      return this;
   }

   public final FiltersInSearchRefreshResult$Builder regionFilters(List<RegionForFilter> regionFilters) {
      // The same null-element check applies to the list. The copy is made later, by the message
      // constructor, not here.
      Internal.checkElementsNotNull(regionFilters);
      this.regionFilters = regionFilters;
      return this;
   }

   @Override
   public final FiltersInSearchRefreshResult build() {
      return new FiltersInSearchRefreshResult(this.specFilters, this.colorFilters, this.regionFilters, super.buildUnknownFields());
   }
}

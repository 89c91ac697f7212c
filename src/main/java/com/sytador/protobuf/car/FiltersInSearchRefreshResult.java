/*
 * Immutable Wire message carrying filter-refresh counts: two map<string,int32> fields under tags 1
 * and 2 and a repeated RegionForFilter under tag 3. The constructor wraps the incoming collections
 * in immutable copies, so later changes to a builder's or caller's collections do not reach the
 * message. newBuilder does the reverse and hands out mutable copies. equals and hashCode compare
 * the collections by content, together with unknownFields.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class FiltersInSearchRefreshResult extends Message<FiltersInSearchRefreshResult, FiltersInSearchRefreshResult$Builder> {
   public static final ProtoAdapter<FiltersInSearchRefreshResult> ADAPTER = ProtoAdapter.newMessageAdapter(FiltersInSearchRefreshResult.class);
   @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Map<String, Integer> specFilters;
   @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Map<String, Integer> colorFilters;
   @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.sytador.protobuf.car.RegionForFilter#ADAPTER"
   )
   public final List<RegionForFilter> regionFilters;

   public FiltersInSearchRefreshResult(Map<String, Integer> specFilters, Map<String, Integer> colorFilters, List<RegionForFilter> regionFilters) {
      this(specFilters, colorFilters, regionFilters, ByteString.EMPTY);
   }

   public FiltersInSearchRefreshResult(Map<String, Integer> specFilters, Map<String, Integer> colorFilters, List<RegionForFilter> regionFilters, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Internal.immutableCopyOf throws when given null, naming the field, so these three fields
      // are never null after construction.
      this.specFilters = Internal.immutableCopyOf("specFilters", specFilters);
      this.colorFilters = Internal.immutableCopyOf("colorFilters", colorFilters);
      this.regionFilters = Internal.immutableCopyOf("regionFilters", regionFilters);
   }

   @Override
   public final FiltersInSearchRefreshResult$Builder newBuilder() {
      FiltersInSearchRefreshResult$Builder builder = new FiltersInSearchRefreshResult$Builder();
      // Mutable copies let the builder be edited without touching this message's immutable
      // collections.
      builder.specFilters = Internal.copyOf("specFilters", this.specFilters);
      builder.colorFilters = Internal.copyOf("colorFilters", this.colorFilters);
      builder.regionFilters = Internal.copyOf("regionFilters", this.regionFilters);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof FiltersInSearchRefreshResult)) {
         return false;
      } else {
         FiltersInSearchRefreshResult result = (FiltersInSearchRefreshResult)other;
         // No null checks are needed because the constructor guarantees non-null collections. Map
         // equality ignores entry order, but list equality depends on the order of the regions.
         return this.unknownFields().equals(result.unknownFields()) && this.specFilters.equals(result.specFilters) && this.colorFilters.equals(result.colorFilters) && this.regionFilters.equals(result.regionFilters);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // This is the same multiply-by-37 chain written as one expression:
         // ((u*37+spec)*37+color)*37+regions. It is cached after the first nonzero result.
         result = ((this.unknownFields().hashCode() * 37 + this.specFilters.hashCode()) * 37 + this.colorFilters.hashCode()) * 37 + this.regionFilters.hashCode();
         this.hashCode = result;
      }

      return result;
   }
}

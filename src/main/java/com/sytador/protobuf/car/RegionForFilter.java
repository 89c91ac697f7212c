/*
 * Immutable Wire message for one region entry, holding an int32 id, a string name and an int32
 * filterCount under tags 1 to 3. FiltersInSearchRefreshResult carries a list of these. ADAPTER
 * serializes it from the @WireField annotations. newBuilder, equals and hashCode each cover the
 * same three fields plus unknownFields.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class RegionForFilter extends Message<RegionForFilter, RegionForFilter$Builder> {
   public static final ProtoAdapter<RegionForFilter> ADAPTER = ProtoAdapter.newMessageAdapter(RegionForFilter.class);
   /**
    * These are zero values a reader can substitute for absent fields. The constructor does not
    * apply them, so unset fields remain null.
    */
   public static final Integer DEFAULT_ID = Integer.valueOf(0);
   public static final String DEFAULT_NAME = "";
   public static final Integer DEFAULT_FILTERCOUNT = Integer.valueOf(0);
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer id;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String name;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer filterCount;

   /**
    * This is for direct construction with no unrecognized bytes, so ByteString.EMPTY is passed.
    */
   public RegionForFilter(Integer id, String name, Integer filterCount) {
      this(id, name, filterCount, ByteString.EMPTY);
   }

   public RegionForFilter(Integer id, String name, Integer filterCount, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.name = name;
      this.filterCount = filterCount;
   }

   @Override
   public final RegionForFilter$Builder newBuilder() {
      RegionForFilter$Builder builder = new RegionForFilter$Builder();
      builder.id = this.id;
      builder.name = this.name;
      builder.filterCount = this.filterCount;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof RegionForFilter)) {
         return false;
      } else {
         RegionForFilter filter = (RegionForFilter)other;
         // Internal.equals counts two nulls as equal, so entries that lack the same fields compare
         // equal.
         return this.unknownFields().equals(filter.unknownFields()) && Internal.equals(this.id, filter.id) && Internal.equals(this.name, filter.name) && Internal.equals(this.filterCount, filter.filterCount);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is lazily cached, and null fields add 0 before each multiply by 37. If
      // unknownFields hashes to h and all three fields are null, the result is h*37*37*37, which
      // is h*50653.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.id != null ? this.id.hashCode() : 0);
         result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
         result = result * 37 + (this.filterCount != null ? this.filterCount.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }
}

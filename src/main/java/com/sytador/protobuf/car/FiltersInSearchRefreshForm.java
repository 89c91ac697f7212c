/*
 * Immutable Wire protobuf message for a filter-refresh request: three strings, an int32 region id
 * and a CarProductFormChanged value under tags 1 to 5. The static ADAPTER is built from the
 * @WireField annotations and encodes and decodes the message. Bytes with unrecognized tags are
 * kept in unknownFields, so they survive a decode and re-encode. newBuilder copies the state out
 * for editing, and equals and hashCode cover the same five fields plus unknownFields, so adding a
 * field means updating all three.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class FiltersInSearchRefreshForm extends Message<FiltersInSearchRefreshForm, FiltersInSearchRefreshForm$Builder> {
   public static final ProtoAdapter<FiltersInSearchRefreshForm> ADAPTER = ProtoAdapter.newMessageAdapter(FiltersInSearchRefreshForm.class);
   /**
    * The DEFAULT_ constants are zero values a reader can substitute for an absent field; the
    * constructor never applies them, so absent fields stay null.
    */
   public static final String DEFAULT_KEYWORD = "";
   public static final String DEFAULT_SPECNAME = "";
   public static final String DEFAULT_OUTERCOLORSCHEME = "";
   public static final Integer DEFAULT_REGIONID = Integer.valueOf(0);
   /**
    * Has no initializer on this line; the static block at the end assigns
    * CarProductFormChanged.None to it.
    */
   public static final CarProductFormChanged DEFAULT_FORMCHANGED;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String keyword;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String specName;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String outerColorScheme;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer regionId;
   @WireField(
      tag = 5,
      adapter = "com.sytador.protobuf.car.CarProductFormChanged#ADAPTER"
   )
   public final CarProductFormChanged formChanged;

   /**
    * This is for code that builds a message directly. Such a message carries no unrecognized
    * bytes, so ByteString.EMPTY is passed.
    */
   public FiltersInSearchRefreshForm(String keyword, String specName, String outerColorScheme, Integer regionId, CarProductFormChanged formChanged) {
      this(keyword, specName, outerColorScheme, regionId, formChanged, ByteString.EMPTY);
   }

   public FiltersInSearchRefreshForm(String keyword, String specName, String outerColorScheme, Integer regionId, CarProductFormChanged formChanged, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.keyword = keyword;
      this.specName = specName;
      this.outerColorScheme = outerColorScheme;
      this.regionId = regionId;
      this.formChanged = formChanged;
   }

   @Override
   public final FiltersInSearchRefreshForm$Builder newBuilder() {
      FiltersInSearchRefreshForm$Builder builder = new FiltersInSearchRefreshForm$Builder();
      builder.keyword = this.keyword;
      builder.specName = this.specName;
      builder.outerColorScheme = this.outerColorScheme;
      builder.regionId = this.regionId;
      builder.formChanged = this.formChanged;
      // Copying unknown fields into the builder means a message rebuilt from it still emits the
      // bytes this version could not interpret.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof FiltersInSearchRefreshForm)) {
         return false;
      } else {
         FiltersInSearchRefreshForm form = (FiltersInSearchRefreshForm)other;
         // unknownFields is compared first. Internal.equals treats two nulls as equal, so two
         // messages that lack the same fields still match.
         return this.unknownFields().equals(form.unknownFields()) && Internal.equals(this.keyword, form.keyword) && Internal.equals(this.specName, form.specName) && Internal.equals(this.outerColorScheme, form.outerColorScheme) && Internal.equals(this.regionId, form.regionId) && Internal.equals(this.formChanged, form.formChanged);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
      // step multiplies by 37 and adds the next field's hash, using 0 for null. For example, if
      // unknownFields hashes to h and only regionId is set, to 3, the result is ((h*37^4)+3)*37.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.keyword != null ? this.keyword.hashCode() : 0);
         result = result * 37 + (this.specName != null ? this.specName.hashCode() : 0);
         result = result * 37 + (this.outerColorScheme != null ? this.outerColorScheme.hashCode() : 0);
         result = result * 37 + (this.regionId != null ? this.regionId.hashCode() : 0);
         result = result * 37 + (this.formChanged != null ? this.formChanged.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   static {
      DEFAULT_FORMCHANGED = CarProductFormChanged.None;
   }
}

/*
 * Immutable Wire message pairing an option map (tag 1) with a list of keys (tag 2), each copied
 * into an immutable collection when the message is built. equals and hashCode combine both
 * collections with the unknown fields. newBuilder hands out mutable copies, so the message itself
 * never changes.
 */
package com.sytador.protobuf.carOrder;

import com.squareup.wire.internal.Internal;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;

import java.util.List;
import java.util.Map;

public final class CarOrderRejectOptions extends Message<CarOrderRejectOptions, CarOrderRejectOptions$Builder> {
   public static final ProtoAdapter<CarOrderRejectOptions> ADAPTER = ProtoAdapter.newMessageAdapter(CarOrderRejectOptions.class);
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
   )
   public final List<String> keysForIos;
   @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final Map<String, String> optionMap;

   public CarOrderRejectOptions(Map<String, String> optionMap, List<String> keysForIos) {
      // Shorthand for the full constructor, passing ByteString.EMPTY as the unknown fields.
      this(optionMap, keysForIos, ByteString.EMPTY);
   }

   public CarOrderRejectOptions(Map<String, String> optionMap, List<String> keysForIos, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Copying here means that later edits to the builder's map or list, or the caller's, cannot
      // change this message.
      this.optionMap = Internal.immutableCopyOf("optionMap", optionMap);
      this.keysForIos = Internal.immutableCopyOf("keysForIos", keysForIos);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(other instanceof CarOrderRejectOptions) {
            compare: {
               CarOrderRejectOptions options = (CarOrderRejectOptions)other;
               // Map equality ignores entry order, but list equality does not. Two messages with
               // the same options but keysForIos in a different order are therefore unequal.
               if(this.unknownFields().equals(options.unknownFields()) && this.optionMap.equals(options.optionMap) && this.keysForIos.equals(options.keysForIos)) {
                  result = true;
                  break compare;
               }

               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // hashCode caches the hash; 0 means it has not been computed yet
      int cached = this.hashCode;
      int hash;
      if(cached != 0) {
         hash = cached;
      } else {
         // Worked example: if the unknown fields hash to 1, the map is empty (hash 0) and the list
         // is empty (hash 1), the result is 1*37+0 = 37, and then 37*37+1 = 1370.
         hash = this.unknownFields().hashCode() * 37 + this.optionMap.hashCode();
         hash = hash * 37 + this.keysForIos.hashCode();
         this.hashCode = hash;
      }

      return hash;
   }

   @Override
   public final CarOrderRejectOptions$Builder newBuilder() {
      CarOrderRejectOptions$Builder builder = new CarOrderRejectOptions$Builder();
      // The builder gets mutable copies, so adding to or removing from them leaves this message as
      // it is.
      builder.optionMap = Internal.copyOf("optionMap", this.optionMap);
      builder.keysForIos = Internal.copyOf("keysForIos", this.keysForIos);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }
}

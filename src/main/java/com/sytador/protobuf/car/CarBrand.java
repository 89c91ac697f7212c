/*
 * Defines an immutable Wire message for one brand: an int32 id, three strings and an int32
 * specType, plus retained unknown fields. ADAPTER encodes it, and CarBrandList nests it as a
 * repeated field. equals and hashCode cover every field and the unknown bytes, and newBuilder
 * copies everything back into a CarBrand$Builder.
 */
package com.sytador.protobuf.car;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CarBrand extends Message<CarBrand, CarBrand$Builder> {
  public static final ProtoAdapter<CarBrand> ADAPTER = ProtoAdapter.newMessageAdapter(CarBrand.class);

  /**
   * These DEFAULT_ values aren't filled in by the constructor or the builder; an absent field
   * stays null.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICONURL = "";

  public static final String DEFAULT_GROUP = "";

  public static final Integer DEFAULT_SPECTYPE = 0;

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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iconUrl;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer specType;

  public CarBrand(Integer id, String name, String iconUrl, String group, Integer specType) {
    this(id, name, iconUrl, group, specType, ByteString.EMPTY);
  }

  public CarBrand(Integer id, String name, String iconUrl, String group, Integer specType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.iconUrl = iconUrl;
    this.group = group;
    this.specType = specType;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CarBrand)) return false;
    CarBrand o = (CarBrand) other;
    // Unknown fields are compared first. Internal.equals matches null only with null, so a null id
    // differs from an id of 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(iconUrl, o.iconUrl)
        && Internal.equals(group, o.group)
        && Internal.equals(specType, o.specType);
  }

  @Override
  public final int hashCode() {
    // The hash is cached and recomputed only while it is 0. Each step is result*37 plus a field
    // hash, or 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      result = result * 37 + (group != null ? group.hashCode() : 0);
      result = result * 37 + (specType != null ? specType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final CarBrand$Builder newBuilder() {
    CarBrand$Builder builder = new CarBrand$Builder();
    builder.id = id;
    builder.name = name;
    builder.iconUrl = iconUrl;
    builder.group = group;
    builder.specType = specType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}

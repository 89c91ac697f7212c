/*
 * Gathers a brand's id, name, iconUrl, group and specType through chained setters, and build()
 * passes them to CarBrand.
 */
package com.sytador.protobuf.car;

import com.squareup.wire.Message;

public final class CarBrand$Builder extends Message.Builder<CarBrand, CarBrand$Builder> {
  public String group;

  public String iconUrl;

  public Integer id;

  public String name;

  public Integer specType;

  public CarBrand$Builder() {
  }

  @Override
  public final CarBrand build() {
    // The constructor order is id, name, iconUrl, group, specType, unlike the alphabetical field
    // order here. Unset fields stay null.
    return new CarBrand(id, name, iconUrl, group, specType, super.buildUnknownFields());
  }

  public final CarBrand$Builder group(String group) {
    this.group = group;
    return this;
  }

  public final CarBrand$Builder iconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
    return this;
  }

  public final CarBrand$Builder id(Integer id) {
    this.id = id;
    return this;
  }

  public final CarBrand$Builder name(String name) {
    this.name = name;
    return this;
  }

  public final CarBrand$Builder specType(Integer specType) {
    this.specType = specType;
    return this;
  }
}

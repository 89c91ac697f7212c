/*
 * Mutable builder for CooperationConsignee: each of the nine fields has a chained setter that
 * stores the value as given, and build() passes all of them plus unknown fields to the message
 * constructor. Setters may be called in any order or not at all, and unset fields arrive in the
 * message as null.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class CooperationConsignee$Builder
  extends Message.Builder<CooperationConsignee, CooperationConsignee$Builder>
{
  /**
   * Public fields let newBuilder copy values in directly without going through the setters.
   */
  public String address;
  public Integer cityId;
  public String contactPerson;
  public String contactPhone;
  public Integer countyId;
  public Integer id;
  public String mergeRegion;
  public String postcode;
  public Integer provinceId;
  
  public final CooperationConsignee$Builder address(String address)
  {
    this.address = address;
    return this;
  }
  
  @Override
  public final CooperationConsignee build()
  {
    // The constructor takes fields in tag order (id at 1 through contactPhone at 9), not in the
    // alphabetical order of the fields here; swapping two arguments of the same type would compile
    // but silently put values in the wrong fields.
    return new CooperationConsignee(this.id, this.provinceId, this.cityId, this.countyId, this.mergeRegion, this.address, this.postcode, this.contactPerson, this.contactPhone, super.buildUnknownFields());
  }
  
  public final CooperationConsignee$Builder cityId(Integer cityId)
  {
    this.cityId = cityId;
    return this;
  }
  
  public final CooperationConsignee$Builder contactPerson(String contactPerson)
  {
    this.contactPerson = contactPerson;
    return this;
  }
  
  public final CooperationConsignee$Builder contactPhone(String contactPhone)
  {
    this.contactPhone = contactPhone;
    return this;
  }
  
  public final CooperationConsignee$Builder countyId(Integer countyId)
  {
    this.countyId = countyId;
    return this;
  }
  
  public final CooperationConsignee$Builder id(Integer id)
  {
    this.id = id;
    return this;
  }
  
  public final CooperationConsignee$Builder mergeRegion(String mergeRegion)
  {
    this.mergeRegion = mergeRegion;
    return this;
  }
  
  public final CooperationConsignee$Builder postcode(String postcode)
  {
    this.postcode = postcode;
    return this;
  }
  
  public final CooperationConsignee$Builder provinceId(Integer provinceId)
  {
    this.provinceId = provinceId;
    return this;
  }
}

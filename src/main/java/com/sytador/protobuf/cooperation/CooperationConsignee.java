/*
 * Immutable protobuf message for a consignee: a numeric id and province, city and county ids at
 * tags 1 to 4, then the merged region, address, postcode, contact person and contact phone strings
 * at tags 5 to 9. ADAPTER encodes and decodes through the @WireField annotations. The constructors
 * store fields exactly as passed, equals and the cached hashCode cover all nine fields plus the
 * unknown bytes in tag order, and newBuilder copies everything back into a
 * CooperationConsignee$Builder for edits.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

public final class CooperationConsignee
  extends Message<CooperationConsignee, CooperationConsignee$Builder>
{
  public static final ProtoAdapter<CooperationConsignee> ADAPTER = ProtoAdapter.newMessageAdapter(CooperationConsignee.class);
  public static final String DEFAULT_ADDRESS = "";
  public static final String DEFAULT_CONTACTPERSON = "";
  public static final String DEFAULT_CONTACTPHONE = "";
  /**
   * These three Integer defaults are assigned in the static block below; together with
   * DEFAULT_PROVINCEID, all four numeric defaults are 0.
   */
  public static final Integer DEFAULT_CITYID;
  public static final Integer DEFAULT_COUNTYID;
  public static final Integer DEFAULT_ID;
  public static final String DEFAULT_MERGEREGION = "";
  public static final String DEFAULT_POSTCODE = "";
  public static final Integer DEFAULT_PROVINCEID = Integer.valueOf(0);
  /**
   * Fields are declared alphabetically here; the tag numbers, not this order, identify each field
   * on the wire.
   */
  @WireField(tag=6, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String address;
  @WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer cityId;
  @WireField(tag=8, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String contactPerson;
  @WireField(tag=9, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String contactPhone;
  @WireField(tag=4, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer countyId;
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer id;
  @WireField(tag=5, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String mergeRegion;
  @WireField(tag=7, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String postcode;
  @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer provinceId;
  
  /**
   * Runs after ADAPTER and the inline defaults, in textual order; Integer.valueOf(0) returns the
   * same cached boxed zero used for DEFAULT_PROVINCEID.
   */
  static
  {
    DEFAULT_CITYID = Integer.valueOf(0);
    DEFAULT_COUNTYID = Integer.valueOf(0);
    DEFAULT_ID = Integer.valueOf(0);
  }
  
  public CooperationConsignee(Integer id, Integer provinceId, Integer cityId, Integer countyId, String mergeRegion, String address, String postcode, String contactPerson, String contactPhone)
  {
    this(id, provinceId, cityId, countyId, mergeRegion, address, postcode, contactPerson, contactPhone, ByteString.EMPTY);
  }
  
  /**
   * The ids are boxed Integers so that an absent field can be null, distinct from an explicit 0;
   * nothing here replaces null with the DEFAULT_ values.
   */
  public CooperationConsignee(Integer id, Integer provinceId, Integer cityId, Integer countyId, String mergeRegion, String address, String postcode, String contactPerson, String contactPhone, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.provinceId = provinceId;
    this.cityId = cityId;
    this.countyId = countyId;
    this.mergeRegion = mergeRegion;
    this.address = address;
    this.postcode = postcode;
    this.contactPerson = contactPerson;
    this.contactPhone = contactPhone;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CooperationConsignee)) {
      return false;
    }
    CooperationConsignee that = (CooperationConsignee)object;
    // Each field uses null-safe Internal.equals, so an unset id (null) differs from an id of 0.
    return (unknownFields().equals(that.unknownFields())) && (Internal.equals(this.id, that.id)) && (Internal.equals(this.provinceId, that.provinceId)) && (Internal.equals(this.cityId, that.cityId)) && (Internal.equals(this.countyId, that.countyId)) && (Internal.equals(this.mergeRegion, that.mergeRegion)) && (Internal.equals(this.address, that.address)) && (Internal.equals(this.postcode, that.postcode)) && (Internal.equals(this.contactPerson, that.contactPerson)) && (Internal.equals(this.contactPhone, that.contactPhone));
  }
  
  @Override
  public final int hashCode()
  {
    // computed once, then cached in the message's hashCode field
    int result = this.hashCode;
    if (result == 0)
    {
      // Folds fields in tag order with factor 37, using j and k alternately as running totals; for
      // example, with unknown-hash 0, only id 5 set and all other fields null, the result is
      // 5*37^8 wrapped to int.
      int i = unknownFields().hashCode() * 37;
      int j = (i + (this.id != null ? this.id.hashCode() : 0)) * 37;
      int k = (j + (this.provinceId != null ? this.provinceId.hashCode() : 0)) * 37;
      j = (k + (this.cityId != null ? this.cityId.hashCode() : 0)) * 37;
      k = (j + (this.countyId != null ? this.countyId.hashCode() : 0)) * 37;
      j = (k + (this.mergeRegion != null ? this.mergeRegion.hashCode() : 0)) * 37;
      k = (j + (this.address != null ? this.address.hashCode() : 0)) * 37;
      j = (k + (this.postcode != null ? this.postcode.hashCode() : 0)) * 37;
      k = (j + (this.contactPerson != null ? this.contactPerson.hashCode() : 0)) * 37;
      result = k + (this.contactPhone != null ? this.contactPhone.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public final CooperationConsignee$Builder newBuilder()
  {
    CooperationConsignee$Builder builder = new CooperationConsignee$Builder();
    builder.id = this.id;
    builder.provinceId = this.provinceId;
    builder.cityId = this.cityId;
    builder.countyId = this.countyId;
    builder.mergeRegion = this.mergeRegion;
    builder.address = this.address;
    builder.postcode = this.postcode;
    builder.contactPerson = this.contactPerson;
    builder.contactPhone = this.contactPhone;
    // Copying unknown fields keeps tags this class does not declare when the message is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}

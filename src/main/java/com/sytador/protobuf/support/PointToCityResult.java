/*
 * Immutable Wire protobuf message pairing a province and a city, each as an INT32 id and a string
 * name. ADAPTER, built from the @WireField annotations, is given to the superclass and performs
 * encoding and decoding. Builder gathers values in public fields, and build() passes them with
 * collected unknown fields to the full constructor. newBuilder() reverses that by copying an
 * instance into a fresh Builder.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class PointToCityResult
  extends Message<PointToCityResult, PointToCityResult.Builder>
{
  public static final String DEFAULT_CITYNAME = "";
  public static final String DEFAULT_PROVINCENAME = "";
  public static final ProtoAdapter<PointToCityResult> ADAPTER = ProtoAdapter.newMessageAdapter(PointToCityResult.class);
  public static final Integer DEFAULT_PROVINCEID = Integer.valueOf(0);
  public static final Integer DEFAULT_CITYID = Integer.valueOf(0);
  /**
   * Ids and names alternate by tag: province id 1, province name 2, city id 3, city name 4; the
   * tags, not the Java names, are what encoded data depends on.
   */
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer provinceId;
  @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String provinceName;
  @WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer cityId;
  @WireField(tag=4, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String cityName;
  
  public PointToCityResult(Integer provinceId, String provinceName, Integer cityId, String cityName)
  {
    this(provinceId, provinceName, cityId, cityName, ByteString.EMPTY);
  }
  
  /**
   * No check ties ids to names; each argument, including null, is stored as given.
   */
  public PointToCityResult(Integer provinceId, String provinceName, Integer cityId, String cityName, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.provinceId = provinceId;
    this.provinceName = provinceName;
    this.cityId = cityId;
    this.cityName = cityName;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PointToCityResult)) {
      return false;
    }
    other = (PointToCityResult)other;
    // Through Internal.equals, a null id and an id of 0 compare unequal, so a message with unset
    // ids is not equal to one whose ids hold zero.
    return (unknownFields().equals(((PointToCityResult)other).unknownFields())) && (Internal.equals(this.provinceId, ((PointToCityResult)other).provinceId)) && (Internal.equals(this.provinceName, ((PointToCityResult)other).provinceName)) && (Internal.equals(this.cityId, ((PointToCityResult)other).cityId)) && (Internal.equals(this.cityName, ((PointToCityResult)other).cityName));
  }
  
  @Override
  public final int hashCode()
  {
    // Cached in the inherited hashCode field; 0 means not computed yet.
    int result = this.hashCode;
    if (result == 0)
    {
      // Worked case: with unknown-field hash h, provinceId 5, cityId 7 and both names null, the
      // result is ((h*37+5)*37*37+7)*37. That is h*37^4 + 5*37^3 + 7*37 = h*1874161 + 253265 +
      // 259, wrapping on int overflow.
      result = unknownFields().hashCode();
      result = result * 37 + (this.provinceId != null ? this.provinceId.hashCode() : 0);
      result = result * 37 + (this.provinceName != null ? this.provinceName.hashCode() : 0);
      result = result * 37 + (this.cityId != null ? this.cityId.hashCode() : 0);
      result = result * 37 + (this.cityName != null ? this.cityName.hashCode() : 0);
      // The cached value remains valid because none of its inputs change after construction; a
      // hash that really equals 0 is recomputed each call.
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public final Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.provinceId = this.provinceId;
    builder.provinceName = this.provinceName;
    builder.cityId = this.cityId;
    builder.cityName = this.cityName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Setters assign one public field and return this, so calls chain; nothing checks that an id and
   * a name agree.
   */
  public static final class Builder
    extends Message.Builder<PointToCityResult, Builder>
  {
    public Integer cityId;
    public String cityName;
    public Integer provinceId;
    public String provinceName;
    
    @Override
    public final PointToCityResult build()
    {
      // Arguments follow the constructor order provinceId, provinceName, cityId, cityName, which
      // differs from the alphabetical field order above.
      return new PointToCityResult(this.provinceId, this.provinceName, this.cityId, this.cityName, super.buildUnknownFields());
    }
    
    public final Builder cityId(Integer cityId)
    {
      this.cityId = cityId;
      return this;
    }
    
    public final Builder cityName(String cityName)
    {
      this.cityName = cityName;
      return this;
    }
    
    public final Builder provinceId(Integer provinceId)
    {
      this.provinceId = provinceId;
      return this;
    }
    
    public final Builder provinceName(String provinceName)
    {
      this.provinceName = provinceName;
      return this;
    }
  }
}

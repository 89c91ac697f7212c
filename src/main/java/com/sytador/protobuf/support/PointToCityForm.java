/*
 * Immutable Wire protobuf message holding a longitude and latitude as doubles plus province and
 * city names as strings. ADAPTER, derived from the @WireField annotations, is passed to the
 * superclass and does the encoding and decoding. Builder collects values in public fields, and
 * build() hands them with any unknown fields to the full constructor. newBuilder() copies an
 * instance back into a Builder so an altered copy can be made.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class PointToCityForm
  extends Message<PointToCityForm, PointToCityForm.Builder>
{
  public static final String DEFAULT_CITYNAME = "";
  public static final String DEFAULT_PROVINCENAME = "";
  public static final ProtoAdapter<PointToCityForm> ADAPTER = ProtoAdapter.newMessageAdapter(PointToCityForm.class);
  public static final Double DEFAULT_LONGITUDE = Double.valueOf(0.0D);
  public static final Double DEFAULT_LATITUDE = Double.valueOf(0.0D);
  /**
   * Tags 1 to 4 fix each field's identity on the wire, independent of declaration order;
   * renumbering breaks reading of previously encoded data.
   */
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#DOUBLE")
  public final Double longitude;
  @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#DOUBLE")
  public final Double latitude;
  @WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String provinceName;
  @WireField(tag=4, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String cityName;
  
  public PointToCityForm(Double longitude, Double latitude, String provinceName, String cityName)
  {
    // ByteString.EMPTY here means the message starts with no unrecognised tags to carry along.
    this(longitude, latitude, provinceName, cityName, ByteString.EMPTY);
  }
  
  /**
   * Stores each argument as given, so null is allowed for any field and the coordinates are not
   * range-checked.
   */
  public PointToCityForm(Double longitude, Double latitude, String provinceName, String cityName, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.longitude = longitude;
    this.latitude = latitude;
    this.provinceName = provinceName;
    this.cityName = cityName;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PointToCityForm)) {
      return false;
    }
    other = (PointToCityForm)other;
    // Internal.equals relies on Double.equals, which compares bit patterns, so 0.0 and -0.0 differ
    // while NaN equals NaN. Two nulls match, but null and 0.0 do not.
    return (unknownFields().equals(((PointToCityForm)other).unknownFields())) && (Internal.equals(this.longitude, ((PointToCityForm)other).longitude)) && (Internal.equals(this.latitude, ((PointToCityForm)other).latitude)) && (Internal.equals(this.provinceName, ((PointToCityForm)other).provinceName)) && (Internal.equals(this.cityName, ((PointToCityForm)other).cityName));
  }
  
  @Override
  public final int hashCode()
  {
    // Cached in the inherited hashCode field; 0 means not computed yet.
    int result = this.hashCode;
    if (result == 0)
    {
      // Fields fold in declaration order. With unknown-field hash h and only cityName set to a
      // string with hash c, the result is h*37^4 + c in wrapping int arithmetic. A hash that truly
      // equals 0 is recomputed on every call.
      result = unknownFields().hashCode();
      result = result * 37 + (this.longitude != null ? this.longitude.hashCode() : 0);
      result = result * 37 + (this.latitude != null ? this.latitude.hashCode() : 0);
      result = result * 37 + (this.provinceName != null ? this.provinceName.hashCode() : 0);
      result = result * 37 + (this.cityName != null ? this.cityName.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  @Override
  public final Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.longitude = this.longitude;
    builder.latitude = this.latitude;
    builder.provinceName = this.provinceName;
    builder.cityName = this.cityName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public static final class Builder
    extends Message.Builder<PointToCityForm, Builder>
  {
    public String cityName;
    public Double latitude;
    public Double longitude;
    public String provinceName;
    
    @Override
    public final PointToCityForm build()
    {
      // Constructor order is longitude, latitude, provinceName, cityName, unlike the alphabetical
      // field order above; unset fields reach the message as null.
      return new PointToCityForm(this.longitude, this.latitude, this.provinceName, this.cityName, super.buildUnknownFields());
    }
    
    public final Builder cityName(String cityName)
    {
      this.cityName = cityName;
      return this;
    }
    
    public final Builder latitude(Double latitude)
    {
      this.latitude = latitude;
      return this;
    }
    
    public final Builder longitude(Double longitude)
    {
      this.longitude = longitude;
      return this;
    }
    
    public final Builder provinceName(String provinceName)
    {
      this.provinceName = provinceName;
      return this;
    }
  }
}

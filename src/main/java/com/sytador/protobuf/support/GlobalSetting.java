/*
 * Immutable Wire protobuf message carrying one INT32 setting and eight string settings, each bound
 * to a field tag for encoding and decoding. ADAPTER is built from this class's @WireField
 * annotations and is handed to the superclass, so encoding, decoding and size calculation run
 * through it rather than through code here. Instances are made directly through a constructor or
 * through Builder, whose build() feeds its public fields plus any collected unknown fields into
 * the full constructor. newBuilder() runs that path backwards, copying every field out so a
 * modified copy can be built while the original stays unchanged.
 */
package com.sytador.protobuf.support;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class GlobalSetting
  extends Message<GlobalSetting, GlobalSetting.Builder>
{
  public static final String DEFAULT_ABOUTUSWEBURL = "";
  public static final String DEFAULT_CUSTOMERSERVICETEL = "";
  public static final String DEFAULT_HELPWEBURL = "";
  public static final String DEFAULT_JOINNOTEWEBURL = "";
  public static final String DEFAULT_LAWTERMSWEBURL = "";
  public static final String DEFAULT_REFITSERVICETEL = "";
  public static final String DEFAULT_RISKNOTEWEBURL = "";
  public static final String DEFAULT_SUPPLIERTERMSWEBURL = "";
  public static final ProtoAdapter<GlobalSetting> ADAPTER = ProtoAdapter.newMessageAdapter(GlobalSetting.class);
  public static final Integer DEFAULT_APIENCRYPTEDMODE = Integer.valueOf(0);
  /**
   * Tag numbers identify fields on the wire, independent of declaration order; changing one makes
   * previously encoded bytes land in the wrong field or in unknownFields.
   */
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer apiEncryptedMode;
  @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String aboutUsWebUrl;
  @WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String helpWebUrl;
  @WireField(tag=4, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String customerServiceTel;
  @WireField(tag=5, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String refitServiceTel;
  @WireField(tag=6, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String lawTermsWebUrl;
  @WireField(tag=7, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String joinNoteWebUrl;
  @WireField(tag=8, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String riskNoteWebUrl;
  @WireField(tag=9, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String supplierTermsWebUrl;
  
  /**
   * Convenience constructor for values built in code: it supplies ByteString.EMPTY, meaning the
   * message carries no unrecognised tags to re-emit.
   */
  public GlobalSetting(Integer apiEncryptedMode, String aboutUsWebUrl, String helpWebUrl, String customerServiceTel, String refitServiceTel, String lawTermsWebUrl, String joinNoteWebUrl, String riskNoteWebUrl, String supplierTermsWebUrl)
  {
    this(apiEncryptedMode, aboutUsWebUrl, helpWebUrl, customerServiceTel, refitServiceTel, lawTermsWebUrl, joinNoteWebUrl, riskNoteWebUrl, supplierTermsWebUrl, ByteString.EMPTY);
  }
  
  /**
   * Full constructor used by build(); unknownFields holds the bytes of tags this class doesn't
   * declare, kept so a decode-then-encode round trip preserves them. Arguments are stored as
   * given, so null is accepted for any field and no value is checked.
   */
  public GlobalSetting(Integer apiEncryptedMode, String aboutUsWebUrl, String helpWebUrl, String customerServiceTel, String refitServiceTel, String lawTermsWebUrl, String joinNoteWebUrl, String riskNoteWebUrl, String supplierTermsWebUrl, ByteString unknownFields)
  {
    // Java requires the superclass call first; it stores the adapter and the unknown fields that
    // the base Message works with.
    super(ADAPTER, unknownFields);
    this.apiEncryptedMode = apiEncryptedMode;
    this.aboutUsWebUrl = aboutUsWebUrl;
    this.helpWebUrl = helpWebUrl;
    this.customerServiceTel = customerServiceTel;
    this.refitServiceTel = refitServiceTel;
    this.lawTermsWebUrl = lawTermsWebUrl;
    this.joinNoteWebUrl = joinNoteWebUrl;
    this.riskNoteWebUrl = riskNoteWebUrl;
    this.supplierTermsWebUrl = supplierTermsWebUrl;
  }
  
  /**
   * Two messages are equal only when their unknown-field bytes and all nine fields match;
   * Internal.equals treats two nulls as equal, so an unset field matches another unset field but
   * not one holding 0 or a string.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    // Also rejects null, since instanceof is false for it.
    if (!(other instanceof GlobalSetting)) {
      return false;
    }
    other = (GlobalSetting)other;
    // Unknown fields are compared first, and the && chain stops at the first mismatch.
    return (unknownFields().equals(((GlobalSetting)other).unknownFields())) && (Internal.equals(this.apiEncryptedMode, ((GlobalSetting)other).apiEncryptedMode)) && (Internal.equals(this.aboutUsWebUrl, ((GlobalSetting)other).aboutUsWebUrl)) && (Internal.equals(this.helpWebUrl, ((GlobalSetting)other).helpWebUrl)) && (Internal.equals(this.customerServiceTel, ((GlobalSetting)other).customerServiceTel)) && (Internal.equals(this.refitServiceTel, ((GlobalSetting)other).refitServiceTel)) && (Internal.equals(this.lawTermsWebUrl, ((GlobalSetting)other).lawTermsWebUrl)) && (Internal.equals(this.joinNoteWebUrl, ((GlobalSetting)other).joinNoteWebUrl)) && (Internal.equals(this.riskNoteWebUrl, ((GlobalSetting)other).riskNoteWebUrl)) && (Internal.equals(this.supplierTermsWebUrl, ((GlobalSetting)other).supplierTermsWebUrl));
  }
  
  @Override
  public final int hashCode()
  {
    // Cached in the inherited hashCode field; 0 means not computed yet.
    int result = this.hashCode;
    // The hash starts from the unknown-field hash h and folds each field in as result*37 +
    // fieldHash, with null adding 0. With only apiEncryptedMode set to 1, the result is h*37^9 +
    // 37^8 in wrapping int arithmetic. A hash that really comes out as 0 is recomputed on every
    // call, and concurrent callers may each compute it but store the same value.
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.apiEncryptedMode != null ? this.apiEncryptedMode.hashCode() : 0);
      result = result * 37 + (this.aboutUsWebUrl != null ? this.aboutUsWebUrl.hashCode() : 0);
      result = result * 37 + (this.helpWebUrl != null ? this.helpWebUrl.hashCode() : 0);
      result = result * 37 + (this.customerServiceTel != null ? this.customerServiceTel.hashCode() : 0);
      result = result * 37 + (this.refitServiceTel != null ? this.refitServiceTel.hashCode() : 0);
      result = result * 37 + (this.lawTermsWebUrl != null ? this.lawTermsWebUrl.hashCode() : 0);
      result = result * 37 + (this.joinNoteWebUrl != null ? this.joinNoteWebUrl.hashCode() : 0);
      result = result * 37 + (this.riskNoteWebUrl != null ? this.riskNoteWebUrl.hashCode() : 0);
      result = result * 37 + (this.supplierTermsWebUrl != null ? this.supplierTermsWebUrl.hashCode() : 0);
      // The fields read here are all set once in the constructor, so the cached value stays valid
      // for the instance's lifetime.
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Copies every field and the unknown fields into a fresh Builder; later changes to the builder
   * never reach this instance because its fields are final.
   */
  @Override
  public final Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.apiEncryptedMode = this.apiEncryptedMode;
    builder.aboutUsWebUrl = this.aboutUsWebUrl;
    builder.helpWebUrl = this.helpWebUrl;
    builder.customerServiceTel = this.customerServiceTel;
    builder.refitServiceTel = this.refitServiceTel;
    builder.lawTermsWebUrl = this.lawTermsWebUrl;
    builder.joinNoteWebUrl = this.joinNoteWebUrl;
    builder.riskNoteWebUrl = this.riskNoteWebUrl;
    builder.supplierTermsWebUrl = this.supplierTermsWebUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Mutable counterpart of GlobalSetting. Each setter assigns one public field and returns this
   * for chaining, and no setter validates, so fields never set stay null in the built message.
   */
  public static final class Builder
    extends Message.Builder<GlobalSetting, Builder>
  {
    public String aboutUsWebUrl;
    public Integer apiEncryptedMode;
    public String customerServiceTel;
    public String helpWebUrl;
    public String joinNoteWebUrl;
    public String lawTermsWebUrl;
    public String refitServiceTel;
    public String riskNoteWebUrl;
    public String supplierTermsWebUrl;
    
    public final Builder aboutUsWebUrl(String aboutUsWebUrl)
    {
      this.aboutUsWebUrl = aboutUsWebUrl;
      return this;
    }
    
    public final Builder apiEncryptedMode(Integer apiEncryptedMode)
    {
      this.apiEncryptedMode = apiEncryptedMode;
      return this;
    }
    
    /**
     * Passes the nine fields in the constructor's parameter order, which differs from the
     * alphabetical order of the fields declared here. buildUnknownFields supplies whatever
     * addUnknownFields gathered, such as the bytes copied in by newBuilder.
     */
    @Override
    public final GlobalSetting build()
    {
      return new GlobalSetting(this.apiEncryptedMode, this.aboutUsWebUrl, this.helpWebUrl, this.customerServiceTel, this.refitServiceTel, this.lawTermsWebUrl, this.joinNoteWebUrl, this.riskNoteWebUrl, this.supplierTermsWebUrl, super.buildUnknownFields());
    }
    
    public final Builder customerServiceTel(String customerServiceTel)
    {
      this.customerServiceTel = customerServiceTel;
      return this;
    }
    
    public final Builder helpWebUrl(String helpWebUrl)
    {
      this.helpWebUrl = helpWebUrl;
      return this;
    }
    
    public final Builder joinNoteWebUrl(String joinNoteWebUrl)
    {
      this.joinNoteWebUrl = joinNoteWebUrl;
      return this;
    }
    
    public final Builder lawTermsWebUrl(String lawTermsWebUrl)
    {
      this.lawTermsWebUrl = lawTermsWebUrl;
      return this;
    }
    
    public final Builder refitServiceTel(String refitServiceTel)
    {
      this.refitServiceTel = refitServiceTel;
      return this;
    }
    
    public final Builder riskNoteWebUrl(String riskNoteWebUrl)
    {
      this.riskNoteWebUrl = riskNoteWebUrl;
      return this;
    }
    
    public final Builder supplierTermsWebUrl(String supplierTermsWebUrl)
    {
      this.supplierTermsWebUrl = supplierTermsWebUrl;
      return this;
    }
  }
}

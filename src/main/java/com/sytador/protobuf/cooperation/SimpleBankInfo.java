/*
 * Immutable Wire protobuf message carrying one bank's id, full and short names, two icon strings
 * and two codes. ADAPTER encodes and decodes it using the @WireField annotations, where tags 1 to
 * 7 fix the wire numbering, so changing a tag breaks data that is already encoded. Unknown fields
 * read from the wire are kept in the base Message. They take part in equals, hashCode and
 * newBuilder, so decoding, modifying and re-encoding keeps fields this class does not declare.
 * Instances are built through SimpleBankInfo$Builder or the constructors.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

//银行信息

public final class SimpleBankInfo extends Message<SimpleBankInfo, SimpleBankInfo$Builder> {
  /**
   * The reflective adapter reads the WireField annotations and finds the builder by the class name
   * SimpleBankInfo$Builder, so that class must keep this exact name.
   */
  public static final ProtoAdapter<SimpleBankInfo> ADAPTER = ProtoAdapter.newMessageAdapter(SimpleBankInfo.class);

  /**
   * The constructors never fall back to these constants, so a field may be null; readers that need
   * a value can substitute these.
   */
  public static final Integer DEFAULT_BANKID = 0;

  public static final String DEFAULT_BANKFULLNAME = "";

  public static final String DEFAULT_BANKSHORTNAME = "";

  public static final String DEFAULT_BANKICON = "";

  public static final String DEFAULT_BANKSIMPLEICON = "";

  public static final String DEFAULT_BANKCODE = "";

  public static final String DEFAULT_BANKCPCNCODE = "";

  /**
   * The id is encoded as a protobuf int32 varint, so a negative id takes ten bytes on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer bankId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankFullName;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankShortName;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankIcon;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankSimpleIcon;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankCode;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankCPCNCode;

  public SimpleBankInfo(Integer bankId, String bankFullName, String bankShortName, String bankIcon, String bankSimpleIcon, String bankCode, String bankCPCNCode) {
    // Uses an empty unknown-field set, so the result equals a decoded message only if that message
    // also carried no unknown fields.
    this(bankId, bankFullName, bankShortName, bankIcon, bankSimpleIcon, bankCode, bankCPCNCode, ByteString.EMPTY);
  }

  public SimpleBankInfo(Integer bankId, String bankFullName, String bankShortName, String bankIcon, String bankSimpleIcon, String bankCode, String bankCPCNCode, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown fields; unknownFields() later returns
    // exactly what was passed here.
    super(ADAPTER, unknownFields);
    this.bankId = bankId;
    this.bankFullName = bankFullName;
    this.bankShortName = bankShortName;
    this.bankIcon = bankIcon;
    this.bankSimpleIcon = bankSimpleIcon;
    this.bankCode = bankCode;
    this.bankCPCNCode = bankCPCNCode;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SimpleBankInfo)) return false;
    SimpleBankInfo o = (SimpleBankInfo) other;
    // Internal.equals treats two nulls as equal, but a null field and an empty string are
    // different here, even though both read as empty.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bankId, o.bankId)
        && Internal.equals(bankFullName, o.bankFullName)
        && Internal.equals(bankShortName, o.bankShortName)
        && Internal.equals(bankIcon, o.bankIcon)
        && Internal.equals(bankSimpleIcon, o.bankSimpleIcon)
        && Internal.equals(bankCode, o.bankCode)
        && Internal.equals(bankCPCNCode, o.bankCPCNCode);
  }

  @Override
  public final int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, which
    // holds because every field is final. Each step multiplies by 37 and adds the next field's
    // hash, with null adding 0. For example, with bankId 5 and all else null the value is
    // (u*37+5)*37^6, where u is the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bankId != null ? bankId.hashCode() : 0);
      result = result * 37 + (bankFullName != null ? bankFullName.hashCode() : 0);
      result = result * 37 + (bankShortName != null ? bankShortName.hashCode() : 0);
      result = result * 37 + (bankIcon != null ? bankIcon.hashCode() : 0);
      result = result * 37 + (bankSimpleIcon != null ? bankSimpleIcon.hashCode() : 0);
      result = result * 37 + (bankCode != null ? bankCode.hashCode() : 0);
      result = result * 37 + (bankCPCNCode != null ? bankCPCNCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final SimpleBankInfo$Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build() on the untouched builder
    // returns a message equal to this one.
    SimpleBankInfo$Builder builder = new SimpleBankInfo$Builder();
    builder.bankId = bankId;
    builder.bankFullName = bankFullName;
    builder.bankShortName = bankShortName;
    builder.bankIcon = bankIcon;
    builder.bankSimpleIcon = bankSimpleIcon;
    builder.bankCode = bankCode;
    builder.bankCPCNCode = bankCPCNCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}

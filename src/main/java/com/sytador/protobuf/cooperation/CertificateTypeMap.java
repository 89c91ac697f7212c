/*
 * Immutable protobuf message holding a string-to-string map at tag 1 and a repeated string list at
 * tag 2. The constructor takes immutable copies of both collections, so neither the caller nor a
 * builder can change a built message. newBuilder goes the other way and gives the builder mutable
 * copies. equals and the cached hashCode cover both collections and the unknown bytes.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;
import java.util.Map;

public final class CertificateTypeMap
  extends Message<CertificateTypeMap, CertificateTypeMap$Builder>
{
  public static final ProtoAdapter<CertificateTypeMap> ADAPTER = ProtoAdapter.newMessageAdapter(CertificateTypeMap.class);
  @WireField(tag=1, keyAdapter="com.squareup.wire.ProtoAdapter#STRING", adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final Map<String, String> certificateMap;
  @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#STRING", label=WireField.Label.REPEATED)
  public final List<String> keysForIos;
  
  public CertificateTypeMap(Map<String, String> certificateMap, List<String> keysForIos)
  {
    this(certificateMap, keysForIos, ByteString.EMPTY);
  }
  
  public CertificateTypeMap(Map<String, String> certificateMap, List<String> keysForIos, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    // Copying here decouples the message from the builder's collections, and the copies cannot be
    // modified.
    this.certificateMap = Internal.immutableCopyOf("certificateMap", certificateMap);
    this.keysForIos = Internal.immutableCopyOf("keysForIos", keysForIos);
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CertificateTypeMap)) {
      return false;
    }
    CertificateTypeMap that = (CertificateTypeMap)object;
    // Each collection is compared with its own equals, so the map ignores entry order while the
    // list compares position by position.
    return (unknownFields().equals(that.unknownFields())) && (this.certificateMap.equals(that.certificateMap)) && (this.keysForIos.equals(that.keysForIos));
  }
  
  @Override
  public final int hashCode()
  {
    // computed once, then cached in the message's hashCode field
    int j = this.hashCode;
    int i = j;
    // Zero marks an uncached hash; for unknown-hash 1, map hash 2 and list hash 3 the stored value
    // is (1*37 + 2)*37 + 3 = 1446.
    if (j == 0)
    {
      i = unknownFields().hashCode();
      j = this.certificateMap.hashCode();
      int k = this.keysForIos.hashCode();
      this.hashCode = (((i * 37 + j) * 37 + k));
      i = this.hashCode;
    }
    return i;
  }
  
  @Override
  public final CertificateTypeMap$Builder newBuilder()
  {
    CertificateTypeMap$Builder builder = new CertificateTypeMap$Builder();
    // Mutable copies let the builder edit entries without touching this message's immutable
    // collections.
    builder.certificateMap = Internal.copyOf("certificateMap", this.certificateMap);
    builder.keysForIos = Internal.copyOf("keysForIos", this.keysForIos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}

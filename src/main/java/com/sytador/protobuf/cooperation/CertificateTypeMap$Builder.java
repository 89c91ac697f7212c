/*
 * Mutable builder for CertificateTypeMap that starts with an empty insertion-ordered map and an
 * empty mutable list, so build() works without any setter calls.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CertificateTypeMap$Builder
  extends Message.Builder<CertificateTypeMap, CertificateTypeMap$Builder>
{
  public Map<String, String> certificateMap = new LinkedHashMap<>();
  public List<String> keysForIos = Internal.newMutableList();
  
  @Override
  public final CertificateTypeMap build()
  {
    return new CertificateTypeMap(this.certificateMap, this.keysForIos, super.buildUnknownFields());
  }
  
  public final CertificateTypeMap$Builder certificateMap(Map<String, String> certificateMap)
  {
    // Rejects null keys or values up front; the passed map itself is kept, not copied, until
    // build() copies it.
    Internal.checkElementsNotNull(certificateMap);
    this.certificateMap = certificateMap;
    return this;
  }
  
  public final CertificateTypeMap$Builder keysForIos(List<String> keysForIos)
  {
    // Applies the same null-element check to the list; changes to the caller's list made before
    // build() still show up in the message.
    Internal.checkElementsNotNull(keysForIos);
    this.keysForIos = keysForIos;
    return this;
  }
}

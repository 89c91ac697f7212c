/*
 * Collects a string-to-string map and a string list, then build() hands both, with any buffered
 * unknown fields, to the CertificateTypeMap constructor, which copies them.
 */
package com.sytador.protobuf.payment;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CertificateTypeMap$Builder extends Message.Builder<CertificateTypeMap, CertificateTypeMap$Builder> {
    /**
     * Both start empty, so build() with no setter calls yields empty collections, not nulls.
     */
    public List<String> keysForIos = Internal.newMutableList();
    public Map<String, String> certificateMap = new LinkedHashMap<>();

    public final CertificateTypeMap$Builder certificateMap(Map<String, String> certificateMap) {
        // Throws if any key, value or element is null; the map is kept by reference, not copied,
        // until build().
        Internal.checkElementsNotNull(certificateMap);
        this.certificateMap = certificateMap;
        return this;
    }

    public final CertificateTypeMap$Builder keysForIos(List<String> keysForIos) {
        Internal.checkElementsNotNull(keysForIos);
        this.keysForIos = keysForIos;
        return this;
    }

    @Override
    public final CertificateTypeMap build() {
        return new CertificateTypeMap(this.certificateMap, this.keysForIos, super.buildUnknownFields());
    }
}

/*
 * Immutable wire message holding a string map under tag 1 and a repeated string list under tag 2,
 * serialized through the ADAPTER that reads the WireField annotations. The constructor freezes
 * both collections, newBuilder() turns them back into editable copies, and equals and hashCode
 * cover both fields plus the unknown-field bytes.
 */
package com.sytador.protobuf.payment;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;
import java.util.Map;

public final class CertificateTypeMap extends Message<CertificateTypeMap, CertificateTypeMap$Builder> {
    public static final ProtoAdapter<CertificateTypeMap> ADAPTER = ProtoAdapter.newMessageAdapter(CertificateTypeMap.class);
    @WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, String> certificateMap;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> keysForIos;

    public CertificateTypeMap(Map<String, String> certificateMap, List<String> keysForIos) {
        this(certificateMap, keysForIos, ByteString.EMPTY);
    }

    public CertificateTypeMap(Map<String, String> certificateMap, List<String> keysForIos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into unmodifiable collections, so later changes to the caller's or builder's map
        // and list do not show through this message.
        this.certificateMap = Internal.immutableCopyOf("certificateMap", certificateMap);
        this.keysForIos = Internal.immutableCopyOf("keysForIos", keysForIos);
    }

    @Override
    public final CertificateTypeMap$Builder newBuilder() {
        CertificateTypeMap$Builder builder = new CertificateTypeMap$Builder();
        // Editable copies, so changing the builder leaves this message unchanged.
        builder.certificateMap = Internal.copyOf("certificateMap", this.certificateMap);
        builder.keysForIos = Internal.copyOf("keysForIos", this.keysForIos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CertificateTypeMap)) {
            return false;
        }
        CertificateTypeMap o = (CertificateTypeMap) other;
        return unknownFields().equals(o.unknownFields()) && this.certificateMap.equals(o.certificateMap) && this.keysForIos.equals(o.keysForIos);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a true result
        // of 0 is recomputed on each call. With unknown-field hash u, map hash m and list hash k
        // the result is (u*37+m)*37+k; for example u=1, m=2, k=3 gives 1446.
        result = (((unknownFields().hashCode() * 37) + this.certificateMap.hashCode()) * 37) + this.keysForIos.hashCode();
        this.hashCode = result;
        return result;
    }
}

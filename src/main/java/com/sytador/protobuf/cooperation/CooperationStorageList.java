/*
 * Immutable protobuf message holding one repeated field of CooperationStorage entries under tag 1.
 * ADAPTER encodes and decodes it from the @WireField annotation, and newBuilder() and the
 * builder's build() convert between message and builder. Unknown fields read off the wire ride
 * along in both directions. Equality and hashing cover the list and the unknown fields together.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

public final class CooperationStorageList extends Message<CooperationStorageList, CooperationStorageList$Builder> {
    /**
     * Reflective adapter built from the annotated fields; the annotation's adapter string points
     * at CooperationStorage's own ADAPTER, which handles each element.
     */
    public static final ProtoAdapter<CooperationStorageList> ADAPTER = ProtoAdapter.newMessageAdapter(CooperationStorageList.class);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.cooperation.CooperationStorage#ADAPTER", label = WireField.Label.REPEATED)
    public final List<CooperationStorage> storageList;

    public CooperationStorageList(List<CooperationStorage> storageList) {
        this(storageList, ByteString.EMPTY);
    }

    @Override
    public final CooperationStorageList$Builder newBuilder() {
        CooperationStorageList$Builder builder = new CooperationStorageList$Builder();
        // The builder gets its own list from Internal.copyOf, so editing it there does not touch
        // this message's list.
        builder.storageList = Internal.copyOf("storageList", this.storageList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CooperationStorageList)) {
            return false;
        }
        CooperationStorageList other = (CooperationStorageList) obj;
        return unknownFields().equals(other.unknownFields()) && this.storageList.equals(other.storageList);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computed once and cached in the inherited hashCode field, where zero means not yet
        // computed. For example, an unknown-field hash of 2 and a list hash of 5 give 2*37+5 = 79.
        result = (unknownFields().hashCode() * 37) + this.storageList.hashCode();
        this.hashCode = result;
        return result;
    }

    public CooperationStorageList(List<CooperationStorage> storageList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored through Internal.immutableCopyOf, so the field cannot be changed through this
        // message after construction.
        this.storageList = Internal.immutableCopyOf("storageList", storageList);
    }
}

/*
 * Immutable protobuf message carrying a repeated list of UserInfo records under tag 1, encoded and
 * decoded by ADAPTER from the @WireField annotation. newBuilder() hands the list and unknown
 * fields to an EmployeeList$Builder, whose build() calls the two-argument constructor again.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

public final class EmployeeList extends Message<EmployeeList, EmployeeList$Builder> {
    public static final ProtoAdapter<EmployeeList> ADAPTER = ProtoAdapter.newMessageAdapter(EmployeeList.class);
    @WireField(tag = 1, adapter = "com.sytador.protobuf.cooperation.UserInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<UserInfo> userList;

    public EmployeeList(List<UserInfo> userList) {
        this(userList, ByteString.EMPTY);
    }

    @Override
    public final EmployeeList$Builder newBuilder() {
        EmployeeList$Builder builder = new EmployeeList$Builder();
        builder.userList = Internal.copyOf("userList", this.userList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmployeeList)) {
            return false;
        }
        EmployeeList other = (EmployeeList) obj;
        // The list comparison is order-sensitive, so the same users in a different order make two
        // messages unequal.
        return unknownFields().equals(other.unknownFields()) && this.userList.equals(other.userList);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Cached on first use; an unknown-field hash of 1 and a list hash of 4 give 1*37+4 = 41.
        result = (unknownFields().hashCode() * 37) + this.userList.hashCode();
        this.hashCode = result;
        return result;
    }

    public EmployeeList(List<UserInfo> userList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored through Internal.immutableCopyOf, so the message's list cannot be changed after
        // construction.
        this.userList = Internal.immutableCopyOf("userList", userList);
    }
}

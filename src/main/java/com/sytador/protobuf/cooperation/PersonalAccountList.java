/*
 * Defines the protobuf message that wraps a repeated sequence of PersonalAccount entries. ADAPTER
 * encodes it as field 1, using PersonalAccount's own adapter for each element. The constructor
 * stores an immutable copy, so later changes to the list passed in do not affect the message.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PersonalAccountList extends Message<PersonalAccountList, PersonalAccountList$Builder> {
    public static final ProtoAdapter<PersonalAccountList> ADAPTER = ProtoAdapter.newMessageAdapter(PersonalAccountList.class);

    @WireField(tag = 1, adapter = "com.sytador.protobuf.cooperation.PersonalAccount#ADAPTER", label = WireField.Label.REPEATED)
    public final List<PersonalAccount> list;

    public PersonalAccountList(List<PersonalAccount> list) {
        this(list, ByteString.EMPTY);
    }

    public PersonalAccountList(List<PersonalAccount> list, ByteString byteString) {
        super(ADAPTER, byteString);
        // immutableCopyOf rejects a null list, which is why equals and hashCode below use list
        // without a null check. An empty list is allowed and encodes no entries.
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PersonalAccountList)) {
            return false;
        }
        PersonalAccountList o = (PersonalAccountList) other;
        return unknownFields().equals(o.unknownFields()) && this.list.equals(o.list);
    }

    @Override
    public final int hashCode() {
        // cached after the first computation
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is the unknown-field hash times 37 plus the list hash, so 2 and 5 give 79. Zero
        // still means uncomputed.
        int hashCode = (unknownFields().hashCode() * 37) + this.list.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public final PersonalAccountList$Builder newBuilder() {
        PersonalAccountList$Builder builder = new PersonalAccountList$Builder();
        // copyOf gives the builder its own mutable copy, so editing the builder's list never
        // changes this message.
        builder.list = Internal.copyOf("list", this.list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
}

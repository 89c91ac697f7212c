/*
 * Builder for PersonalAccountList, which holds the entries in a mutable list until build() copies
 * them into the immutable message.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class PersonalAccountList$Builder extends Message.Builder<PersonalAccountList, PersonalAccountList$Builder> {
    public List<PersonalAccount> list = Internal.newMutableList();

    /**
     * Rejects a list that contains a null element, then keeps the caller's list itself, not a
     * copy, until build().
     */
    public final PersonalAccountList$Builder list(List<PersonalAccount> list) {
        Internal.checkElementsNotNull(list);
        this.list = list;
        return this;
    }

    @Override
    public final PersonalAccountList build() {
        return new PersonalAccountList(this.list, super.buildUnknownFields());
    }
}

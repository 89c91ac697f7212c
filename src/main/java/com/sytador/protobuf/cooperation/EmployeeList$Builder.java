/*
 * Gathers the repeated UserInfo entries for an EmployeeList. userList(...) swaps in a whole list
 * after checking its elements, and build() adds the unknown fields held by the base builder.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class EmployeeList$Builder extends Message.Builder<EmployeeList, EmployeeList$Builder> {
    public List<UserInfo> userList = Internal.newMutableList();

    public final EmployeeList$Builder userList(List<UserInfo> userList) {
        Internal.checkElementsNotNull(userList);
        this.userList = userList;
        return this;
    }

    @Override
    public final EmployeeList build() {
        return new EmployeeList(this.userList, super.buildUnknownFields());
    }
}

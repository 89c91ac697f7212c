/*
 * Mutable staging area for a NewUserForm with nine fields covering account type, credentials, role
 * and profile details. Each setter stores one value unchecked and returns this for chaining.
 * build() passes all nine values, nulls included, to the full constructor along with the unknown
 * fields kept by the base builder.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class NewUserForm$Builder extends Message.Builder<NewUserForm, NewUserForm$Builder> {
    public String accountName;
    public AccountType accountType;
    public String comment;
    public String email;
    public Gender gender;
    public String mobile;
    public String password;
    public String userName;
    public UserRole userRole;

    public final NewUserForm$Builder accountType(AccountType accountType) {
        this.accountType = accountType;
        return this;
    }

    public final NewUserForm$Builder accountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public final NewUserForm$Builder password(String password) {
        this.password = password;
        return this;
    }

    public final NewUserForm$Builder userRole(UserRole userRole) {
        this.userRole = userRole;
        return this;
    }

    public final NewUserForm$Builder userName(String userName) {
        this.userName = userName;
        return this;
    }

    public final NewUserForm$Builder gender(Gender gender) {
        this.gender = gender;
        return this;
    }

    public final NewUserForm$Builder mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public final NewUserForm$Builder email(String email) {
        this.email = email;
        return this;
    }

    public final NewUserForm$Builder comment(String comment) {
        this.comment = comment;
        return this;
    }

    @Override
    public final NewUserForm build() {
        // Argument order follows the constructor and tag order 1 to 9, not the alphabetical field
        // declarations above. Swapping two String arguments here would still compile but would
        // store values under the wrong tags.
        return new NewUserForm(this.accountType, this.accountName, this.password, this.userRole, this.userName, this.gender, this.mobile, this.email, this.comment, super.buildUnknownFields());
    }
}

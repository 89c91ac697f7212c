/*
 * Mutable staging area for a LoginForm. Each setter stores one field without checks and returns
 * this for chaining. build() passes all four values, nulls included, to the full constructor with
 * the unknown fields kept by the base builder.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class LoginForm$Builder extends Message.Builder<LoginForm, LoginForm$Builder> {
    public String accountName;
    public AccountType accountType;
    public String password;
    public ThirdPartyUser thirdPartyUser;

    public final LoginForm$Builder accountType(AccountType accountType) {
        this.accountType = accountType;
        return this;
    }

    public final LoginForm$Builder accountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public final LoginForm$Builder password(String password) {
        this.password = password;
        return this;
    }

    public final LoginForm$Builder thirdPartyUser(ThirdPartyUser thirdPartyUser) {
        this.thirdPartyUser = thirdPartyUser;
        return this;
    }

    @Override
    public final LoginForm build() {
        // Argument order follows the constructor, which matches tag order 1 to 4.
        return new LoginForm(this.accountType, this.accountName, this.password, this.thirdPartyUser, super.buildUnknownFields());
    }
}

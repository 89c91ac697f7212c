/*
 * Immutable protobuf message for a login request: an AccountType, an account name, a password and
 * a nested ThirdPartyUser under tags 1 to 4. ADAPTER encodes and decodes it from the @WireField
 * annotations. newBuilder() with LoginForm$Builder.build() round-trips all four values plus
 * unknown wire fields. equals and hashCode both cover every field and the unknown fields.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class LoginForm extends Message<LoginForm, LoginForm$Builder> {
    public static final ProtoAdapter<LoginForm> ADAPTER = ProtoAdapter.newMessageAdapter(LoginForm.class);
    /**
     * These defaults are exposed as constants, but the constructors do not substitute them; unset
     * fields remain null.
     */
    public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.Custom;
    public static final String DEFAULT_ACCOUNTNAME = "";
    public static final String DEFAULT_PASSWORD = "";
    /**
     * The adapter string names AccountType's own ADAPTER, which the reflective message adapter
     * uses to read and write this field.
     */
    @WireField(tag = 1, adapter = "com.sytador.protobuf.cooperation.AccountType#ADAPTER")
    public final AccountType accountType;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountName;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String password;
    @WireField(tag = 4, adapter = "com.sytador.protobuf.cooperation.ThirdPartyUser#ADAPTER")
    public final ThirdPartyUser thirdPartyUser;

    public LoginForm(AccountType accountType, String accountName, String password, ThirdPartyUser thirdPartyUser) {
        this(accountType, accountName, password, thirdPartyUser, ByteString.EMPTY);
    }

    @Override
    public final LoginForm$Builder newBuilder() {
        LoginForm$Builder builder = new LoginForm$Builder();
        builder.accountType = this.accountType;
        builder.accountName = this.accountName;
        builder.password = this.password;
        builder.thirdPartyUser = this.thirdPartyUser;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoginForm)) {
            return false;
        }
        LoginForm other = (LoginForm) obj;
        // Unknown fields are compared first, then each field through the null-safe
        // Internal.equals.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.accountType, other.accountType) && Internal.equals(this.accountName, other.accountName) && Internal.equals(this.password, other.password) && Internal.equals(this.thirdPartyUser, other.thirdPartyUser);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Uses the same 37-multiplier scheme as the other messages and is cached in the inherited
        // hashCode field. With all four fields null and an unknown-field hash of h, the result is
        // h*37^4.
        result = unknownFields().hashCode() * 37;
        result = (result + (accountType != null ? accountType.hashCode() : 0)) * 37;
        result = (result + (accountName != null ? accountName.hashCode() : 0)) * 37;
        result = (result + (password != null ? password.hashCode() : 0)) * 37;
        result = result + (thirdPartyUser != null ? thirdPartyUser.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public LoginForm(AccountType accountType, String accountName, String password, ThirdPartyUser thirdPartyUser, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accountType = accountType;
        this.accountName = accountName;
        this.password = password;
        this.thirdPartyUser = thirdPartyUser;
    }
}

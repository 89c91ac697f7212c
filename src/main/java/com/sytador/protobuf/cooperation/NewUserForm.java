/*
 * Immutable protobuf message for creating a user: account type, account name, password, role, user
 * name, gender, mobile, email and a comment under tags 1 to 9. ADAPTER encodes and decodes it from
 * the @WireField annotations. newBuilder() and NewUserForm$Builder.build() round-trip all nine
 * values plus unknown wire fields. equals and hashCode both take in every field and the unknown
 * fields, and the hash is computed once and cached.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

public final class NewUserForm extends Message<NewUserForm, NewUserForm$Builder> {
    public static final ProtoAdapter<NewUserForm> ADAPTER = ProtoAdapter.newMessageAdapter(NewUserForm.class);
    /**
     * The constructors do not apply these constants; an unset field stays null in the message, so
     * a caller needing a value must fall back to the matching constant itself.
     */
    public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.Custom;
    public static final String DEFAULT_ACCOUNTNAME = "";
    public static final String DEFAULT_PASSWORD = "";
    public static final UserRole DEFAULT_USERROLE = UserRole.Unknown;
    public static final String DEFAULT_USERNAME = "";
    public static final Gender DEFAULT_GENDER = Gender.Secret;
    public static final String DEFAULT_MOBILE = "";
    public static final String DEFAULT_EMAIL = "";
    public static final String DEFAULT_COMMENT = "";
    /**
     * Enum fields such as this one use the named enum's own ADAPTER; string fields use
     * ProtoAdapter.STRING.
     */
    @WireField(tag = 1, adapter = "com.sytador.protobuf.cooperation.AccountType#ADAPTER")
    public final AccountType accountType;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accountName;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String password;
    /**
     * Tag numbers fix each field's identity on the wire. Reordering the Java fields is harmless,
     * but changing a tag breaks the reading of data already encoded.
     */
    @WireField(tag = 4, adapter = "com.sytador.protobuf.cooperation.UserRole#ADAPTER")
    public final UserRole userRole;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userName;
    @WireField(tag = 6, adapter = "com.sytador.protobuf.cooperation.Gender#ADAPTER")
    public final Gender gender;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mobile;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String email;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String comment;

    public NewUserForm(AccountType accountType, String accountName, String password, UserRole userRole, String userName, Gender gender, String mobile, String email, String comment) {
        this(accountType, accountName, password, userRole, userName, gender, mobile, email, comment, ByteString.EMPTY);
    }

    @Override
    public final NewUserForm$Builder newBuilder() {
        NewUserForm$Builder builder = new NewUserForm$Builder();
        // Values are copied across by reference in tag order, so an untouched builder builds a
        // message equal to this one.
        builder.accountType = this.accountType;
        builder.accountName = this.accountName;
        builder.password = this.password;
        builder.userRole = this.userRole;
        builder.userName = this.userName;
        builder.gender = this.gender;
        builder.mobile = this.mobile;
        builder.email = this.email;
        builder.comment = this.comment;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewUserForm)) {
            return false;
        }
        NewUserForm other = (NewUserForm) obj;
        // Unknown fields come first, then each of the nine fields via the null-safe
        // Internal.equals; the && chain stops at the first mismatch.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.accountType, other.accountType) && Internal.equals(this.accountName, other.accountName) && Internal.equals(this.password, other.password) && Internal.equals(this.userRole, other.userRole) && Internal.equals(this.userName, other.userName) && Internal.equals(this.gender, other.gender) && Internal.equals(this.mobile, other.mobile) && Internal.equals(this.email, other.email) && Internal.equals(this.comment, other.comment);
    }

    @Override
    public final int hashCode() {
        // A cached value of zero means not computed yet, so a real hash of zero is recomputed on
        // each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step adds one field's hash (0 when null) and multiplies by 37, in tag order. With
        // every field null and an unknown-field hash of h, the result is h*37^9, wrapping on int
        // overflow.
        result = unknownFields().hashCode() * 37;
        result = (result + (accountType != null ? accountType.hashCode() : 0)) * 37;
        result = (result + (accountName != null ? accountName.hashCode() : 0)) * 37;
        result = (result + (password != null ? password.hashCode() : 0)) * 37;
        result = (result + (userRole != null ? userRole.hashCode() : 0)) * 37;
        result = (result + (userName != null ? userName.hashCode() : 0)) * 37;
        result = (result + (gender != null ? gender.hashCode() : 0)) * 37;
        result = (result + (mobile != null ? mobile.hashCode() : 0)) * 37;
        result = (result + (email != null ? email.hashCode() : 0)) * 37;
        result = result + (comment != null ? comment.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public NewUserForm(AccountType accountType, String accountName, String password, UserRole userRole, String userName, Gender gender, String mobile, String email, String comment, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accountType = accountType;
        this.accountName = accountName;
        this.password = password;
        this.userRole = userRole;
        this.userName = userName;
        this.gender = gender;
        this.mobile = mobile;
        this.email = email;
        this.comment = comment;
    }
}

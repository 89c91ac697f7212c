/*
 * Immutable Wire message describing one user account: id, account name, a boolean flag, role,
 * names, gender, contact strings, a comment and a nested cooperation record. ADAPTER encodes and
 * decodes it through the @WireField annotations; UserRole, Gender and CooperationInfo supply their
 * own adapters for tags 4, 6 and 11. equals and hashCode cover all eleven fields plus the unknown
 * fields kept from decoding, and the nested message takes part through its own equals and
 * hashCode. newBuilder copies everything so a decoded message can be changed and re-encoded
 * without losing undeclared fields.
 */
package com.sytador.protobuf.cooperation;

import okio.ByteString;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

//用户信息

public final class UserInfo extends Message<UserInfo, UserInfo$Builder> {
  /**
   * The reflective adapter looks up the builder as UserInfo$Builder, so that class name must stay
   * unchanged.
   */
  public static final ProtoAdapter<UserInfo> ADAPTER = ProtoAdapter.newMessageAdapter(UserInfo.class);

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_ACCOUNTNAME = "";

  /**
   * None of these defaults is applied by the constructors, so any field, including the Boolean and
   * the enums, may be null.
   */
  public static final Boolean DEFAULT_SUPERS = false;

  /**
   * The enum defaults are the constants UserRole.Unknown and Gender.Secret; a reader must
   * substitute them for null itself.
   */
  public static final UserRole DEFAULT_USERROLE = UserRole.Unknown;

  public static final String DEFAULT_USERNAME = "";

  public static final Gender DEFAULT_GENDER = Gender.Secret;

  public static final String DEFAULT_HEADICON = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_COMMENT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accountName;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean supers;

  /**
   * Encoded and decoded by the enum's own ADAPTER rather than a built-in scalar adapter.
   */
  @WireField(
      tag = 4,
      adapter = "com.sytador.protobuf.cooperation.UserRole#ADAPTER"
  )
  public final UserRole userRole;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userName;

  @WireField(
      tag = 6,
      adapter = "com.sytador.protobuf.cooperation.Gender#ADAPTER"
  )
  public final Gender gender;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String headIcon;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String comment;

  /**
   * The cooperation record is a nested message written as a length-delimited field through
   * CooperationInfo.ADAPTER; it has no DEFAULT_ constant.
   */
  @WireField(
      tag = 11,
      adapter = "com.sytador.protobuf.cooperation.CooperationInfo#ADAPTER"
  )
  public final CooperationInfo cooperation;

  public UserInfo(Integer userId, String accountName, Boolean supers, UserRole userRole, String userName, Gender gender, String headIcon, String mobile, String email, String comment, CooperationInfo cooperation) {
    // Supplies an empty unknown-field set for messages built in code.
    this(userId, accountName, supers, userRole, userName, gender, headIcon, mobile, email, comment, cooperation, ByteString.EMPTY);
  }

  public UserInfo(Integer userId, String accountName, Boolean supers, UserRole userRole, String userName, Gender gender, String headIcon, String mobile, String email, String comment, CooperationInfo cooperation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.accountName = accountName;
    this.supers = supers;
    this.userRole = userRole;
    this.userName = userName;
    this.gender = gender;
    this.headIcon = headIcon;
    this.mobile = mobile;
    this.email = email;
    this.comment = comment;
    this.cooperation = cooperation;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // Unknown fields are compared first, then the eleven fields in declaration order, with null
    // equal only to null. The nested cooperation field compares through CooperationInfo's equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(accountName, o.accountName)
        && Internal.equals(supers, o.supers)
        && Internal.equals(userRole, o.userRole)
        && Internal.equals(userName, o.userName)
        && Internal.equals(gender, o.gender)
        && Internal.equals(headIcon, o.headIcon)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(email, o.email)
        && Internal.equals(comment, o.comment)
        && Internal.equals(cooperation, o.cooperation);
  }

  @Override
  public final int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // field adds its hash after the running value is multiplied by 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (accountName != null ? accountName.hashCode() : 0);
      result = result * 37 + (supers != null ? supers.hashCode() : 0);
      result = result * 37 + (userRole != null ? userRole.hashCode() : 0);
      result = result * 37 + (userName != null ? userName.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (headIcon != null ? headIcon.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (comment != null ? comment.hashCode() : 0);
      result = result * 37 + (cooperation != null ? cooperation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final UserInfo$Builder newBuilder() {
    // The builder starts as a full copy, including the cooperation reference and the unknown
    // fields, so build() with no changes yields an equal message.
    UserInfo$Builder builder = new UserInfo$Builder();
    builder.userId = userId;
    builder.accountName = accountName;
    builder.supers = supers;
    builder.userRole = userRole;
    builder.userName = userName;
    builder.gender = gender;
    builder.headIcon = headIcon;
    builder.mobile = mobile;
    builder.email = email;
    builder.comment = comment;
    builder.cooperation = cooperation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
}

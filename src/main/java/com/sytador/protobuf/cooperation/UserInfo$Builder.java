/*
 * Chainable builder for UserInfo with eleven fields: scalars, two enums and a nested
 * CooperationInfo message. Each setter stores its value and returns this builder. build hands all
 * eleven fields, plus the unknown fields collected by the Wire base builder, to the full UserInfo
 * constructor. Unset fields stay null rather than taking the DEFAULT_ constants.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class UserInfo$Builder extends Message.Builder<UserInfo, UserInfo$Builder> {
  public Integer userId;

  public String accountName;

  public Boolean supers;

  public UserRole userRole;

  public String userName;

  public Gender gender;

  public String headIcon;

  public String mobile;

  public String email;

  public String comment;

  /**
   * The nested message is held by reference and passed to the constructor as is.
   */
  public CooperationInfo cooperation;

  public UserInfo$Builder userId(Integer userId) {
    this.userId = userId;
    return this;
  }

  public UserInfo$Builder accountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  public UserInfo$Builder supers(Boolean supers) {
    this.supers = supers;
    return this;
  }

  public UserInfo$Builder userRole(UserRole userRole) {
    this.userRole = userRole;
    return this;
  }

  public UserInfo$Builder userName(String userName) {
    this.userName = userName;
    return this;
  }

  public UserInfo$Builder gender(Gender gender) {
    this.gender = gender;
    return this;
  }

  public UserInfo$Builder headIcon(String headIcon) {
    this.headIcon = headIcon;
    return this;
  }

  public UserInfo$Builder mobile(String mobile) {
    this.mobile = mobile;
    return this;
  }

  public UserInfo$Builder email(String email) {
    this.email = email;
    return this;
  }

  public UserInfo$Builder comment(String comment) {
    this.comment = comment;
    return this;
  }

  public UserInfo$Builder cooperation(CooperationInfo cooperation) {
    this.cooperation = cooperation;
    return this;
  }

  @Override
  public UserInfo build() {
    // The argument order must match the UserInfo constructor parameters, since several neighbours
    // share the type String and a swap would still compile.
    return new UserInfo(userId, accountName, supers, userRole, userName, gender, headIcon, mobile, email, comment, cooperation, super.buildUnknownFields());
  }
}

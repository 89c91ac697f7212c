/*
 * Mutable builder that collects the seven bank fields of a SimpleBankInfo and turns them into an
 * immutable message through build. Each setter assigns one field and returns this same builder, so
 * calls can be chained. Fields never set stay null rather than taking the DEFAULT_ constants.
 */
package com.sytador.protobuf.cooperation;

import com.squareup.wire.Message;

public final class SimpleBankInfo$Builder extends Message.Builder<SimpleBankInfo, SimpleBankInfo$Builder> {
  public Integer bankId;

  public String bankFullName;

  public String bankShortName;

  public String bankIcon;

  public String bankSimpleIcon;

  public String bankCode;

  public String bankCPCNCode;

  public SimpleBankInfo$Builder bankId(Integer bankId) {
    this.bankId = bankId;
    return this;
  }

  public SimpleBankInfo$Builder bankFullName(String bankFullName) {
    this.bankFullName = bankFullName;
    return this;
  }

  public SimpleBankInfo$Builder bankShortName(String bankShortName) {
    this.bankShortName = bankShortName;
    return this;
  }

  public SimpleBankInfo$Builder bankIcon(String bankIcon) {
    this.bankIcon = bankIcon;
    return this;
  }

  public SimpleBankInfo$Builder bankSimpleIcon(String bankSimpleIcon) {
    this.bankSimpleIcon = bankSimpleIcon;
    return this;
  }

  public SimpleBankInfo$Builder bankCode(String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

  public SimpleBankInfo$Builder bankCPCNCode(String bankCPCNCode) {
    this.bankCPCNCode = bankCPCNCode;
    return this;
  }

  @Override
  public SimpleBankInfo build() {
    // Any unknown fields gathered by the Wire base builder are passed on, so they survive a round
    // trip through newBuilder and build.
    return new SimpleBankInfo(bankId, bankFullName, bankShortName, bankIcon, bankSimpleIcon, bankCode, bankCPCNCode, super.buildUnknownFields());
  }
}

/*
 * Immutable data for one bank card: identifiers, display text, account status and selection state.
 * Every field has a default, so BankCardInfo() gives an empty, Passed, unselected card.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.protobuf.payment.`CorporateAccount$CorporateAccountStatus` as CorporateAccountStatus

data class BankCardInfo(
  val id: String = "",
  val icon: String = "",
  val cardNo: String = "",
  val bankName: String = "",
  val bankType: String = "",
  val ownerName: String = "",
  val status: CorporateAccountStatus = CorporateAccountStatus.Passed,
  val rightType: BankCardRightType = BankCardRightType.NONE,
  val isSelected: Boolean = false
)

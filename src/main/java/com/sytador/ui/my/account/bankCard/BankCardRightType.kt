/*
 * Three values, NONE, CLICKABLE and SELECTED, with no fields or behaviour.
 */
package com.sytador.ui.my.account.bankCard

enum class BankCardRightType {

    NONE,
    CLICKABLE,
    SELECTED

}

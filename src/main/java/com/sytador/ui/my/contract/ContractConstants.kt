/*
 * Declares ContractConstants as a singleton object that has no members.
 */
package com.sytador.ui.my.contract

object ContractConstants

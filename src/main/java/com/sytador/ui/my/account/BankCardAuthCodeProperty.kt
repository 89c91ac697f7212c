/*
 * Wraps one BankCardAddViewModel as a bound, mutable property reference to its authCode, so
 * callers can read and write that field without holding the model itself.
 */
package com.sytador.ui.my.account

import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class BankCardAuthCodeProperty(model: BankCardAddViewModel) : MutablePropertyReference0(model) {
	override fun get(): Any? {
		return (receiver as BankCardAddViewModel).authCode
	}
	
	/**
	 * A non-String value fails the cast.
	 */
	override fun set(value: Any?) {
		(receiver as BankCardAddViewModel).authCode = value as String
	}
	
	override val name: String
		get() = "authCode"
	
	override fun getOwner(): KDeclarationContainer {
		return BankCardAddViewModel::class
	}
	
	override fun getSignature(): String {
		return "getAuthCode()Ljava/lang/String;"
	}
}

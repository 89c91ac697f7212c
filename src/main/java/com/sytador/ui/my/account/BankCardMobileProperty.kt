/*
 * Bound, mutable property reference that reads and writes mobile on the BankCardAddViewModel
 * passed in.
 */
package com.sytador.ui.my.account

import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class BankCardMobileProperty(model: BankCardAddViewModel) : MutablePropertyReference0(model) {
	override fun get(): Any? {
		return (receiver as BankCardAddViewModel).mobile
	}
	
	/**
	 * The cast to String rejects null and other types, so mobile is only ever set to a String.
	 */
	override fun set(value: Any?) {
		(receiver as BankCardAddViewModel).mobile = value as String
	}
	
	override val name: String
		get() = "mobile"
	
	override fun getOwner(): KDeclarationContainer {
		return BankCardAddViewModel::class
	}
	
	override fun getSignature(): String {
		return "getMobile()Ljava/lang/String;"
	}
}

/*
 * Bound, mutable property reference to cardType, a BankCardType, on the BankCardAddViewModel
 * passed to the constructor.
 */
package com.sytador.ui.my.account

import com.sytador.protobuf.cooperation.BankCardType
import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class BankCardTypeProperty(model: BankCardAddViewModel) : MutablePropertyReference0(model) {
	override fun get(): Any? {
		return (receiver as BankCardAddViewModel).cardType
	}
	
	/**
	 * Anything other than a non-null BankCardType fails the cast before the field is touched.
	 */
	override fun set(value: Any?) {
		(receiver as BankCardAddViewModel).cardType = value as BankCardType
	}
	
	override val name: String
		get() = "cardType"
	
	override fun getOwner(): KDeclarationContainer {
		return BankCardAddViewModel::class
	}
	
	/**
	 * The descriptor names the getter that returns BankCardType.
	 */
	override fun getSignature(): String {
		return "getCardType()Lcom/sytador/protobuf/cooperation/BankCardType;"
	}
}

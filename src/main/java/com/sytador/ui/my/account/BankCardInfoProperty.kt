/*
 * Bound, mutable property reference to bankInfo on the BankCardAddViewModel given at construction,
 * whose SimpleBankInfo value is read and replaced through that receiver.
 */
package com.sytador.ui.my.account

import com.sytador.protobuf.cooperation.SimpleBankInfo
import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class BankCardInfoProperty(model: BankCardAddViewModel) : MutablePropertyReference0(model) {
	override fun get(): Any? {
		return (receiver as BankCardAddViewModel).bankInfo
	}
	
	/**
	 * Null or any value that is not a SimpleBankInfo fails the cast, so the field is left as it
	 * was.
	 */
	override fun set(value: Any?) {
		(receiver as BankCardAddViewModel).bankInfo = value as SimpleBankInfo
	}
	
	override val name: String
		get() = "bankInfo"
	
	override fun getOwner(): KDeclarationContainer {
		return BankCardAddViewModel::class
	}
	
	override fun getSignature(): String {
		return "getBankInfo()Lcom/sytador/protobuf/cooperation/SimpleBankInfo;"
	}
}

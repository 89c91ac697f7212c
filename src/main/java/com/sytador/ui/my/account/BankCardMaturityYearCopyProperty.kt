/*
 * Bound, mutable property reference to maturityYear on one BankCardAddViewModel.
 */
package com.sytador.ui.my.account

import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class BankCardMaturityYearCopyProperty(model: BankCardAddViewModel) : MutablePropertyReference0(model) {
	override fun get(): Any? {
		return (receiver as BankCardAddViewModel).maturityYear
	}
	
	/**
	 * Non-String values fail the cast.
	 */
	override fun set(value: Any?) {
		(receiver as BankCardAddViewModel).maturityYear = value as String
	}
	
	/**
	 * Name, owner and signature match BankCardMaturityYearProperty, so both classes read and write
	 * the same maturityYear field.
	 */
	override val name: String
		get() = "maturityYear"
	
	override fun getOwner(): KDeclarationContainer {
		return BankCardAddViewModel::class
	}
	
	override fun getSignature(): String {
		return "getMaturityYear()Ljava/lang/String;"
	}
}

/*
 * Bound, mutable property reference to the certificateMap of the BankCardAddViewModel passed to
 * the constructor; get and set go straight through that receiver.
 */
package com.sytador.ui.my.account

import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class BankCardCertificateMapProperty(model: BankCardAddViewModel) : MutablePropertyReference0(model) {
	override fun get(): Any? {
		return (receiver as BankCardAddViewModel).certificateMap
	}
	
	/**
	 * The cast checks only that the value is a Map; its key and value types go unchecked at
	 * runtime.
	 */
	override fun set(value: Any?) {
		(receiver as BankCardAddViewModel).certificateMap = value as Map<String, String>
	}
	
	override val name: String
		get() = "certificateMap"
	
	override fun getOwner(): KDeclarationContainer {
		return BankCardAddViewModel::class
	}
	
	override fun getSignature(): String {
		return "getCertificateMap()Ljava/util/Map;"
	}
}

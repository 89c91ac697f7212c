/*
 * Reads and writes certificateTypeName of a single BankCardAddViewModel through a bound, mutable
 * property reference fixed at construction.
 */
package com.sytador.ui.my.account

import com.sytador.viewModel.BankCardAddViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class CertificateTypeNameProperty(model: BankCardAddViewModel) : MutablePropertyReference0(model) {
	override fun get(): Any? {
		return (receiver as BankCardAddViewModel).certificateTypeName
	}
	
	/**
	 * A value that is not a String fails the cast and the field keeps its old value.
	 */
	override fun set(value: Any?) {
		(receiver as BankCardAddViewModel).certificateTypeName = value as String
	}
	
	override val name: String
		get() = "certificateTypeName"
	
	override fun getOwner(): KDeclarationContainer {
		return BankCardAddViewModel::class
	}
	
	override fun getSignature(): String {
		return "getCertificateTypeName()Ljava/lang/String;"
	}
}

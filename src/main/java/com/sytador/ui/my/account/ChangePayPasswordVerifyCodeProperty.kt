/*
 * Bound, mutable property reference to verifyCode held on a ChangePayPasswordFragment itself
 * rather than on a view model.
 */
package com.sytador.ui.my.account

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ChangePayPasswordVerifyCodeProperty(frag: ChangePayPasswordFragment) : MutablePropertyReference0(frag) {
	override fun get(): Any? {
		return (receiver as ChangePayPasswordFragment).verifyCode
	}
	
	/**
	 * Non-String values, null included, fail the cast.
	 */
	override fun set(value: Any?) {
		(receiver as ChangePayPasswordFragment).verifyCode = value as String
	}
	
	override val name: String
		get() = "verifyCode"
	
	override fun getOwner(): KDeclarationContainer {
		return ChangePayPasswordFragment::class
	}
	
	/**
	 * Getter descriptor, reported with name and owner.
	 */
	override fun getSignature(): String {
		return "getVerifyCode()Ljava/lang/String;"
	}
}

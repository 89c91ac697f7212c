/*
 * Bound, mutable property reference to verifyCode on the ResetPayPasswordFragment passed to the
 * constructor.
 */
package com.sytador.ui.my.account

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ResetPayPasswordVerifyCodeProperty(frag: ResetPayPasswordFragment) : MutablePropertyReference0(frag) {
	override fun get(): Any? {
		return (receiver as ResetPayPasswordFragment).verifyCode
	}
	
	/**
	 * The cast rejects null and non-String values, so verifyCode only ever receives a String.
	 */
	override fun set(value: Any?) {
		(receiver as ResetPayPasswordFragment).verifyCode = value as String
	}
	
	override val name: String
		get() = "verifyCode"
	
	override fun getOwner(): KDeclarationContainer {
		return ResetPayPasswordFragment::class
	}
	
	override fun getSignature(): String {
		return "getVerifyCode()Ljava/lang/String;"
	}
}

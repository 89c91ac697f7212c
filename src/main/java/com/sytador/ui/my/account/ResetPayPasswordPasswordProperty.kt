/*
 * Exposes the password field of one ResetPayPasswordFragment as a bound, mutable property
 * reference; get and set cast the stored receiver back to that fragment.
 */
package com.sytador.ui.my.account

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ResetPayPasswordPasswordProperty(frag: ResetPayPasswordFragment) : MutablePropertyReference0(frag) {
	override fun get(): Any? {
		return (receiver as ResetPayPasswordFragment).password
	}
	
	/**
	 * Only a non-null String passes this cast.
	 */
	override fun set(value: Any?) {
		(receiver as ResetPayPasswordFragment).password = value as String
	}
	
	override val name: String
		get() = "password"
	
	override fun getOwner(): KDeclarationContainer {
		return ResetPayPasswordFragment::class
	}
	
	override fun getSignature(): String {
		return "getPassword()Ljava/lang/String;"
	}
}

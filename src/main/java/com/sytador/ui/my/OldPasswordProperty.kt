/*
 * Wraps oldPassword of one activity instance as a KMutableProperty0, so that callers can read and
 * write it.
 */
package com.sytador.ui.my

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to ChangeLoginPwdActivity.oldPassword
class OldPasswordProperty(activity: ChangeLoginPwdActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? = (receiver as ChangeLoginPwdActivity).oldPassword

    /**
     * Throws for null or any non-String value, because the cast is to non-null String.
     */
    override fun set(value: Any?) {
        (receiver as ChangeLoginPwdActivity).oldPassword = value as String
    }

    override val name: String
        get() = "oldPassword"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ChangeLoginPwdActivity::class.java)

    /**
     * This is the JVM descriptor of the getter for this property, used by Kotlin reflection.
     */
    override fun getSignature(): String = "getOldPassword()Ljava/lang/String;"
}

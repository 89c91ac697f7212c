/*
 * Lets code that holds a KMutableProperty0 read and write newPasswordAgain on one specific
 * activity instance.
 */
package com.sytador.ui.my

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to ChangeLoginPwdActivity.newPasswordAgain
class NewPasswordAgainProperty(activity: ChangeLoginPwdActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? = (receiver as ChangeLoginPwdActivity).newPasswordAgain

    /**
     * Throws for null or any non-String value, because the cast is to non-null String.
     */
    override fun set(value: Any?) {
        (receiver as ChangeLoginPwdActivity).newPasswordAgain = value as String
    }

    override val name: String
        get() = "newPasswordAgain"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ChangeLoginPwdActivity::class.java)

    /**
     * This is the JVM descriptor of the property's getter, used by Kotlin reflection.
     */
    override fun getSignature(): String = "getNewPasswordAgain()Ljava/lang/String;"
}

/*
 * A hand-written bound reference to checkFragmentVisibility. FunctionReference gets arity 0 and
 * the fragment as its bound receiver. "checkFragmentVisibility()V" is the JVM descriptor of a
 * method that takes no parameters and returns void, and it is what the reference reports as its
 * signature.
 */
package com.fenlenor.nav

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// 绑定到 VisibilityAwareFragment.checkFragmentVisibility 的函数引用
private class CheckFragmentVisibilityRef(receiver: VisibilityAwareFragment) :
    FunctionReference(0, receiver), () -> Any? {
    /**
     * The name, owner and signature describe checkFragmentVisibility on VisibilityAwareFragment.
     * invoke casts the bound receiver back and calls that method.
     */
    override val name: String
        get() {
            return "checkFragmentVisibility"
        }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(VisibilityAwareFragment::class.java)
    }

    override fun getSignature(): String {
        return "checkFragmentVisibility()V"
    }

    override fun invoke() {
        (this.receiver as VisibilityAwareFragment).checkFragmentVisibility()
    }
}

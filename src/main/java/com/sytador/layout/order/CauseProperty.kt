/*
 * Bound mutable reference to cause on one RejectCarViewModel, reading and writing it through the
 * stored receiver; name, owner and signature identify the property to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.RejectCarViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class CauseProperty(model: RejectCarViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as RejectCarViewModel).cause
    }
    
    /**
     * A non-String value throws ClassCastException before anything is assigned.
     */
    override fun set(value: Any?) {
        (receiver as RejectCarViewModel).cause = value as String
    }
    
    override val name
        get() = "cause"
    
    override fun getOwner(): KDeclarationContainer {
        return RejectCarViewModel::class
    }
    
    override fun getSignature(): String {
        return "getCause()Ljava/lang/String;"
    }
    
}

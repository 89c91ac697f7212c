/*
 * Bound mutable reference to selectedOption on one RejectCarViewModel; get and set go straight to
 * that model, and name, owner and signature identify the property to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.RejectCarViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class SelectedOptionProperty(model: RejectCarViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as RejectCarViewModel).selectedOption
    }
    
    /**
     * A non-String value throws ClassCastException, leaving the current selection unchanged.
     */
    override fun set(value: Any?) {
        (receiver as RejectCarViewModel).selectedOption = value as String
    }
    
    override val name
        get() = "selectedOption"
    
    override fun getOwner(): KDeclarationContainer {
        return RejectCarViewModel::class
    }
    
    override fun getSignature(): String {
        return "getSelectedOption()Ljava/lang/String;"
    }
    
}

/*
 * Bound mutable reference to picPaths on one RejectCarViewModel, with name, owner and signature
 * identifying it to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.RejectCarViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class PicPathsProperty(model: RejectCarViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as RejectCarViewModel).picPaths
    }
    
    /**
     * Only List itself is checked at runtime since element types are erased; non-List values throw
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as RejectCarViewModel).picPaths = value as List<Nothing>
    }
    
    override val name
        get() = "picPaths"
    
    override fun getOwner(): KDeclarationContainer {
        return RejectCarViewModel::class
    }
    
    override fun getSignature(): String {
        return "getPicPaths()Ljava/util/List;"
    }
    
}

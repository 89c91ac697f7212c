/*
 * Binds the refit TextView to the view model's refit value through a selected binder. The view
 * model is reached via RefitTextLambda and its RefitTitleLambda parent.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.DropOrderViewModel

internal class RefitBindingLambda (private val parent:RefitTextLambda):Function1<LiveDataBindingBuilder<TextView,DropOrderViewModel>,Unit> {
    override fun invoke(p1: LiveDataBindingBuilder<TextView, DropOrderViewModel>) {
        p1.run {
            property(DropOrderRefitProperty(parent.parent.ui.dropOrderVM), block = DropOrderSelectedBinder())
        }
    }

}

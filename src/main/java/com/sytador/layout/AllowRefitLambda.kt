/*
 * Registers the allow-refit value of the drop-order view model with a live-data binding on a
 * linear layout, where a visibility binder applies it to the layout.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.DropOrderViewModel
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.AnkoContext

internal class AllowRefitLambda(private val ui: DropOrderUI, private val uiHolder: AnkoContext<*>) :
    Function1<LiveDataBindingBuilder<_LinearLayout, DropOrderViewModel>, Unit> {
    override fun invoke(p1: LiveDataBindingBuilder<_LinearLayout, DropOrderViewModel>) {
        p1.run {
            property(DropOrderAllowRefitProperty(ui.dropOrderVM), block = DropOrderVisibilityBinder())
        }
    }

}

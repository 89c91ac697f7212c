/*
 * Binds the right-side TextView to the view model's ensure-money property through its binder. The
 * view model is reached through RightViewLambda, RightViewsLambda and TitleViewLambda.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.DropOrderViewModel

internal class RightViewBindingLambda(private val parent: RightViewLambda) : Function1<LiveDataBindingBuilder<TextView,DropOrderViewModel>, Unit> {
    override fun invoke(p1: LiveDataBindingBuilder<TextView, DropOrderViewModel>) {
        p1.run {
            property(DropOrderEnsureMoneyProperty(parent.parent.parent.ui.dropOrderVM), block = DropOrderEnsureMoneyBinder())
        }
    }

}

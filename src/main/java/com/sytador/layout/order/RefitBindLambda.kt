/*
 * Registers a HasRefitProperty with a RefitTextBinder block on a text view's binding builder; the
 * view model is reached through RefitRightViewLambda, then its RefitTitleLambda parent, then that
 * parent's ui.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.order.OrderDetailViewModel
import android.widget.TextView

internal class RefitBindLambda(private val parent: RefitRightViewLambda)
    : (LiveDataBindingBuilder<TextView, OrderDetailViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<TextView, OrderDetailViewModel>) {
        builder.property(HasRefitProperty(parent.parent.ui.orderDetailVM), block = RefitTextBinder())
    }
}

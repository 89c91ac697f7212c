/*
 * Registers a RemarkProperty over the UI's order detail view model on a linear layout's binding
 * builder, with RemarkOneWayLambda as its block.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.Ref
import org.jetbrains.anko._LinearLayout

/**
 * txtRight must be the same holder given to RemarkRightViewLambda, which fills it with the text
 * view; otherwise RemarkVisibilityLambda's later !! read throws.
 */
internal class RemarkBindingLambda(val txtRight: Ref.ObjectRef<TextView?>,
                                   private val ui: OrderDetailUI)
    : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
        builder.property(RemarkProperty(ui.orderDetailVM), block = RemarkOneWayLambda(this))
    }
}

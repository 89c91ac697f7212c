/*
 * Configures the order list's state view: the empty icon and message, an error button, and the
 * content view built by outer.
 */
package com.sytador.layout.order

import com.sytador.R
import com.sytador.ui.my.order.buyCar.OrderListFragment
import com.sytador.widget.StateViewBuilder
import org.jetbrains.anko.AnkoContext

internal class OrderListStateConfig(
    private val withTarget: AnkoContext<*>,
    private val outer: CarOrderListUI,
    private val ui: AnkoContext<*>) : Function1<StateViewBuilder, Unit> {

    override fun invoke(it: StateViewBuilder) {
        it.emptyIcon(R.drawable.img_empty)
        it.emptyMessage("暂无订单信息")
        // The error button reloads the first page, so ui.owner must be an OrderListFragment or the
        // cast throws.
        it.errorButton { (ui.owner as OrderListFragment).loadOrderListFirstPage() }
        it.contentView { with(outer) { this@contentView.createContentView(ui.owner as OrderListFragment) } }
    }
}

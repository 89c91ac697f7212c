/*
 * Refresh callback that casts withTarget's owner to OrderListFragment and calls its refresh. An
 * owner of any other type makes the cast throw.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.buyCar.OrderListFragment
import org.jetbrains.anko.AnkoContext

internal class OrderListRefreshAction(
    private val withTarget: AnkoContext<*>,
    private val outer: CarOrderListUI,
    private val ui: AnkoContext<*>) : Function0<Unit> {

    override fun invoke() {
        (withTarget.owner as OrderListFragment).refresh()
    }

}

/*
 * Carries the two objects an order row's button actions need, the list UI and the list fragment,
 * and lets chained lookups resolve to them.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.buyCar.OrderListFragment

/**
 * What an order row's button actions act through: the list fragment that sends the order calls and
 * the list UI whose navigator opens the route screens. The actions were lifted out of nested
 * lambdas and still reach these through their enclosing scopes (outer.outer.outer.owner,
 * row.lambda.ui); each of those steps is this same scope.
 */
class CarOrderItemButtonScope(val ui: CarOrderListUI, val owner: OrderListFragment) {
    val outer get() = this
    val row get() = this
    val lambda get() = this
    /**
     * These are getters, not stored copies: each access reads the current parentNav and isBuyCar
     * from ui.
     */
    val parentNav get() = ui.parentNav
    val isBuyCar get() = ui.isBuyCar
}

/** The other set of row actions names the same scope so. */
typealias OrderItemButtonsItem = CarOrderItemButtonScope

/*
 * A builder block that fills a vertical layout with the receipted-funds section. It runs
 * OrderDetailUI's createReceiptedFundsInfo extension, passing the Anko context owner cast to
 * OrderDetailFragment. The cast throws for any other owner.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.OrderDetailFragment
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko._ScrollView

internal class ReceiptedFundsInfoBuilder(val scrollView: _ScrollView, val outer: OrderDetailUI, val holder: AnkoContext<*>): Lambda<Unit>(1),
        Function1<_LinearLayout, Unit> {
    operator override fun invoke(verticalLayout: _LinearLayout): Unit {
        with(outer) { verticalLayout.createReceiptedFundsInfo(holder.owner as OrderDetailFragment) }
        return Unit
    }


}

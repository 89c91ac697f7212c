/*
 * Receives the countdown labels and writes each one to the view. On the final blank label it asks
 * the owning fragment to reload the order detail.
 */
package com.sytador.layout.order

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class CountdownText(private val outer: CountdownBinding, private val view: TextView): Lambda<Unit>(1),
        Function1<String, Unit> {
    operator override fun invoke(text: String): Unit {
        view.text = text
        // countdown ran out: reload the order
        if (text.isBlank()) {
            // The chain runs CountdownBinding, CountdownOneWay, CountdownBindingBuilder,
            // StatusRightViewConfigurator, then StatusViewConfigurator, whose owner is the
            // fragment.
            this.outer.outer.outer.outer.outer.owner.loadOrderDetail()
        }
        return Unit
    }
}

/*
 * Sets the linear layout's minimum height to each positive value it receives. Zero or negative
 * values leave the layout unchanged.
 */
package com.sytador.layout.order

import kotlin.jvm.internal.Lambda
import org.jetbrains.anko._LinearLayout

internal class MinHeightSetter(val verticalLayout: _LinearLayout): Lambda<Unit>(1), Function1<Int, Unit> {
    operator override fun invoke(height: Int): Unit {
        if (height > 0) {
            verticalLayout.setMinimumHeight(height)
        }
        return Unit
    }
}

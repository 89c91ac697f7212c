package com.sytador.layout.order

import com.fenlenor.extensions.DimensionUtils
import org.jetbrains.anko.b.a.x
import org.jetbrains.anko.ce

object OrderItemPaddingSetter: (x) -> Unit {
    override fun invoke(view: x) {
        // 20 dip is converted to pixels by DimensionUtils before being passed to ce.f.
        ce.f(view, DimensionUtils.dip(20))
    }
}

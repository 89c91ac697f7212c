package com.sytador.layout.order

import com.fenlenor.extensions.dipToPx
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.verticalPadding

object OrderItemPaddingSetter: (_ConstraintLayout) -> Unit {
    override fun invoke(view: _ConstraintLayout) {
        // 20 dip is converted to pixels by dipToPx before being set as the vertical padding.
        view.verticalPadding = 20.dipToPx
    }
}

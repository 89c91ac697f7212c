package com.sytador.layout.order

import com.fenlenor.ui.ViewSwitcherLayout

internal object ViewSwitcherStateSetter : Function2<ViewSwitcherLayout, Int, Unit> {

    override fun invoke(p1: ViewSwitcherLayout, p2: Int) {
        // Codes outside 0 to 3 are ignored, and the current view stays showing.
        when (p2) {
            0 -> p1.showEmpty()
            1 -> p1.showError()
            2 -> p1.showContent()
            3 -> p1.showLoading()
        }
    }

}

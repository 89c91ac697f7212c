package com.sytador.layout.order

import com.fenlenor.ui.ViewSwitcherLayout

internal object ViewSwitcherStateSetter : Function2<ViewSwitcherLayout, Int, Unit> {

    override fun invoke(p1: ViewSwitcherLayout, p2: Int) {
        // The codes of OrderListFragment: 0 loading, 1 data, 2 empty list, 3 error. Codes outside 0
        // to 3 are ignored, and the current view stays showing.
        when (p2) {
            0 -> p1.showLoading()
            1 -> p1.showContent()
            2 -> p1.showEmpty()
            3 -> p1.showError()
        }
    }

}

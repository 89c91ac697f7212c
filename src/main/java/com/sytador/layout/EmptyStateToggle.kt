/*
 * Switches a ViewSwitcherLayout to its error view for true, otherwise to its content view.
 */
package com.sytador.layout

import com.fenlenor.ui.ViewSwitcherLayout

internal class EmptyStateToggle(private val stateView: ViewSwitcherLayout) : (Boolean) -> Unit {
    override fun invoke(isEmpty: Boolean) {
        if (isEmpty) stateView.showError() else stateView.showContent()
    }
}

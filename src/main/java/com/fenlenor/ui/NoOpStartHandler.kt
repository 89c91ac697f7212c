/*
 * The default start listener for ModalDialogFragment; invoking it does nothing.
 */
package com.fenlenor.ui

internal object NoOpStartHandler : (ModalDialogFragment) -> Unit {
    override fun invoke(p1: ModalDialogFragment) {
        // Do nothing.
    }
}

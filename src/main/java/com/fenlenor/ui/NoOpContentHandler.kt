/*
 * The default content listener for ModalDialogFragment; invoking it does nothing.
 */
package com.fenlenor.ui

internal object NoOpContentHandler : (ViewCache) -> Unit {
    override fun invoke(p1: ViewCache) {
        // Do nothing.
    }
}

/*
 * The default cancel listener for ModalDialogFragment; invoking it does nothing.
 */
package com.fenlenor.ui

import android.content.DialogInterface

internal object NoOpCancelHandler : (DialogInterface) -> Unit {
    override fun invoke(p1: DialogInterface) {
        // Do nothing.
    }
}

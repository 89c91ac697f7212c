/*
 * Consumes Back key presses while the fragment's cancelable is false; other keys, and Back when
 * cancelable, pass through.
 */
package com.fenlenor.ui

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Handle Back key events.
 */
internal class BackKeyListener (

    val fragment: ModalDialogFragment

) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && !fragment.cancelable
    }

}

/*
 * Click listener that closes all dialogs tracked by ModalDialogManager, whatever view was clicked.
 */
package com.sytador.dialog

import android.view.View
import com.fenlenor.ui.ModalDialogManager

/**
 * 弹框点击事件
 **/
class DismissOnClickListener(private val clickedView: View) : View.OnClickListener {
    override fun onClick(v: View) {
        ModalDialogManager.dismissAll()
    }
}

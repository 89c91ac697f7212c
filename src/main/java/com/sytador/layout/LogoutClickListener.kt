/*
 * Shows a confirmation dialog on tap. Only its right button runs LogoutClickAction with the
 * setting activity taken from the Anko context, and the left button gets no action.
 */
package com.sytador.layout

import android.view.View
import com.sytador.dialog.AlertDialog
import com.sytador.ui.my.SettingActivity
import com.sytador.ui.my.LogoutClickAction
import org.jetbrains.anko.AnkoContext

class LogoutClickListener(
    private val clickedView: View,
    private val ui: AnkoContext<SettingActivity>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = ui.owner as SettingActivity
        AlertDialog().message("确定要退出当前帐号？")
            .leftButton("否").rightButton("是", LogoutClickAction(activity))
            .show(activity)
    }
}

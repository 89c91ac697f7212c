/*
 * Listens for clicks on the row and checks clickable on each tap before it runs whenClick.
 */
package com.sytador.layout

import android.view.View

internal class ClickItemOnClickListener(val clickedView: View, private val clickItemLayout: ClickItemLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickItemLayout.clickable()) {
            clickItemLayout.whenClick.invoke()
        }
    }
}

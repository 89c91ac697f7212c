/*
 * Adapts a no-argument callback to View.OnClickListener, so every click runs whenClick and the
 * clicked view is not read.
 */
package com.sytador.layout.order

import android.view.View

class ButtonClickListener(private val view: View,
                          private val green: Boolean,
                          private val whenClick: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        whenClick.invoke()

    }

}

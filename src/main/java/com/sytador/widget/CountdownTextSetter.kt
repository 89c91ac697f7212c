/*
 * Subscriber that puts each formatted countdown string into the view.
 */
package com.sytador.widget

import android.widget.TextView

internal class CountdownTextSetter(val view: TextView): (String) -> Unit {
    override fun invoke(text: String) {
        view.setText(text)
    }
}

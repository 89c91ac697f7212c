/*
 * Maps a size name to View.VISIBLE only for exactly "Small", otherwise View.GONE.
 */
package com.sytador.layout

import android.view.View

class DropOrderSizeVisibility : (String) -> Int {
    override fun invoke(p1: String): Int {
        if(p1 == "Small")
            return View.VISIBLE
        return View.GONE
    }
}

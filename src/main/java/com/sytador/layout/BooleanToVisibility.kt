/*
 * Maps true to VISIBLE and false to GONE, so hidden views also give up their layout space.
 */
package com.sytador.layout

import android.view.View

object BooleanToVisibility : (Boolean) -> Int
{
    override fun invoke(b: Boolean): Int = if(b) View.VISIBLE else View.GONE
}

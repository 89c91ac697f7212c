/*
 * Sets a TextView's size to the normal value from Constants, which the textSize property
 * interprets in sp.
 */
package com.sytador.layout

import android.widget.TextView
import com.sytador.Constants

object TextSizeSetter : (TextView) -> Unit
{
    override fun invoke(v: TextView)
    {
        v.textSize = Constants.TextSize.normal()
    }
}

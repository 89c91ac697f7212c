/*
 * Sets a TextView's text color to the primary color taken from Constants.
 */
package com.sytador.layout

import android.widget.TextView
import com.sytador.Constants

object TextColorSetter : (TextView) -> Unit
{
    override fun invoke(v: TextView)
    {
        v.setTextColor(Constants.Color.primary())
    }
}

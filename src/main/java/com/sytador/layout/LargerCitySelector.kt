/*
 * Makes the destination city selectable only when the string is exactly "Larger"; any other value
 * passes false.
 */
package com.sytador.layout

import com.sytador.widget.LogisticsView

object LargerCitySelector : (LogisticsView, String)->Unit
{
    override fun invoke(v: LogisticsView, s: String)
    {
        v.desCitySelectable(s == "Larger")
    }
}

/*
 * Setter for the logistics binding. It pushes the source and destination cities into the
 * LogisticsView and asks the owning fragment to calculate the price.
 */
package com.sytador.layout

import com.sytador.ui.DropOrderFragment
import com.sytador.widget.LogisticsView

internal class LogisticsPriceLambda (private val parent:LogisticsBindingLambda):Function2<LogisticsView, Array<Any?>, Unit>{
    // values: source city id, source city name, destination city id
    override fun invoke(p1: LogisticsView, p2: Array<Any?>) {
        // The casts throw on a null or wrong-typed entry.
        var srcCity = p2[0] as Int
        var srcCityName = p2[1] as String
        var desCity = p2[2] as Int
       p1.setSrcCity(srcCity, srcCityName).setDesCityID(desCity)
        // Example: source 12 and destination 0 update the view but skip the price.
        if(srcCity>0 && desCity>0){
            (parent.parent.parent.uiHolder.owner as DropOrderFragment).calcLogisticsPrice()
        }
    }

}

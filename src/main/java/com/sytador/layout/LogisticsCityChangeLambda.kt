/*
 * Reacts to a city change in the LogisticsView by copying the second Canton's id into the view
 * model as the destination city.
 */
package com.sytador.layout

import com.sytador.model.local.Canton
import com.sytador.widget.LogisticsView

internal class LogisticsCityChangeLambda(private val parent: LogisticsViewLambda, private val logisticsView:LogisticsView) :Function2<Canton,Canton,Unit> {
    override fun invoke(p1: Canton, p2: Canton) {
        // While the view is not choosing the destination, nothing is written and p1 is ignored.
        if(logisticsView.isDesCityChoose()){
            // a non-positive id keeps the current destination city
            parent.ui.dropOrderVM.desCityID = p2.id.takeIf { it>0 }?:parent.ui.dropOrderVM.desCityID
        }
    }

}

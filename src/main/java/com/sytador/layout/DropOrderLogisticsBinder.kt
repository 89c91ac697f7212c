/*
 * Wires the logistics view to the order view model. An observer built from this binder reacts to
 * the view's events, live-data bindings feed source city, destination city and carrier type toward
 * the view, and a property binding connects a copy of the destination city id to LogisticsSetter.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.ViewModelBinding
import com.sytador.widget.LogisticsView
import org.jetbrains.anko.AnkoContext

internal class DropOrderLogisticsBinder(private val dropOrderUI: DropOrderUI, private val uiInlined: AnkoContext<*>)
    : (LogisticsView) -> Unit {

    override fun invoke(view: LogisticsView) {
        view.observe(LogisticsViewObserver(this, view))
        val viewModel = dropOrderUI.dropOrderVM
        ViewModelBinding(view, viewModel::class.java, viewModel).apply {
            configureLiveData {
                // Source city id is bound together with source city name and destination city id,
                // and all three are handed to BindCallback.
                bind(SrcCityIdProperty(dropOrderUI.dropOrderVM), *arrayOf(SrcCityNameProperty(dropOrderUI.dropOrderVM), DesCityIdProperty(dropOrderUI.dropOrderVM)), BindCallback(this@DropOrderLogisticsBinder))
                // The empty spread passes no extra properties, so LogisticsConverter works from
                // carrier type alone.
                bind(CarrierTypeProperty(dropOrderUI.dropOrderVM), *arrayOf(), LogisticsConverter)
            }
            configureProperty {
                bind(DesCityIdPropertyCopy(dropOrderUI.dropOrderVM), LogisticsSetter)
            }
        }
    }
}

/*
 * Exposes LogisticsViewModel.srcCity as a KMutableProperty0, where get and set read and write the
 * model directly and all other reflection members come from the bound reference.
 */
package com.sytador.layout

import com.sytador.model.local.Canton
import com.sytador.viewModel.LogisticsViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to LogisticsViewModel.srcCity
internal class LogisticsSrcCityProperty(private val model: LogisticsViewModel) :
    KMutableProperty0<Canton> by model::srcCity {

    override fun get(): Canton = model.srcCity

    override fun set(value: Canton) {
        model.srcCity = value
    }

}

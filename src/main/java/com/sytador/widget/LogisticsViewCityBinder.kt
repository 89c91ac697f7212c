/*
 * Sets up a one-way binding from any value to a TextView, with LogisticsViewCityConverter as the
 * converter and TextIfChanged as the setter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.layout.TextIfChanged

class LogisticsViewCityBinder: (OneWayBinding<TextView, Any?>) -> Unit {

    override fun invoke(receiver: OneWayBinding<TextView, Any?>) {
        receiver
                .setSetter(TextIfChanged)
                .setConverter(LogisticsViewCityConverter)
    }

}

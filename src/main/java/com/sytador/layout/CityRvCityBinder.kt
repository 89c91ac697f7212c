package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Installs TextIfChanged; the binder must be a OneWayBinding or the cast fails.
 */
class CityRvCityBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        (binder as OneWayBinding<TextView, *>)
                .setSetter(TextIfChanged)
    }

}

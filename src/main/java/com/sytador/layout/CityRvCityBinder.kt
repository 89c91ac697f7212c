package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import kotlin.jvm.internal.Lambda

/**
 * Installs CityChooseTextSetter; the binder must be a OneWayBinding or the cast fails.
 */
class CityRvCityBinder : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(binder: Any) {
        (binder as OneWayBinding)
                .setSetter(CityChooseTextSetter)
    }

}

/*
 * Makes a fee text binding convert its value with DropOrderFeeText and write it through
 * DropOrderTextSetter; each call installs fresh instances.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding

/**
 * Configures a text binding. The argument must be a OneWayBinding, or the cast throws.
 */
class DropOrderLogisticsFeeTextBinder : Function1<Any?, Unit> {
    override operator fun invoke(builder: Any?) {
        // Generic arguments are erased, so only the OneWayBinding class is checked at runtime.
        val binding = builder as OneWayBinding<TextView, *>
        binding.setSetter(DropOrderTextSetter())
        binding.setConverter(DropOrderFeeText())
    }
}

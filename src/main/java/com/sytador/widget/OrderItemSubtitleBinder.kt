/*
 * Configures a one-way binding to use the subtitle text setter and converter when invoked.
 */
package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class OrderItemSubtitleBinder : (OneWayBinding) -> Unit {
    override fun invoke(oneWayBinding: OneWayBinding) {
        oneWayBinding.setter = subtitleTextSetter
        oneWayBinding.converter = subtitleConverter
    }
}

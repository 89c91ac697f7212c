/*
 * Configures a one-way binding with LogisticsContentSetter7 as setter and
 * LogisticsContentConverter7 as converter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

class LogisticsNodeTextBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = LogisticsContentSetter7
        b.converter  = LogisticsContentConverter7
    }
}

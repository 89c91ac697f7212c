/*
 * Configures a one-way binding with LogisticsContentSetter9 as setter and
 * LogisticsContentConverter9 as converter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

class LogisticsRemarkTextBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = LogisticsContentSetter9
        b.converter  = LogisticsContentConverter9
    }
}

/*
 * Configures a one-way binding with LogisticsContentSetter8 as setter and
 * LogisticsContentConverter8 as converter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

class LogisticsTimeTextBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = LogisticsContentSetter8
        b.converter  = LogisticsContentConverter8
    }
}

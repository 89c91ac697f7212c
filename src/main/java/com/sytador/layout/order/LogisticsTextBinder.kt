/*
 * Configures a one-way binding with LogisticsContentSetter3 as setter and
 * LogisticsContentConverter3 as converter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

class LogisticsTextBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = LogisticsContentSetter3
        b.converter  = LogisticsContentConverter3
    }
}

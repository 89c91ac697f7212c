/*
 * Configures a one-way binding with LogisticsContentSetter5 as setter and
 * LogisticsContentConverter5 as converter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

class LogisticsStatusTextBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = LogisticsContentSetter5
        b.converter  = LogisticsContentConverter5
    }
}

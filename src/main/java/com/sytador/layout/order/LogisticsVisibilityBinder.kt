/*
 * Configures a one-way binding with LogisticsContentVisibility6 as setter and
 * LogisticsContentConverter6 as converter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

class LogisticsVisibilityBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = LogisticsContentVisibility6
        b.converter = LogisticsContentConverter6
    }
}

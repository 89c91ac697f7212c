/*
 * Binding converter for the check time; formatTime does the formatting, and this code only guards
 * the unset case.
 */
package com.sytador.ui.my.order.sellCar

import com.fenlenor.extensions.formatTime

/**
 * Shows the check time as a date-time; 0 or less means no time was picked yet and shows nothing.
 */
object CheckCarInfoTimeConverter : (Long) -> String {
    override fun invoke(time: Long): String = if (time > 0L) time.formatTime() else ""
}

/*
 * Holds the Anko builder for CarProductView and the short time label used by callers.
 * formatTimeOrDate builds two Calendar instances in the default time zone. It first narrows them
 * to today's bounds, then widens the same instances to this year's bounds. It picks the narrowest
 * pattern whose inclusive range contains the time.
 */
package com.sytador.widget

import android.view.ViewManager
import com.fenlenor.extensions.toDateString
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.custom.ankoView
import java.util.Calendar

/**
 * isBuyer goes straight to the CarProductView constructor; the view is built with theme 0 and
 * block runs with a _ConstraintLayout receiver.
 */
inline fun ViewManager.carProductView(isBuyer: Boolean, block: _ConstraintLayout.() -> Unit): CarProductView {
    return ankoView({ CarProductView(it, isBuyer) }, 0, block)
}

// Today as "HH:mm", this year as "MM-dd", otherwise "yy-MM-dd"
fun formatTimeOrDate(time: Long): String {
    var format = ""
    val start = Calendar.getInstance()
    val end = Calendar.getInstance()
    // Sets each time field to its minimum, so start becomes 00:00:00.000 of today.
    start.set(Calendar.HOUR_OF_DAY, start.getMinimum(Calendar.HOUR_OF_DAY))
    start.set(Calendar.MINUTE, start.getMinimum(Calendar.MINUTE))
    start.set(Calendar.SECOND, start.getMinimum(Calendar.SECOND))
    start.set(Calendar.MILLISECOND, start.getMinimum(Calendar.MILLISECOND))
    // end becomes 23:59:59.999 of today.
    end.set(Calendar.HOUR_OF_DAY, end.getMaximum(Calendar.HOUR_OF_DAY))
    end.set(Calendar.MINUTE, end.getMaximum(Calendar.MINUTE))
    end.set(Calendar.SECOND, end.getMaximum(Calendar.SECOND))
    end.set(Calendar.MILLISECOND, end.getMaximum(Calendar.MILLISECOND))

    val startTime = start.timeInMillis
    val endTime = end.timeInMillis

    // Both bounds are inclusive. For example, a time of 09:30 today gives "HH:mm", whether it
    // falls before or after the moment of the call.
    if (startTime <= time && endTime >= time) {
        format = "HH:mm"
    }
    if (format.isEmpty()) {
        // This only widens the date fields and keeps the day bounds set above, so the range
        // becomes January 1 00:00:00.000 to December 31 23:59:59.999 of the current year. A time
        // from an earlier day this year gives "MM-dd"; one from any other year, past or future,
        // falls through to "yy-MM-dd".
        start.set(Calendar.MONTH, start.getMinimum(Calendar.MONTH))
        start.set(Calendar.DAY_OF_MONTH, start.getMinimum(Calendar.DAY_OF_MONTH))
        end.set(Calendar.MONTH, end.getMaximum(Calendar.MONTH))
        end.set(Calendar.DAY_OF_MONTH, end.getMaximum(Calendar.DAY_OF_MONTH))
        val startDate = start.timeInMillis
        val endDate = end.timeInMillis
        if (startDate <= time && endDate >= time) {
            format = "MM-dd"
        }
    }
    if (format.isEmpty()) {
        format = "yy-MM-dd"
    }
    return time.toDateString(format)
}

/**
 * The short name callers use for formatTimeOrDate on a time in milliseconds.
 */
fun Long.ts(): String = formatTimeOrDate(this)

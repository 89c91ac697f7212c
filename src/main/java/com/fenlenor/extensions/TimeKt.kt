/*
 * Formats epoch milliseconds as local date strings, and millisecond spans as strings of Chinese
 * units; each call builds its own SimpleDateFormat.
 */
package com.fenlenor.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Epoch milliseconds as local "yyyy-MM-dd HH:mm:ss".
 */
fun Long.formatTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(this))

/**
 * Epoch milliseconds as local time in the given SimpleDateFormat pattern, e.g. "yyyy" gives the year.
 */
fun Long.toDateString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * A span of milliseconds in the largest fitting units, days down to milliseconds, e.g. 90061000
 * gives "1天1小时1分钟1秒". precision is how many units are looked at, at most 5.
 */
fun Long.millis2FitTimeSpan(precision: Int = 5): String {
    val units = arrayOf("天", "小时", "分钟", "秒", "毫秒")
    val unitLen = longArrayOf(86400000L, 3600000L, 60000L, 1000L, 1L)
    val count = precision.coerceIn(1, units.size)
    // Zero names the smallest unit looked at, so precision 3 gives "0分钟".
    if (this == 0L) return "0" + units[count - 1]
    val sb = StringBuilder()
    var millis = this
    if (millis < 0) {
        sb.append("-")
        millis = -millis
    }
    for (i in 0 until count) {
        // Units that come to zero are skipped, and whatever is left below the last unit looked at
        // is dropped, so 3600500 with precision 4 gives "1小时".
        if (millis >= unitLen[i]) {
            val mode = millis / unitLen[i]
            millis -= mode * unitLen[i]
            sb.append(mode).append(units[i])
        }
    }
    return sb.toString()
}

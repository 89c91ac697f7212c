/*
 * Formats byte counts with two decimals, dividing by 1024 while the value exceeds 0.9 of the
 * current unit's 1024.
 */
package com.fenlenor.util

import java.util.concurrent.TimeUnit

object SizeFormatter {
    private val byteUnits = arrayOf("B" to 1024L, "KB" to 1024L, "M" to 1024L, "G" to 1024L)
    private val timeUnits = arrayOf(
        "纳秒" to TimeUnit.MILLISECONDS.toNanos(1),
        "毫秒" to TimeUnit.SECONDS.toMillis(1),
        "秒" to TimeUnit.MINUTES.toSeconds(1),
        "分" to TimeUnit.HOURS.toMinutes(1),
        "小时" to TimeUnit.DAYS.toHours(1),
        "天" to 0L
    )

    fun formatBytes(byteCount: Long): String {
        var unit = byteUnits[0].first
        var result = byteCount.toDouble()
        for (i in 1 until byteUnits.size) {
            // Stops at or below 921.6: 500 gives "500.00B", while 2048 gives "2.00KB". "G" is the
            // largest unit.
            if (result <= 0.9 * byteUnits[i - 1].second) {
                break
            }
            result /= byteUnits[i - 1].second.toDouble()
            unit = byteUnits[i].first
        }
        // String.format uses the default locale for the decimal separator.
        return String.format("%.2f%s", result, unit)
    }
}

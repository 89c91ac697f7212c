/*
 * Turns the time left until the deadline into text such as 剩余2天09:57关闭, reading the clock on every
 * tick and ignoring the tick value itself.
 */
package com.sytador.widget

import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * 输出案例：
 * 剩余2天09:57关闭
 */
internal class DeadlineCountdownFormatter(private val deadline: Long): Function<Long, String> {

    override fun apply(t: Long): String {
        val builder = StringBuilder()
        val diff = deadline - System.currentTimeMillis()

        builder.append("剩余")

        var switchedMillis = diff
        var dayCount = TimeUnit.MILLISECONDS.toDays(switchedMillis)
        if (dayCount > 0) {
            switchedMillis -= TimeUnit.DAYS.toMillis(dayCount)
        }
        var hourCount = TimeUnit.MILLISECONDS.toHours(switchedMillis)
        switchedMillis -= TimeUnit.HOURS.toMillis(hourCount)
        var minuteCount = TimeUnit.MILLISECONDS.toMinutes(switchedMillis)
        switchedMillis -= TimeUnit.MINUTES.toMillis(minuteCount)
        // Example: 2 days 9 h 56 min 30 s leaves 30 s, so the minutes become 57, giving 2天09:57.
        // With 59 min 30 s left, the minute wraps to 00 and the hour carries.
        if (switchedMillis > 0) {
            // 有零头也算下一分钟，否则可能出现关闭时00:00
            minuteCount++
            if (minuteCount >= 60) {
                minuteCount -= 60
                hourCount += 1
                // 14天23:59:30 rounds up to 15天00:00
                if (hourCount >= 24) {
                    hourCount -= 24
                    dayCount += 1
                }
            }
        }
        // The day part is left out when no full day remains, e.g. 3 h 5 min gives 剩余03:05关闭.
        if (dayCount > 0) {
            builder.append(dayCount).append("天")
        }
        builder.append(String.format("%02d:%02d关闭", hourCount, minuteCount))
        return builder.toString()
    }
}

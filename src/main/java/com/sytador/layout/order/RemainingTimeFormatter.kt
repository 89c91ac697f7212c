/*
 * Formats remaining milliseconds as a minutes:seconds label, rounding any partial second up. Zero
 * or negative input yields an empty string, which CountdownText treats as the end of the
 * countdown.
 */
package com.sytador.layout.order

import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal object RemainingTimeFormatter: Function<Long, String> {
    override fun apply(t: Long): String {
        if (t <= 0) return ""
        var r = t
        // For example, 125,300 ms gives 2 minutes with 5,300 ms left over, so 5 seconds. The
        // partial second rounds up to 6, giving 02:06.
        var minutes = TimeUnit.MILLISECONDS.toMinutes(r)
        r -= TimeUnit.MINUTES.toMillis(minutes)
        var seconds = TimeUnit.MILLISECONDS.toSeconds(r)
        // a started second counts as a full one
        if (r > TimeUnit.SECONDS.toMillis(seconds)) {
            seconds += 1
        }
        // Rounding up can reach 60. For example, 59,500 ms gives 59 seconds plus a partial second,
        // so 60, which is carried over and printed as 01:00.
        if (seconds == 60L) {
            minutes += 1
            seconds = 0
        }
        return "剩余%02d:%02d分钟".format(minutes, seconds)
    }
}

package com.sytador.widget

import a.a.b.b_2
import a.a.l
import android.view.View
import android.widget.TextView
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.untilView
import java.util.concurrent.TimeUnit

/**
 * If the deadline is at or before now, the view is hidden and no countdown starts.
 */
val deadlineBinder: (TextView, Long) -> Unit = { view, deadline ->
    // 取消之前的倒计时
    (view.tag as? b_2).disposeSafely()

    val diff = deadline - System.currentTimeMillis()
    view.visibility = if (diff > 0) View.VISIBLE else View.GONE
    if (diff > 0) {
        // Kept in the tag so the next call or a Closed or Matched status disposes it.
        l.a(TimeUnit.MINUTES, a.a.i.a_2.a())
            .b(DeadlineCountdownFormatter(deadline))
            .untilView(view)
            .a(a.a.a.b.a_2.a())
            .subscribeBy(CountdownTextSetter(view))
            .let { view.tag = it }
    }
}

/*
 * Shows a minute-by-minute countdown to a deadline in a TextView, or hides the view if the
 * deadline has passed. The running subscription is kept in view.tag, which is also where the
 * status mapper disposes it.
 */
package com.sytador.widget

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import android.view.View
import android.widget.TextView
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import java.util.concurrent.TimeUnit

val deadlineBinder: (TextView, Long) -> Unit = { view, deadline ->
    // 取消之前的倒计时
    (view.tag as? Disposable).disposeSafely()

    val diff = deadline - System.currentTimeMillis()
    view.visibility = if (diff > 0) View.VISIBLE else View.GONE
    if (diff > 0) {
        // The first tick fires immediately, then once a minute; the text is set on the main
        // thread, as Android views require.
        Observable.interval(0, 1, TimeUnit.MINUTES, Schedulers.computation())
            .map(DeadlineCountdownFormatter(deadline))
            .takeUntilDetach(view)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(CountdownTextSetter(view))
            .let { view.tag = it }
    }
}

/*
 * Shows a countdown to the status deadline in a TextView, updated every second. On each new status
 * it disposes the subscription kept in the view's tag. If the deadline is still ahead, it starts a
 * one-second interval. Each tick becomes the remaining milliseconds, then a label. The stream ends
 * when the view detaches or after the first blank label is delivered. The new Disposable is stored
 * back in the tag so the next status can cancel it.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.sytador.viewModel.order.OrderDetailViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal class CountdownBinding(val outer: CountdownOneWay): Lambda<Unit>(2),
        Function2<TextView, OrderDetailViewModel.Status, Unit> {
    operator override fun invoke(view: TextView, status: OrderDetailViewModel.Status): Unit {

        // the tag holds the countdown started for an earlier status
        (view.getTag() as? Disposable).disposeSafely()

        // Once the deadline has passed, no timer starts and the view keeps its earlier text. The
        // old timer is still disposed above.
        if (status.deadline > System.currentTimeMillis()) {
            // An initial delay of 0 makes the first tick fire at once, so the label appears
            // without waiting a second. observeOn moves the text writes to the main thread.
            view.setTag(Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                                .map(CountdownMapper(status))
                                .map(RemainingTimeFormatter)
                                .takeUntilDetach(view)
                                .takeUntil(NonBlankFilter)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(CountdownText(this, view)))
        }

        return Unit
    }

}

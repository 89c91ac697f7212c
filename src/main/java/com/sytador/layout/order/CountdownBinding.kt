package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.extensions.observableUntilView
import com.fenlenor.extensions.safely
import com.fenlenor.extensions.zyBy
import com.sytador.viewModel.order.OrderDetailViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal class CountdownBinding(val outer: CountdownOneWay): Lambda<Unit>(2),
        Function2<TextView, OrderDetailViewModel.Status, Unit> {
    /**
     * Runs on each status change; at most one countdown per view, held in the view's tag.
     */
    operator override fun invoke(view: TextView, status: OrderDetailViewModel.Status): Unit {

        // the tag holds the countdown started for an earlier status
        (view.getTag() as? Disposable).safely()

        // A deadline already past starts no countdown; the earlier one is still disposed above.
        if (status.deadline > System.currentTimeMillis()) {
            // Each emission becomes remaining time and then text, delivered on the main thread;
            // the disposable goes in the tag for the next call.
            view.setTag(a.a.l.a(TimeUnit.SECONDS, a.a.i.a_2.a())
                                .b(CountdownMapper(status))
                                .b(RemainingTimeFormatter)
                                .observableUntilView(view)
                                .c(NonBlankFilter)
                                .b(a.a.i.a_2.a())
                                .a(AndroidSchedulers.mainThread())
                            .zyBy(CountdownText(this, view)))
        }

        return Unit
    }

}

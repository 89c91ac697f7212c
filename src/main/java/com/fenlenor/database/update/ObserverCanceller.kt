/*
 * When the RxJava subscription is cancelled, removes the given observer from InvalidationTracker
 * so that table changes stop triggering it.
 */
package com.fenlenor.database.update

import io.reactivex.functions.Cancellable
import com.fenlenor.database.InvalidationTracker

internal class ObserverCanceller(val this0: Function1<Any?, Unit>) : Cancellable {

    override fun cancel() {
        InvalidationTracker.removeObserver(this0)
    }
}

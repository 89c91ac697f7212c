package com.fenlenor.database.update

import a.a.d.e
import com.fenlenor.database.InvalidationTracker

internal class ObserverCanceller(val this0: Function1<Any?, Unit>) : e {

    override fun cancel() {
        // Removes only this observer; other subscriptions on the table keep receiving changes.
        InvalidationTracker.removeObserver(this0)
    }
}

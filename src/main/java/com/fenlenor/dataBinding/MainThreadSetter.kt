package com.fenlenor.dataBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Looper
import android.view.View

// Applies the value to the view directly on the main thread, otherwise posts it there
internal class MainThreadSetter<V : View, VM>(
        val owner: OneWayBinding<V, VM>,
        val view: V) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // On the main thread the view is set at once, not posted for later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            owner.setter(view, p1)
        } else {
            AndroidSchedulers.mainThread().createWorker().schedule(MainThreadDispatch(this, p1))
        }
    }
}

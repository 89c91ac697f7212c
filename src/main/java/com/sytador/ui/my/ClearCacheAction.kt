/*
 * Clears the app's cache when invoked. ClearCacheSubscriber deletes files on an IO thread, then
 * ClearCacheResultHandler shows the new cache size on the main thread.
 */
package com.sytador.ui.my

import android.widget.TextView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle

class ClearCacheAction(val activity: SettingActivity, val view: TextView) : () -> Unit {
    override fun invoke() {
        Single.create(ClearCacheSubscriber(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(activity)
            .subscribeBy(onSuccess = ClearCacheResultHandler(this))
    }
}

/*
 * Shows or hides a storage's selected mark by watching the global store. Each bind subscribes to
 * state changes and compares the last used storage ID with the bound ID. It keeps the subscription
 * in the view's tag so that the next bind can dispose of it.
 */
package com.sytador.layout

import android.view.View
import android.widget.ImageView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.subscribeBy
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.store.store
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

object AddressSelectImageBinding: (LiveDataBindingBuilder<ImageView, CooperationStorage>) -> Unit {
    override fun invoke(p1: LiveDataBindingBuilder<ImageView, CooperationStorage>): Unit = with(p1) {
        property(CooperationStorage::id) {
            // Runs on every ID change, so without the dispose a reused view would gather one live
            // subscription per bind.
            it.setSetter { v, d: Int ->
                // drop the subscription left on this view by an earlier binding
                (v.tag as? Disposable).disposeSafely()
                // show the mark only for the storage that was used last
                v.setTag(store.observeState()
                    .map { it.storage.lastUseStorageID == d }
                    .distinctUntilChanged()
                    .takeUntilDetach(v)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // distinctUntilChanged makes this run only when the match flips: with last
                        // used 7 and bound 7 the mark is VISIBLE, and a later last used 9 makes it
                        // GONE. observeOn keeps the change on the main thread.
                        v.visibility=if(it) View.VISIBLE else View.GONE
                    })
            }
        }
    }
}

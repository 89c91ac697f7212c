/*
 * Binds a view to a view model by reflection. bind collects every property delegated to a
 * BindObservable, merges their change streams and runs block again on the main thread after each
 * change. Disposing the returned Disposable ends the subscription early, and detaching the view
 * ends it too.
 */
package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.extensions.subscribeBy
import com.jakewharton.rxbinding3.view.detaches
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Runs block on the view once when bound, then again whenever one of the view model's
 * BindObservable-delegated properties changes, until the view detaches.
 */
internal class BlockBinding<V : View, VM>(vmClass: Class<VM>, private val block: V.() -> Unit) : Binding<V, VM>(vmClass) {

    override fun bind(view: V, vm: VM): Disposable {
        // A null view model throws NullPointerException at once.
        val target: Any = vm ?: throw NullPointerException("数据绑定当前不支持 null")
        // Each BindObservable replays its current value, so skip(1) leaves only the changes and
        // startWith gives the single first run.
        val changes = target::class.memberProperties.mapNotNull {
            @Suppress("UNCHECKED_CAST")
            val property = it as KProperty1<Any, *>
            // isAccessible lets getDelegate read private delegates; properties without a
            // BindObservable delegate give null and are skipped.
            property.isAccessible = true
            (property.getDelegate(target) as? BindObservable<*>)?.asObservable()?.skip(1)
        }
        // With no BindObservable at all the merge completes at once, so block runs only for the
        // startWith value.
        return Observable.merge(changes)
                .map { Unit }
                .startWith(Unit)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(view.detaches())
                .subscribeBy { view.block() }
    }
}

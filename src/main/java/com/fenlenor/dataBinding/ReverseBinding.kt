/*
 * Carries values from a view back into the view model. Bind takes the view's observable, converts
 * each value and passes it with vm to setter. Callers replace the source and the setter through
 * the chained set methods before calling bind.
 */
package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.option.Identity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReverseBinding<V : View, VM>(vmClass: Class<VM>) : Binding<V, VM>(vmClass) {
    var converter: (Any?) -> Any? = Identity

    private var observableSource: (V) -> Observable<*> = ComputationSchedulerSupplier

    var setter: (VM, Any?) -> Unit = MissingSetter

    /**
     * Unlike OneWayBinding, .observeOn(Schedulers.computation()) comes before the converter, so both
     * the converter and the setter run after it.
     */
    override fun bind(view: V, vm: VM): Disposable =
            observableSource(view)
                    .observeOn(Schedulers.computation())
                    .map(ReverseMapper(this))
                    .subscribeBy(ReverseSetter(this, vm))

    /**
     * Returns this so the set calls can be chained.
     */
    fun <Attr : Any> setObservableSource(observableSource: (V) -> Observable<Attr>): ReverseBinding<V, VM> {
        this.observableSource = observableSource

        return this
    }

    /**
     * The cast is unchecked, so Property must match what converter returns for each view value.
     */
    fun <Property> setSetter(setter: (VM, Property) -> Unit): ReverseBinding<V, VM> {
        this.setter = setter as (VM, Any?) -> Unit

        return this
    }
}

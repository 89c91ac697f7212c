package com.fenlenor.dataBinding

import a.a.b.b_2
import a.a.i.a_2
import a.a.l
import android.view.View
import com.fenlenor.extensions.subscribeObservableBy
import com.fenlenor.option.Identity

/**
 * Carries values from the view back into the view model, the reverse of OneWayBinding.
 */
class ReverseBinding<V : View, VM>(vmClass: Class<VM>) : Binding<V, VM>(vmClass) {
    var converter: (Any?) -> Any? = Identity.instance

    private var observableSource: (V) -> l<*> = ComputationSchedulerSupplier.instance

    var setter: (VM, Any?) -> Unit = MissingSetter.instance

    /**
     * Unlike OneWayBinding, .a(a_2.a()) comes before the converter, so both the converter and the
     * setter run after it.
     */
    override fun bindTo(view: V, vm: VM): b_2 =
            observableSource(view)
                    .a(a_2.a())
                    .b(ReverseMapper(this))
                    .subscribeObservableBy(ReverseSetter(this, vm))

    fun <Attr : Any> setObservableSource(observableSource: (V) -> l<Attr>): ReverseBinding<V, VM> {
        this.observableSource = observableSource

        return this
    }

    fun <Property> setSetter(setter: (VM, Property) -> Unit): ReverseBinding<V, VM> {
        // Unchecked cast: a wrong Property type fails only when a value arrives.
        this.setter = setter as (VM, Any?) -> Unit

        return this
    }
}

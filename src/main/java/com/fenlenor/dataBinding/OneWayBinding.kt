package com.fenlenor.dataBinding

import a.a.b.b_2
import a.a.e.b.a_2
import a.a.l
import android.view.View
import com.fenlenor.extensions.observableUntilView
import com.fenlenor.extensions.subscribeObservableBy
import com.fenlenor.option.ArrayFunction2
import com.fenlenor.option.Identity

/**
 * Carries view model values to the view. Replace observableSource and call setSetter before
 * bindTo, since the default setter throws on the first value.
 */
class OneWayBinding<V : View, VM>(vmClass: Class<VM>) : Binding<V, VM>(vmClass) {
    var observableSource: (VM) -> l<*> = EmptyObservableProvider

    internal var converter: (Any?) -> Any? = Identity.instance

    internal var setter: (V, Any?) -> Unit = UnsetSetter

    override fun bindTo(view: V, vm: VM): b_2 =
            observableSource(vm)
                    .b(ConvertMapper(this))
                    .a(a_2.a())
                    .observableUntilView(view)
                    .subscribeObservableBy(MainThreadSetter(this, view))

    fun <Property, Attr> setConverter(converter: (Property) -> Attr): OneWayBinding<V, VM> {
        // Unchecked cast: a converter whose input type doesn't match the emitted values fails only
        // when a value arrives.
        this.converter = converter as (Any?) -> Any?

        return this
    }

    /**
     * Wraps m1 in ArrayFunction2 so two combined values can be converted together.
     */
    fun <P1, P2, Attr> setConverter(m1: (P1, P2) -> Attr): OneWayBinding<V, VM> =
            setConverter(ArrayFunction2(m1))

    fun <Attr> setSetter(m1: (V, Attr) -> Unit): OneWayBinding<V, VM> {
        setter = m1 as (V, Any?) -> Unit

        return this
    }
}

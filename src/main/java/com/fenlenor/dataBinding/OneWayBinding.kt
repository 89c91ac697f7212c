package com.fenlenor.dataBinding

import android.view.View
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.option.ArrayFunction2
import com.fenlenor.option.ArrayFunction3
import com.fenlenor.option.Identity
import com.jakewharton.rxbinding3.view.detaches
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Carries view model values to the view. Replace observableSource and call setSetter before
 * bind, since the default setter throws on the first value.
 */
class OneWayBinding<V : View, VM>(vmClass: Class<VM>) : Binding<V, VM>(vmClass) {
    var observableSource: (VM) -> Observable<*> = EmptyObservableProvider

    internal var converter: (Any?) -> Any? = Identity

    internal var setter: (V, Any?) -> Unit = UnsetSetter

    override fun bind(view: V, vm: VM): Disposable =
            observableSource(vm)
                    .map(ConvertMapper(this))
                    .distinctUntilChanged()
                    .takeUntil(view.detaches())
                    .subscribeBy(MainThreadSetter(this, view))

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
            setConverter(ArrayFunction2(m1 as (Any?, Any?) -> Any?))

    /**
     * Wraps m1 in ArrayFunction3 so three combined values can be converted together.
     */
    fun <P1, P2, P3, Attr> setConverter(m1: (P1, P2, P3) -> Attr): OneWayBinding<V, VM> =
            setConverter(ArrayFunction3(m1 as (Any?, Any?, Any?) -> Any?))

    fun <Attr> setSetter(m1: (V, Attr) -> Unit): OneWayBinding<V, VM> {
        setter = m1 as (V, Any?) -> Unit

        return this
    }
}

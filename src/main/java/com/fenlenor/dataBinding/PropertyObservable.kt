/*
 * Turns a property reference into an observable of its value. Member references are read on
 * target, while bound references ignore target. A MutableLiveData value is observed directly;
 * otherwise a BindObservable delegate's stream is used, or else the current value is emitted once.
 */
package com.fenlenor.dataBinding

import androidx.lifecycle.MutableLiveData
import com.fenlenor.extensions.toObservable
import io.reactivex.Observable
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.isAccessible

internal class PropertyObservable(val target: Any?) : (KProperty<*>) -> Observable<*> {
    override fun invoke(it: KProperty<*>): Observable<*> {
        // Lets private properties and their delegates be read through reflection.
        it.isAccessible = true

        val value = when (it) {
            is KProperty1<*, *> -> {
                val property = it as KProperty1<Any?, *>
                // A null value throws NullPointerException instead of producing a stream.
                val value = property.get(target) ?: throw NullPointerException("数据绑定当前不支持 null")

                if (value is MutableLiveData<*>) {
                    value
                } else {
                    // Prefer the observable of a bindable delegate, else emit the current value once
                    return (property.getDelegate(target) as? BindObservable<*>)?.asObservable() ?: Observable.just(value)
                }
            }

            is KProperty0<*> -> {
                val property = it as KProperty0<*>
                val value = property.get() ?: throw NullPointerException("数据绑定当前不支持 null")

                if (value is MutableLiveData<*>) {
                    value
                } else {
                    return (property.getDelegate() as? BindObservable<*>)?.asObservable() ?: Observable.just(value)
                }
            }

            else -> throw IllegalArgumentException("数据绑定当前仅支持 KProperty0 及 KProperty1 两种属性引用，当前为：$it")
        }

        // Reached only for MutableLiveData values, since every other case returned above.
        return value.toObservable()
    }
}

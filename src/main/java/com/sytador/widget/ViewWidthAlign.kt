/*
 * Gives a batch of views one shared width, the largest measured among them. Views are collected
 * with addView; align waits until each has a positive width, applies the maximum to all, and then
 * empties the list for a new batch, while clear drops the batch without resizing.
 */
package com.sytador.widget

import android.view.View
import com.fenlenor.extensions.setWidth
import com.fenlenor.extensions.subscribeBy
import com.jakewharton.rxbinding3.view.preDraws
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class ViewWidthAlign {
    private val viewList = ArrayList<View>()

    fun addView(view: View) {
        viewList.add(view)
    }

    // Waits until every added view has been measured, then gives all of them the largest width
    fun align() {
        val observables = viewList.map { view ->
            view.preDraws { true }
                .map {
                    view.width
                }
                .filter(Predicate<Int> {
                    it > 0
                })
        }
        // zip pairs the first positive width of each view, so widths 90, 120 and 100 give 120, and
        // take(1) keeps only that result.
        Observable.zip(observables, Function<Array<Any>, Int> {
            it.map {
                it as Int
            }.max()!!
        }).take(1).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { width ->
                viewList.forEach {
                    it.setWidth(width)
                }
                viewList.clear()
            }
    }

    fun clear() {
        viewList.clear()
    }
}

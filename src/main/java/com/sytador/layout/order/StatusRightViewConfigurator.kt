/*
 * Styles the status bar's right-hand TextView as white, end-aligned text. It then binds the view
 * to the order detail view model, with CountdownBindingBuilder choosing the LiveData property that
 * feeds the countdown.
 */
package com.sytador.layout.order

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import kotlin.jvm.internal.Lambda

internal class StatusRightViewConfigurator(val outer: StatusViewConfigurator): Lambda<Unit>(1),
        Function1<TextView, Unit> {
    operator override fun invoke(view: TextView): Unit {
        view.setTextColor(Color.WHITE)
        view.setGravity(Gravity.END)

        val model = outer.outer.orderDetailVM
        val binder = ViewModelBinding(view, model.javaClass, model)
        val builder = CountdownBindingBuilder(this)
        binder.configureLiveData(builder)

        return Unit
    }
}

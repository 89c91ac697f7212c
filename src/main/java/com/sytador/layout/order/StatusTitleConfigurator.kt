/*
 * Colours the status bar's title TextView white. It binds the view to the order detail view model
 * reached through StatusViewConfigurator, with StatusTitleBinding choosing the property and how it
 * is shown.
 */
package com.sytador.layout.order

import android.graphics.Color
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import kotlin.jvm.internal.Lambda

internal class StatusTitleConfigurator(val outer: StatusViewConfigurator): Lambda<Unit>(1),
        Function1<TextView, Unit> {
    operator override fun invoke(view: TextView): Unit {
        view.setTextColor(Color.WHITE)
        val model = outer.outer.orderDetailVM
        ViewModelBinding(view, model.javaClass, model)
            .configureLiveData(StatusTitleBinding(this@StatusTitleConfigurator))
        return Unit
    }


}

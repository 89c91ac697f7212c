/*
 * Sets up the order status strip. The TitleTextView gets the status background colour and 9pt
 * vertical padding, converted to pixels. StatusTitleConfigurator and StatusRightViewConfigurator
 * then configure its title and right-hand views. Those configurators reach the view model and the
 * owning fragment through this object's outer and owner.
 */
package com.sytador.layout.order

import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.widget.TitleTextView
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.verticalPadding

internal class StatusViewConfigurator(val outer: OrderDetailUI, val owner: OrderDetailFragment): Lambda<Unit>(1),
        Function1<TitleTextView, Unit> {
    operator override fun invoke(view: TitleTextView): Unit {

        view.setBackgroundColor(Constants.Color.statusBackground())
        view.verticalPadding = 9.ptToPxInt
        view.titleView(StatusTitleConfigurator(this@StatusViewConfigurator))
        view.rightView(StatusRightViewConfigurator(this@StatusViewConfigurator))

        return Unit
    }

}

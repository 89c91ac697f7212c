package com.sytador.layout.order

import android.widget.ImageView
import com.sytador.ui.my.order.OrderDetailFragment
import kotlin.jvm.internal.Lambda

internal class BackButtonHandler(private val outer: OrderDetailTitleBarConfigurator): Lambda<Unit>(1), Function1<ImageView, Unit> {
    operator override fun invoke(imageView: ImageView): Unit {
        // The holder's owner must be an OrderDetailFragment, or this cast throws.
        val orderDetailFragment = outer.holder.owner as OrderDetailFragment
        // Uses the activity's back handling rather than popping the fragment itself.
        orderDetailFragment.requireActivity().onBackPressed()
        return Unit
    }
}

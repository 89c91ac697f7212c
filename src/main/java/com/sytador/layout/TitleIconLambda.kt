/*
 * Decorates the title TextView with the discount icon, scaled to 20 by 20 pt, and 8 pt drawable
 * padding. It also attaches TitleIconClickListener for taps.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.ImageLoaders
import com.sytador.R

internal class TitleIconLambda (internal val parent:TitleViewLambda):Function1<TextView, Unit>{
    override fun invoke(p1: TextView) {
        p1.setCompoundDrawablePadding(8.ptToPxInt)
        ImageLoaders.create(p1)
            .resource(R.mipmap.icon_discount)
            .scale(20.ptToPxInt,20.ptToPxInt)
            .into(p1)
        p1.setOnClickListener(TitleIconClickListener(p1,this))
    }

}

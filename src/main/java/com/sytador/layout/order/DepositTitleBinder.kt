/*
 * Sets up the deposit title row. The title gets a tinted insurance icon and opens the guarantee
 * dialog when tapped. The right-hand view is styled for amounts and put into txtRight, where
 * DepositTextBinder writes the deposit text.
 */
package com.sytador.layout.order

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.ImageLoaders
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.CommonHelper
import com.sytador.widget.TitleTextView
import kotlin.jvm.internal.Ref

internal class DepositTitleBinder(private val txtRight: Ref.ObjectRef<TextView>, private val outer: OrderDetailUI, private val activity: FragmentActivity) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        view.titleView {
            // The sizes go through ptToPxInt: 8 for the drawable padding and 20 by 20 for the
            // icon.
            it.compoundDrawablePadding = ptToPxInt(8)
            ImageLoaders.with(it).image(R.mipmap.buy_insurance).tint(Constants.Color.iconTint()).size(ptToPxInt(20), ptToPxInt(20)).applyTo(it)
            // Only a tap on the title, not the whole row, opens the guarantee dialog.
            it.setOnClickListener { CommonHelper.showGuaranteeDialog(activity) }
        }
        view.rightView {
            // Keeps the right-hand TextView so the deposit binding can write the amount into it.
            // That binding throws if this has not run first.
            txtRight.element = it
            it.gravity = Gravity.END
            it.setTextColor(Constants.Color.amountText())
        }
    }
}

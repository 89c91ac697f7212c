/*
 * Click listener for the ensure-money title icon that opens the guarantee dialog from the
 * drop-order fragment's activity.
 */
package com.sytador.layout

import android.view.View
import com.sytador.helper.showGuaranteeDialog
import com.sytador.ui.DropOrderFragment

/**
 * Tapping the ensure-money title icon explains the guarantee deposit in a dialog.
 */
internal class TitleIconClickListener(private val view: View, private val parent: TitleIconLambda) : View.OnClickListener {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when the icon
     * is tapped.
     */
    override fun onClick(v: View?) {
        // The AnkoContext owner must be a DropOrderFragment, or the cast throws.
        showGuaranteeDialog((parent.parent.uiHolder.owner as DropOrderFragment).requireActivity())
    }
}

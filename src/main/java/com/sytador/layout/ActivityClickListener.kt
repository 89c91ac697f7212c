/*
 * Handles a click by reaching through parent.parent.uiHolder to its owning DropOrderFragment and
 * opening CommonHelper.showInActivity with that fragment's activity.
 */
package com.sytador.layout

import android.view.View
import com.sytador.helper.CommonHelper
import com.sytador.ui.DropOrderFragment

class ActivityClickListener(private val target: View, private val parent: ActivityLambda) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws if the owner is not a DropOrderFragment.
        CommonHelper.showInActivity((parent.parent.uiHolder.owner as DropOrderFragment).requireActivity())
    }
}

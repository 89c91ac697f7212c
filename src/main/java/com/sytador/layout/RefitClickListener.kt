/*
 * Toggles the refit flag on the view model for each tap. Only when the flag turns on does it open
 * the refit flow through DropOrderUI with the owning fragment's activity.
 */
package com.sytador.layout

import android.view.View
import com.sytador.ui.DropOrderFragment

class RefitClickListener internal constructor(private val view: View, private val parent: RefitTextLambda) :View.OnClickListener {
    override fun onClick(v: View?) {
        parent.parent.ui.dropOrderVM.isRefit = !parent.parent.ui.dropOrderVM.isRefit
        if(parent.parent.ui.dropOrderVM.isRefit){
            parent.parent.ui.callRefit((parent.parent.uiHolder.owner as DropOrderFragment).requireActivity())
        }
    }

}

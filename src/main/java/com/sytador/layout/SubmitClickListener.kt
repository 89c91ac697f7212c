/*
 * Forwards a tap to submit on the owning DropOrderFragment. The cast throws if the owner is
 * another type.
 */
package com.sytador.layout

import android.view.View
import com.sytador.ui.DropOrderFragment
import org.jetbrains.anko.AnkoContext

class SubmitClickListener (private val view:View,private val ui:DropOrderUI,private val uiHolder: AnkoContext<*>):View.OnClickListener{

    override fun onClick(v: View?) {
        (uiHolder.owner as DropOrderFragment).submit()
    }
}

/*
 * Submit button listener that forwards the click to onSubmit on the hosting fragment.
 */
package com.sytador.layout

import android.view.View
import androidx.fragment.app.Fragment
import com.sytador.ui.publish.PublishCarSourceFragment
import com.sytador.ui.publish.PublishFindCarFragment
import org.jetbrains.anko.AnkoContext

class PublishUiSubmitClickListener(private val clickedView: View,
                                   private val publishUi: PublishUI<*, *>,
                                   private val holder: AnkoContext<*>
): View.OnClickListener{
    override fun onClick(view: View?) {
        // Only the two publish fragments react, and any other Fragment owner is ignored. An owner
        // that is not a Fragment makes the cast throw.
        when(val fragment = holder.owner as Fragment) {
            is PublishCarSourceFragment -> fragment.onSubmit()
            is PublishFindCarFragment  -> fragment.onSubmit()
        }
    }

}

/*
 * Opens the about screen through AboutRoutes, using the activity held by the owning row
 * initializer's Anko context.
 */
package com.sytador.layout

import android.view.View
import com.fenlenor.route.AboutRoutes

class AboutClickListener internal constructor(
    private val clickedView: View,
    private val owner: AboutRowInit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AboutRoutes.openAbout(owner.ui.owner)
    }
}

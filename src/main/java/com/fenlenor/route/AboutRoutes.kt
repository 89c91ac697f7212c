/*
 * Starts the screen registered under route "about" from any Context, passing -1 as flags.
 */
package com.fenlenor.route

import android.content.Context
import com.sytador.ui.my.AboutActivity

object AboutRoutes {

    private val aboutClass = AboutActivity::class.java


    @JvmStatic
    fun openAbout(context: Context) {
        RouteRegistry.build("about").withFlags(-1).start(context)
    }

}

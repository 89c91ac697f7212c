/*
 * Opens the "message" route from a Context with flags -1 and no extras.
 */
package com.fenlenor.route

import android.content.Context
import com.sytador.ui.MessageActivity

object MessageNavigator {

    private val activityClass = MessageActivity::class.java

    fun openMessages(context: Context) {
        RouteRegistry.build(
            "message"
        ).withFlags(-1)
            .start(context)
    }

}

/*
 * Opens the change login password screen by building the user/loginPassword/change route, setting
 * flags to -1 and starting it from the given Context.
 */
package com.fenlenor.route

import android.content.Context

import com.sytador.ui.my.ChangeLoginPwdActivity

object ChangeLoginPasswordRoutes {
    private val activityClass = ChangeLoginPwdActivity::class.java

    fun openChangeLoginPassword(context: Context) {
        RouteRegistry.build("user/loginPassword/change")
            .withFlags(-1)
            .start(context)
    }
}

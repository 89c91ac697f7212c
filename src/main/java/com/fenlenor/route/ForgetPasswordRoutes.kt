/*
 * Opens the forgot password screen by building user/loginPassword/forget with flags -1 and
 * starting it from the given Context.
 */
package com.fenlenor.route

import android.content.Context

import com.sytador.ui.ForgetPwdActivity

object ForgetPasswordRoutes {
    private val activityClass = ForgetPwdActivity::class.java

    fun openForgetPassword(context: Context) {
        RouteRegistry.build("user/loginPassword/forget")
            .withFlags(-1)
            .start(context)
    }
}

/*
 * Logs the user out by dispatching LogoutAction to the store, then clearing saved authentication,
 * and then opening the login screen from the settings activity.
 */
package com.sytador.ui.my

import com.fenlenor.route.LoginRoutes
import com.sytador.model.net.UserAuthManager
import com.sytador.store.LogoutAction
import com.sytador.store.store

class LogoutClickAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        store.dispatch(LogoutAction)
        UserAuthManager.clearUserAuth()
        LoginRoutes.openLogin(activity)
    }
}

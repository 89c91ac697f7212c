/*
 * Opens the change-login-password screen through ChangeLoginPasswordRoutes, and on each click
 * reaches the activity through the owning row initializer's Anko context.
 */
package com.sytador.layout

import android.view.View
import com.fenlenor.route.ChangeLoginPasswordRoutes

class ChangePasswordClickListener internal constructor(
    private val clickedView: View,
    private val owner: ChangePasswordRowInit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChangeLoginPasswordRoutes.openChangeLoginPassword(owner.ui.owner)
    }
}

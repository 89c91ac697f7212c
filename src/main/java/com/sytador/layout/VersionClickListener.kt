/*
 * On tap, starts an upgrade check for the setting activity, reached through the value and row
 * initializers, with LatestVersionAction as the callback.
 */
package com.sytador.layout

import android.view.View
import com.sytador.AppUpgrade
import com.sytador.ui.my.SettingActivity
import com.sytador.ui.my.LatestVersionAction

class VersionClickListener internal constructor(
    private val clickedView: View,
    private val owner: VersionValueInit
) : View.OnClickListener {
    override fun onClick(v: View) {
        AppUpgrade.checkUpgrade((owner.owner.ui.owner as SettingActivity), callback = LatestVersionAction)
    }
}

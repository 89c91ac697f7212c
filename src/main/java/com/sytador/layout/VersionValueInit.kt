/*
 * Shows the app version name aligned to the end in the row's value view, and a tap on it starts an
 * upgrade check.
 */
package com.sytador.layout

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.util.AppInfo

internal class VersionValueInit(val owner: VersionRowInit) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        v.gravity = Gravity.END
        v.text = AppInfo.versionName.toString()
        v.setOnClickListener(VersionClickListener(v, this))
    }
}

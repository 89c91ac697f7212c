/*
 * Shows a toast saying the current version is already the latest.
 */
package com.sytador.ui.my

import com.sytador.helper.showToast

object LatestVersionAction : () -> Unit {
    override fun invoke() {
        showToast("当前已是最新版本")
    }
}

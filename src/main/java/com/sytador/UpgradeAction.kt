/*
 * Deferred action that starts the upgrade for the captured version info when invoked.
 */
package com.sytador

import com.sytador.protobuf.support.VersionInfo

internal class UpgradeAction(private val versionInfo: VersionInfo) : () -> Unit {
    override fun invoke() {
        AppUpgrade.startUpgrade(versionInfo)
    }
}

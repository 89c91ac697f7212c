/*
 * Wraps a version record as a no-argument callback that starts its upgrade.
 */
package com.sytador

import com.sytador.protobuf.support.VersionInfo

internal class UpgradeAction2(private val versionInfo: VersionInfo): () -> Unit {
    override fun invoke() {
        AppUpgrade.startUpgrade(versionInfo)
    }
}

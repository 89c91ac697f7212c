/*
 * Handles the result of a version-check fetch: a failure optionally shows an error, no newer
 * version runs onNoUpdate, and otherwise the upgrade dialog opens for the activity.
 */
package com.sytador

import androidx.fragment.app.FragmentActivity
import com.fenlenor.fetch.FetchStatus
import com.fenlenor.util.AppInfo
import com.sytador.helper.CommonHelper
import com.sytador.protobuf.support.VersionInfo

internal class VersionCheckCallback(
    private val showErrorOnFailure: Boolean,
    private val onNoUpdate: () -> Unit,
    private val activity: FragmentActivity
) : (FetchStatus) -> Unit {
    override fun invoke(result: FetchStatus) {
        // A failure never calls onNoUpdate, so whatever the caller continues with there doesn't
        // run.
        if (result.status == FetchStatus.FETCH_FAIL) {
            if (showErrorOnFailure) {
                CommonHelper.showError(result.error.get() as? Throwable, "版本检查失败")
            }
            return
        }
        val versionInfo = result.value.get() as VersionInfo
        if (versionInfo.updateUrl.isNullOrBlank()) {
            onNoUpdate.invoke()
            return
        }
        // 版本没变，直接继续
        if (versionInfo.versionCode <= AppInfo.versionCode as Int) {
            onNoUpdate.invoke()
            return
        }
        AppUpgrade.showUpgradeDialog(activity, versionInfo)
    }
}

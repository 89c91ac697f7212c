/*
 * Checks for a newer app version and carries out the upgrade. checkUpgrade subscribes to the
 * versionCheck status stream before dispatching the request and hands the single finishing status
 * to VersionCheckCallback; showUpgradeDialog records the version and offers an UpgradeAction for
 * it; startUpgrade either opens the market page or downloads the package through DownloadManager,
 * shows progress and starts installing. newVersion and blockNotice are state shared by all callers
 * of the singleton.
 */
package com.sytador

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus
import com.fenlenor.util.Downloads
import com.fenlenor.util.InstallUriAction
import com.fenlenor.util.MediaIntents
import com.sytador.dialog.AlertDialog
import com.sytador.dialog.DownloadProgressDialog
import com.sytador.helper.showToast
import com.sytador.model.net.MethodName
import com.sytador.protobuf.support.VersionInfo
import com.sytador.store.NetworkAction
import com.sytador.store.getStore
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * 版本检查与升级：向服务器发送 support.app.versionCheck，有新版本时弹出升级提示，确认后下载安装包并安装
 * （应用市场发布的版本则打开应用市场）。
 */
object AppUpgrade {

    // 最近一次检查发现的新版本；没有检查过或没有新版本时为 null
    private var newVersion: VersionInfo? = null

    /**
     * 为 true 时首页每次显示都重新检查更新；用户对非强制更新选择“以后再说”后置为 false，
     * 本次运行不再提示。强制更新无法关闭，所以一直提示。
     */
    var blockNotice: Boolean = true

    /**
     * 上一次检查是否发现了比已安装版本更新的版本。
     */
    fun hasNewVersion(): Boolean = newVersion != null

    /**
     * 检查更新。有新版本时弹出升级提示；没有新版本时执行 callback；请求失败时，showErrorOnFailure
     * 为 true 则提示错误。结果在 activity 销毁后不再处理。
     */
    fun checkUpgrade(activity: FragmentActivity, showErrorOnFailure: Boolean = true, callback: () -> Unit = {}) {
        // 先订阅再发请求，这样不会错过请求结束的状态；之前的检查留下的状态（会被重放）跳过，
        // 只取本次请求开始之后的结束状态
        FetchState.observeStatuses(MethodName.versionCheck)
            .skipWhile { it.status != FetchStatus.FETCHING }
            .filter { it.status != FetchStatus.FETCHING }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(activity)
            .subscribeBy(VersionCheckCallback(showErrorOnFailure, callback, activity))
        // Were this dispatch moved before the subscription, a request finishing first would leave
        // only a replayed end status, which skipWhile drops, and the callback would never run.
        getStore().dispatch(NetworkAction.RequestAction(MethodName.versionCheck, null, VersionInfo.ADAPTER))
    }

    /**
     * 弹出升级提示。强制更新只有“立即更新”，且不能取消。
     */
    fun showUpgradeDialog(activity: FragmentActivity, versionInfo: VersionInfo) {
        // newVersion is only set here, so hasNewVersion turns true once a prompt has been shown
        // and never turns false again.
        newVersion = versionInfo
        // A null isRequired counts as an optional update.
        val required = versionInfo.isRequired == true
        val dialog = AlertDialog().title("发现新版本 ${versionInfo.versionName ?: ""}")
            .message(versionInfo.comment ?: "", android.view.Gravity.START)
            .rightButton("立即更新", UpgradeAction(versionInfo))
            .isRequired(required)
        if (!required) {
            dialog.leftButton("以后再说") { blockNotice = false }
        }
        dialog.show(activity)
    }

    /**
     * 开始升级：应用市场发布的版本打开应用市场，否则用系统下载管理器下载 updateUrl 的安装包，
     * 显示下载进度，下载完成后打开安装界面。
     */
    fun startUpgrade(versionInfo: VersionInfo) {
        // Uses whichever activity is on top when the button is pressed; with none, or one that is
        // not a FragmentActivity, it returns without doing anything.
        val activity = ActivityTracker.getTopActivity().orNull() as? FragmentActivity ?: return
        val required = versionInfo.isRequired == true
        // Only a mode named "MarketPlace" opens the market page; another mode or null goes on to
        // the download.
        if (versionInfo.mode?.name == "MarketPlace") {
            MediaIntents.openUrl(activity, "market://details?id=${activity.packageName}")
            return
        }
        // For example, version code 42 of package p.q gives p.q-42.apk in the app's external
        // Downloads folder.
        val apkFile = File(
            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "${activity.packageName}-${versionInfo.versionCode}.apk"
        )
        // A package left by an earlier attempt at the same version is removed before downloading
        // again.
        apkFile.delete()
        val downloadId = Downloads.enqueueDownload(Uri.parse(versionInfo.updateUrl), Uri.fromFile(apkFile)) {
            it.setTitle("下载新版本 ${versionInfo.versionName ?: ""}")
            it.setMimeType("application/vnd.android.package-archive")
        }
        val progressDialog = DownloadProgressDialog("正在下载新版本").isCancellable(!required)
        progressDialog.show(activity)
        // Progress without a known total size is skipped unless the download failed; takeUntil
        // passes on the SUCCESSFUL or FAILED item before ending the stream.
        Downloads.observeDownloads(downloadId)
            .filter { it.totalSize > 0 || it.status == DownloadManager.STATUS_FAILED }
            .takeUntil { it.status == DownloadManager.STATUS_SUCCESSFUL || it.status == DownloadManager.STATUS_FAILED }
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(activity)
            .subscribeBy { info ->
                when (info.status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        progressDialog.close()
                        // The package is installed from info.localUri, the location the download
                        // reports.
                        InstallUriAction(info.localUri, activity, activity.packageName).invoke()
                    }
                    DownloadManager.STATUS_FAILED -> {
                        progressDialog.close()
                        showToast("新版本下载失败，请稍后重试")
                    }
                    else -> progressDialog.setDownloadSize(info.totalSize, info.downloadSize)
                }
            }
    }
}

/*
 * Builds system intents for picking, capturing and cropping images, installing packages, opening
 * links and calling. createFileUri turns file paths into URIs, using FileProvider by reflection on
 * SDK 24 and above, with the app's package name as authority. grantUriPermissions then lets every
 * activity that can handle the intent read or write those URIs. Results come back as Singles from
 * ActivityResultHelper, and permission-gated actions run only after PermissionHelper reports on
 * the request.
 */
package com.fenlenor.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.fenlenor.activityresult.ActivityResult
import com.fenlenor.activityresult.ActivityResultHelper
import com.fenlenor.extensions.takeUntilEvent
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.permission.PermissionHelper
import com.fenlenor.route.RouteRegistry
import io.reactivex.Single
import java.io.File

/**
 * 媒体相关 Intent 工具。
 *
 * 提供选择图片、拍照、裁剪、安装 APK、打开 URL、打电话等常用跳转。
 * 部分方法返回 [Single] 以便走 Rx 链式处理结果。
 */
object MediaIntents {

    /**
     * Used as the FileProvider authority, so the provider must be declared with the package name
     * as its authority.
     */
    private val packageName = AppContext.getApplication().packageName

    /** 选择图片。 */
    fun pickImage(host: FragmentActivity): Single<ActivityResult> =
        Intent().apply {
            action = Intent.ACTION_PICK
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }.let { ActivityResultHelper.startForResult(host, it) }

    /** 拍照（固定保存到 path 指定的文件）。 */
    fun takePhoto(host: FragmentActivity, path: String): Single<ActivityResult> {
        val imageFile = createFileUri(host, path, packageName)
        // The permission results feed CaptureImageFunction, and only the first emitted result is
        // taken. If the stream completes without one, the Single gives ActivityResult(false, 0,
        // null).
        return with(PermissionHelper) { host.requestPermissions(
                *arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) }
                .flatMap(CaptureImageFunction(imageFile, host), Int.MAX_VALUE)
                .first(ActivityResult(false, 0, null))
    }

    /** 裁剪图片。 */
    fun cropImage(host: FragmentActivity, path: String, cropSavePath: String, aspectX: Int, aspectY: Int, outputX: Int, outputY: Int): Single<ActivityResult> {
        val uri = createFileUri(host, path, packageName)
        val cropUri = createFileUri(host, cropSavePath, packageName)
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("output", cropUri)
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", aspectX)
        intent.putExtra("aspectY", aspectY)
        intent.putExtra("outputX", outputX)
        intent.putExtra("outputY", outputY)
        intent.putExtra("return-data", false)
        intent.putExtra("noFaceDetection", true)
        intent.putExtra("scale", true)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        // The cropping app needs read access to the source file and read plus write access to the
        // output file.
        grantUriPermissions(host as Activity, intent, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        grantUriPermissions(host, intent, cropUri, Intent.FLAG_GRANT_READ_URI_PERMISSION, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return ActivityResultHelper.startForResult(host, intent)
    }

    /** 获取文件对应的 Uri（sdk≥24 时通过 FileProvider）。 */
    fun getFileUri(context: Context, path: String, authority: String) =
            createFileUri(context, path, authority)

    fun grantUri(activity: Activity, intent: Intent, uri: Uri, vararg flags: Int) {
        grantUriPermissions(activity, intent, uri, *flags)
    }

    /** 打开 URL（Intent.ACTION_VIEW）。 */
    fun openUrl(context: Context, url: String) {
        // NEW_TASK lets this start from a context that is not an activity.
        RouteRegistry.route(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).start(context)
    }

    /** 安装 APK（按系统版本处理安装未知来源应用的权限）。 */
    fun installApk(context: FragmentActivity, uri: Uri) {
        runWithInstallPermission(context, InstallUriAction(uri, context, packageName))
    }

    /** 拨打电话（先申请拨号权限）。 */
    @SuppressLint("MissingPermission")
    fun callPhone(context: FragmentActivity, number: String, onDenied: () -> Unit) {
        with(PermissionHelper) { context.requestPermissions(*arrayOf(Manifest.permission.CALL_PHONE)) }
                .takeUntilEvent(context, Lifecycle.Event.ON_DESTROY)
                .subscribeBy(DialCallAction(number, context, onDenied))
    }

    /** 具备安装未知来源应用的权限后，对 path 执行 [InstallApkAction]。 */
    fun shootVideo(context: FragmentActivity, path: String) {
        runWithInstallPermission(context, InstallApkAction(context, path, packageName))
    }

    /** sdk≥26 需要 REQUEST_INSTALL_PACKAGES；其它直接执行 action。 */
    private fun runWithInstallPermission(context: FragmentActivity, action: () -> Unit) {
        // From Android O, installing needs the unknown-sources permission. If it is already
        // allowed, the action runs at once; otherwise the permission is requested and
        // UnknownSourcesCheck receives the result along with the action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context.packageManager.canRequestPackageInstalls()) {
                action()
                return
            }
            with(PermissionHelper) { context.requestPermissions(*arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES)) }
                    .subscribeBy(UnknownSourcesCheck(action, context))
        } else {
            action()
        }
    }

    private fun createFileUri(context: Context, path: String, authority: String): Uri {
        val file = File(path)
        // Creates missing parent directories so the file can be written there later.
        file.parentFile.mkdirs()
        return if (DeviceInfo.sdkVersion() >= 24) {
            // Reflective call to FileProvider.getUriForFile(context, authority, file). A non-Uri
            // value is turned into an exception, with the value as its cause when it is itself an
            // Exception.
            val result = ReflectFactory.forName("androidx.core.content.FileProvider").invokeMethod("getUriForFile", context, authority, file).value
            result as? Uri
                    ?: throw if (result is Exception) Exception("FileProvider.getUriForFile 执行错误", result)
                    else Exception("FileProvider.getUriForFile 执行错误")
        } else {
            Uri.fromFile(file)
        }
    }

    private fun grantUriPermissions(activity: Activity, intent: Intent, uri: Uri, vararg flags: Int) {
        if (DeviceInfo.sdkVersion() >= 24) {
            // At least one flag is required, since reduce throws on an empty array. READ (1) and
            // WRITE (2) combine to 3.
            val res = flags.reduce { a, b -> a or b }
            intent.addFlags(res)
            val manager = activity.packageManager
            // Grants the URI to every package whose activity can handle the intent, so whichever
            // app the user picks can open it. Below SDK 24, nothing is granted.
            val resInfoList = manager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            resInfoList.forEach { resolveInfo ->
                val packageName = resolveInfo.activityInfo.packageName
                activity.grantUriPermission(packageName, uri, res)
            }
        }
    }
}

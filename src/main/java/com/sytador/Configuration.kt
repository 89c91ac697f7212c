/*
 * Loads optional key/value settings from a debug file in the root of external storage and exposes
 * them, chiefly the API server address. init asks for read-storage permission on the main thread,
 * then reads and parses the file on an IO thread, and stores the result through setConfig, which
 * callers may also use directly. The lazy values read the stored map once, on first access, so
 * they must first be read after the map is in place. showDebugWarningAlertIfNeed defers a callback
 * until the caller's message queue goes idle.
 */
package com.sytador

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.Manifest
import android.os.Build
import android.os.Environment
import android.os.Looper
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.FragmentActivity
import com.fenlenor.permission.PermissionHelper
import com.fenlenor.util.AppContext
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader

object Configuration {
    // 调试模式，读取 /sdcard/zycf.debug 文件中的配置信息
    private var initialized = false
    /**
     * Empty until init's stream completes or setConfig runs; an empty map means the file was
     * absent, unreadable or not permitted.
     */
    private var config: Map<String, String> = mapOf()

    /**
     * Falls back to the built-in server when the map has no apiServer key.
     */
    val apiServer by lazy { config["apiServer"] ?: "https://api.vendor.example/gateway/api" }
    val isDebugFile by lazy { config.isNotEmpty() }
    /**
     * True only when apiServer differs from the default; an override equal to the default still
     * counts as not a test server.
     */
    val isTestApiServer by lazy { apiServer != "https://api.vendor.example/gateway/api" }

    fun init(activity: FragmentActivity): Observable<Unit> {
        // The permission stream emits whether access was granted; a denial yields an empty map,
        // which still replaces the stored one.
        return with(PermissionHelper) { activity.requestPermissions(
                *arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
        ) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map {
                    val config: MutableMap<String, String> = mutableMapOf()
                    if (it) {
                        // 这里读取配置信息
                        var stream: InputStream? = null
                        val debugFile = File(Environment.getExternalStorageDirectory(), "zycf.debug")
                        // From KitKat on, the file is opened through DocumentFile and the content
                        // resolver; older versions open it directly. A missing, non-file or
                        // unreadable path leaves stream null and the map empty.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            val df = DocumentFile.fromFile(debugFile)
                            if (df.exists() && df.isFile() && df.canRead()) {
                                val context = AppContext.getApplication()
                                val cr = context.contentResolver
                                stream = cr.openInputStream(df.uri)
                            }
                        } else if (debugFile.exists() && debugFile.isFile && debugFile.canRead()) {
                            stream = FileInputStream(debugFile)
                        }
                        if (stream != null) {
                            stream.use { input ->
                                InputStreamReader(input).use { reader ->
                                    val lines = reader.readLines()
                                    // Lines are trimmed, those starting with # or lacking = are
                                    // skipped, and the rest split on = with both sides trimmed,
                                    // e.g. " apiServer = x " becomes apiServer to x; a repeated
                                    // key keeps its last value.
                                    config.putAll(
                                            lines.map { it.trim() }
                                                    .filter { !it.startsWith("#") && it.contains("=") }
                                                    .map {
                                                        val entry = it.split("=")
                                                        entry[0].trim() to entry[1].trim()
                                                    }
                                    )
                                }
                            }
                        }
                    }
                    config
                }
                .map { setConfig(it) }
    }

    fun setConfig(config: Map<String, String>) {
        this.config = config
    }

    fun getConfig(): Map<String, String> {
        return config
    }

    /// 空闲时运行空闲任务
    fun showDebugWarningAlertIfNeed(activity: FragmentActivity, callback: () -> Unit) {
        // 空闲时做的事情
        val idleHandler = DebugWarningIdleHandler(callback, activity)
        // Looper.myQueue needs the calling thread to have a looper, normally the main thread.
        Looper.myQueue().addIdleHandler(idleHandler)
    }

    fun runWhenIdle(activity: FragmentActivity, callback: () -> Unit) = showDebugWarningAlertIfNeed(activity, callback)

    /**
     * Only markInitialized sets this flag; init never does.
     */
    fun isInitialized(): Boolean {
        return initialized
    }

    fun markInitialized(): Unit {
        initialized = true
    }
}

package com.sytador

import a.a.d.g
import a.a.l
import android.Manifest
import android.os.Build
import android.os.Environment
import android.os.Looper
import androidx.h.a.o
import com.fenlenor.permission.PermissionHelper
import com.fenlenor.util.AppContext
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader

object Configuration {
    // 调试模式，读取 /sdcard/zycf.debug 文件中的配置信息
    private var initialized = false
    private var config: Map<String, String> = mapOf()

    val apiServer by lazy { config["apiServer"] ?: "https://api.vendor.example/gateway/api" }
    val isDebugFile by lazy { config.isNotEmpty() }
    val isTestApiServer by lazy { apiServer != "https://api.vendor.example/gateway/api" }

    fun init(activity: o): l<Unit> {
        return PermissionHelper.requestPermissions(
                activity,
                arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
        )
                .b(a.a.a.b.a_2.a())
                .a(a.a.i.a_2.b())
                .b(g {
                    val config: MutableMap<String, String> = mutableMapOf()
                    if (it) {
                        // 这里读取配置信息
                        var stream: InputStream? = null
                        val debugFile = File(Environment.getExternalStorageDirectory(), "zycf.debug")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            val df = androidx.g.a.a_2.a(debugFile)
                            if (df.d() && df.b() && df.c()) {
                                val context = AppContext.getApplication()
                                val cr = context.contentResolver
                                stream = cr.openInputStream(df.a())
                            }
                        } else if (debugFile.exists() && debugFile.isFile && debugFile.canRead()) {
                            stream = FileInputStream(debugFile)
                        }
                        if (stream != null) {
                            stream.use { input ->
                                InputStreamReader(input).use { reader ->
                                    val lines = reader.readLines()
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
                })
                .b(g { setConfig(it) })
    }

    fun setConfig(config: Map<String, String>) {
        this.config = config
    }

    fun getConfig(): Map<String, String> {
        return config
    }

    /// 空闲时运行空闲任务
    fun showDebugWarningAlertIfNeed(activity: o, callback: () -> Unit) {
        // 空闲时做的事情
        val idleHandler = DebugWarningIdleHandler(callback, activity)
        Looper.myQueue().addIdleHandler(idleHandler)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun markInitialized(): Unit {
        initialized = true
    }
}

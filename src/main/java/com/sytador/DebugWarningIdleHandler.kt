package com.sytador

import android.os.MessageQueue
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.sytador.dialog.AlertDialog

/**
 * Runs [callback] once the main thread is idle, then warns once if a debug configuration
 * or a non-production API server is in use.
 */
internal class DebugWarningIdleHandler(private val callback: () -> Unit, private val activity: FragmentActivity) : MessageQueue.IdleHandler {
    /**
     * The callback runs on every invocation, before the once-only warning check.
     */
    override fun queueIdle(): Boolean {
        callback.invoke()
        if (!Configuration.isInitialized()) {
            Configuration.markInitialized()
            val msg = when {
                Configuration.isDebugFile -> Configuration.getConfig().entries.joinToString(separator = "\n", prefix = "当前使用SD卡根目录下的debug文件中的配置信息！！\n") { "${it.key}:${it.value}" }
                Configuration.isTestApiServer -> "当前使用非商用API服务器地址！！\n${Configuration.apiServer}"
                else -> ""
            }
            // An empty message means neither condition holds, so no dialog is shown.
            if (msg.isNotEmpty()) {
                // A required dialog cannot be cancelled by back press or outside touch, so the
                // button must be pressed.
                AlertDialog()
                        .title("警告")
                        .message(msg, Gravity.LEFT)
                        .leftButton("确认")
                        .isRequired(true).show(activity)
            }
        }
        // Returning false removes this handler from the queue after one run.
        return false
    }
}

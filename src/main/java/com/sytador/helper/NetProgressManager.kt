/*
 * Posts a ShowProgressTask or HideProgressTask carrying a message onto the Android main thread. An
 * internal dialog reference and a list of pending messages are kept alongside them.
 */
package com.sytador.helper

import com.sytador.dialog.ProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 网络请求进度管理器
 */
object NetProgressManager {

    internal var progressDialog: ProgressDialog? = null
    internal val pendingMessages = ArrayList<String>()

    @JvmStatic
    fun showProgress(message: String) {
        // Each call creates a fresh main-thread worker, so the task runs on a later turn of the
        // main loop rather than inside this call.
        AndroidSchedulers.mainThread().createWorker().schedule(ShowProgressTask(message))
    }

    @JvmStatic
    fun dismissProgress(message: String) {
        AndroidSchedulers.mainThread().createWorker().schedule(HideProgressTask(message))
    }

}

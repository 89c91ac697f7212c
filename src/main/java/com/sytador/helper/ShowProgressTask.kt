package com.sytador.helper

import com.fenlenor.ActivityTracker
import com.sytador.dialog.ProgressDialog

/**
 * Records the tag on every call. A dialog is created only if none exists and the top activity is
 * a FragmentActivity.
 */
internal class ShowProgressTask(val tag: String) : Runnable {
        override fun run() {
            NetProgressManager.pendingMessages.add(tag)
            if (NetProgressManager.progressDialog == null) {
                val topActivity = ActivityTracker.getTopActivity()
                // When no activity qualifies, the tag is still recorded but no dialog appears.
                if (topActivity.isDefined()) {
                    val activity = topActivity.get()
                    if (activity is androidx.fragment.app.FragmentActivity) {
                        NetProgressManager.progressDialog = ProgressDialog("请稍候...")
                        NetProgressManager.progressDialog!!.show(activity)
                    }
                }
            }
        }
    }

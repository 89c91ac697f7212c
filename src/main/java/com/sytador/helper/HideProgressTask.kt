/*
 * Removes this tag from the pending collection. The shared dialog is closed and cleared only once
 * nothing is pending.
 */
package com.sytador.helper

internal class HideProgressTask(val tag: String) : Runnable {
        override fun run() {
            NetProgressManager.pendingMessages.remove(tag)
            if (NetProgressManager.pendingMessages.isEmpty()) {
                NetProgressManager.progressDialog?.close()
                NetProgressManager.progressDialog = null
            }
        }
    }

/*
 * Returns the current process ID from Android's Process on each call.
 */
package com.fenlenor.util

import android.os.Process

object PidProvider : () -> Int {

    override fun invoke() = Process.myPid()
}

/*
 * Returns the name of the running app process whose PID matches ours; throws
 * NoSuchElementException if none matches.
 */
package com.fenlenor.util

object ProcessNameProvider : () -> String {

    override fun invoke() = ProcessInfo.getActivityManager()
            .runningAppProcesses
            .first { it.pid == ProcessInfo.getPid2() }
            .processName
}

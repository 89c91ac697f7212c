/*
 * Lists dangerous permission names by running the package manager shell command and parsing its
 * output; a non-zero exit code yields an empty array.
 */
package com.fenlenor.permission

import com.fenlenor.util.ShellExecutor

/**
 * 通过shell命令获取系统中的危险权限列表
 */
internal object DangerousPermissionLister : () -> Array<String> {
    override fun invoke(): Array<String> {
        var array = emptyArray<String>()
        val shellResult = ShellExecutor.execute(arrayOf("pm list permissions -d -g"))
        if (shellResult.code == 0) {
            // Trimming lets indented lines pass the prefix test, so "
            // permission:android.permission.CAMERA" becomes "android.permission.CAMERA"; group
            // header lines and blank lines are dropped.
            array = shellResult.successMsg.split(System.lineSeparator())
                    .map {
                        it.trim()
                    }
                    .filter { it.startsWith("permission:") }
                    .map { it.removePrefix("permission:") }
                    .distinct()
                    .toTypedArray()
        }
        return array
    }
}

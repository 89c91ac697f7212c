/*
 * Adapts Context.checkPermission to a plain function so it can be composed; it returns
 * PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package com.fenlenor.permission

import android.app.Application

internal class CheckPermissionReference(private val context: Application) : (String, Int, Int) -> Int {
    override fun invoke(permission: String, pid: Int, uid: Int): Int {
        return context.checkPermission(permission, pid, uid)
    }
}

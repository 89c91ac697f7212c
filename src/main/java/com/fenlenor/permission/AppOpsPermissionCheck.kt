/*
 * Refines a permission check with the app-op state. The passed checker runs first, and only a
 * granted permission goes on to AppOpsManager, so a runtime grant whose app op is not MODE_ALLOWED
 * still counts as denied.
 */
package com.fenlenor.permission

import android.app.AppOpsManager
import android.content.Context
import com.fenlenor.util.AppContext

/**
 * 权限检查通过后，再通过AppOps确认该权限对应的操作是否被允许
 */
internal object AppOpsPermissionCheck : (String, (String) -> Boolean) -> Boolean {
    override fun invoke(permission: String, permissionStatusChecker: (String) -> Boolean): Boolean {
        if (permissionStatusChecker(permission)) {
            val permissionToOp = AppOpsManager.permissionToOp(permission)
            // A permission with no mapped app op has nothing more to verify.
            if (permissionToOp.isNullOrEmpty()) {
                return true
            } else {
                val manager = AppContext.getApplication().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                return manager.noteProxyOpNoThrow(permissionToOp, AppContext.getApplication().packageName) ==
                    AppOpsManager.MODE_ALLOWED
            }
        } else {
            return false
        }
    }
}

/*
 * Drives one permission request. Granted permissions are emitted as true at once and permanently
 * denied ones as false. Only the rest go to PermissionFragment, whose results feed the same
 * emitter.
 */
package com.fenlenor.permission

import androidx.fragment.app.FragmentActivity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class PermissionSubscriber(private val permissions: Array<out String>, private val activity: FragmentActivity) : ObservableOnSubscribe<Pair<String, Boolean>> {
    override fun subscribe(emitter: ObservableEmitter<Pair<String, Boolean>>) {
        val checkPermissions = PermissionHelper.checkPermissions(*permissions)
        val deniedPermissions = checkPermissions.filter { !it.value }
                .keys
                .toTypedArray()
        // Nothing needs asking, so the stream ends here; below API 23 this is always the path.
        if(deniedPermissions.isEmpty()) {
            permissions.forEach {
                emitter.onNext(it to true)
            }
            emitter.onComplete()
            return
        }

        //发射已授权的
        permissions.filter { !deniedPermissions.contains(it) }
                .forEach {
                    emitter.onNext(it to true)
                }

        //发射被永久禁止的
        val deniedPermissionsWithNoAsk = with(PermissionHelper) {
            activity.getPermanentlyDeniedPermissions(*deniedPermissions)
        }
        deniedPermissionsWithNoAsk.forEach {
            emitter.onNext(it to false)
        }

        val fragment = with(PermissionHelper) { activity.getPermissionFragment() }
        //剩余权限为不被永久禁止的权限
        val shouldHandlePermissions = deniedPermissions.filter { !deniedPermissionsWithNoAsk.contains(it) }
                .toTypedArray()

        // Every denied permission was permanently denied, so no dialog is needed.
        if(shouldHandlePermissions.isEmpty()) {
            emitter.onComplete()
            return
        }

        //记录已申请过的权限
        PermissionHelper.getGrantedPermissions().addAll(shouldHandlePermissions)
        //requestPermission
        fragment.request(shouldHandlePermissions, emitter)
        // Disposing the Observable unregisters these permissions from the fragment.
        emitter.setCancellable(PermissionRequestCanceller(fragment, shouldHandlePermissions))
    }
}

/*
 * Checks and requests runtime permissions. checkPermissions answers synchronously through the
 * lazily built predicate. requestPermissions wraps PermissionSubscriber in an Observable and
 * reduces its pairs to one Boolean. grantedPermissions records which permissions reached the
 * system dialog, and getPermanentlyDeniedPermissions combines that record with the rationale flag.
 */
package com.fenlenor.permission

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.fenlenor.util.DeviceInfo
import io.reactivex.Observable

object PermissionHelper {
    /**
     * Built on first use, which happens only on API 23 and above.
     */
    private val checkPermission by lazy(PermissionCheckerFactory)
    private val dangerousPermissions: Array<String> by lazy(DangerousPermissionLister)
    /**
     * Holds the permissions already requested through the dialog in this process; it is not
     * persisted, so it starts empty after a restart.
     */
    private val grantedPermissions = ArrayList<String>()

    fun getGrantedPermissions(): ArrayList<String> {
        return grantedPermissions
    }

    /**
     * 申请指定权限
     * @receiver FragmentActivity
     * @param permissions Array<String> 待申请权限
     * @return Observable<Boolean> 全部权限都被同意时为true，否则为false
     */
    fun FragmentActivity.requestPermissions(vararg permissions: String): Observable<Boolean> {
        return Observable.create(
                PermissionSubscriber(arrayOf(*permissions), this)
        ).buffer(permissions.size)
                .map(AllGrantedMapper)
    }

    /**
     * 检查权限，并返回有权限的和无权限的
     * @param permissions Array<String> 需要检查的权限
     * @return Map<String, Boolean> key是权限，value代表是否具有该权限
     */
    fun checkPermissions(vararg permissions: String): Map<String, Boolean> {
        if (permissions.isEmpty()) {
            throw IllegalArgumentException("\u6743\u9650\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u68c0\u67e5\u662f\u5426\u5177\u6709\u6743\u9650\uff0c\u8bf7\u8bbe\u7f6e\u81f3\u5c11\u4e00\u4e2a\u5f85\u68c0\u67e5\u7684\u6743\u9650")
        }
        val result = ArrayList<Pair<String, Boolean>>(permissions.size)
        // Before API 23 permissions are granted at install time, so every one reports true.
        if (DeviceInfo.sdkVersion() < Build.VERSION_CODES.M) {
            permissions.forEach {
                result.add(it to true)
            }
        } else {
            permissions.forEach {
                result.add(it to checkPermission(it))
            }
        }
        // Duplicate permissions collapse to one key, and entry order follows the arguments.
        return result.toMap()
    }

    fun isAllGranted(vararg permissions: String): Boolean{
        var result = true
        if (permissions.isEmpty()) {
            return result
        }
        val checkPermissions = checkPermissions(*permissions)
        if(checkPermissions.isNotEmpty()){
            checkPermissions.forEach {
                if(!it.value){
                    result = false
                    // This only ends the current lambda call; the loop goes on, but result stays
                    // false.
                    return@forEach
                }
            }
        }
        return result
    }

    fun FragmentActivity.getPermissionFragment(): PermissionFragment {
        val fm = supportFragmentManager
        var fragment = fm.findFragmentByTag("permissionFragmentTag") as? PermissionFragment
        if (fragment == null) {
            fragment = PermissionFragment()
            fm.beginTransaction().add(fragment, "permissionFragmentTag").commit()
            // Runs the add now so the fragment is attached before request is called on it.
            fm.executePendingTransactions()
        }
        return fragment
    }

    /**
     * Gets a list of permissions that are permanently denied
     *
     * 获取永久拒绝的权限列表
     *
     * @param permissions the permissions
     * @return the array
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun Activity.getPermanentlyDeniedPermissions(vararg permissions: String): Array<String> {
        val checkPermissions = checkPermissions(*permissions)
        return checkPermissions.filterValues { !it }
                .keys
                .filter { grantedPermissions.contains(it) }
                .filter { !shouldShowRequestPermissionRationale(it) }
                .toTypedArray()

    }

}

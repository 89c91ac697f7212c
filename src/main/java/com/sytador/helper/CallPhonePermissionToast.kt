/*
 * Shows a fixed toast asking the user to grant the phone-call permission and then retry.
 */
package com.sytador.helper

object CallPhonePermissionToast : () -> Unit {
    override fun invoke() {
        CommonHelper.showToast("请赋予程序拨打电话的权限后重试！")
    }
}

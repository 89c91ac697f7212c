/*
 * Lists the states the lock-car screen can be in: LockCar carries the order detail shown and the
 * chosen offline account, while Success, Fail and Loading carry no data. The fragment leaves the
 * screen on Success.
 */
package com.sytador.ui.my.order.lockCar

import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.`CarProductInfo$Builder`
import com.sytador.protobuf.payment.OfflineBankAccountInfo

sealed class LockCarState {
    // 展示界面
    data class LockCar(
        val orderId: String = "",
        val statusComment: String = "",
        val createTime: Long = -1,
        val invoiceType: String = "",
        val carProduct: CarProductInfo = `CarProductInfo$Builder`().build(),
        val offlineClientID: Int = 0,
        val needPayOffline: Boolean = false,
        val offlineAccount: OfflineBankAccountInfo? = null
    ) : LockCarState()

    // 成功
    object Success : LockCarState()

    // 失败
    object Fail : LockCarState()

    // 加载
    object Loading : LockCarState()
}

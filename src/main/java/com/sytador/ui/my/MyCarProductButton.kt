/*
 * Decides which action buttons a user's own car listing shows for its status, and runs the
 * take-down flow. The status table feeds three lookups by fixed index. The take-down flow first
 * asks for confirmation, then dispatches a network request through the store and watches fetch
 * statuses under the same method key to report the result. That key string must match in the
 * dispatch and the observe call, or the outcome is never handled.
 */
package com.sytador.ui.my

import androidx.fragment.app.FragmentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus
import com.sytador.dialog.AlertDialog
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.protobuf.car.`CarProductInfo$CarProductStatus` as CarProductStatus
import com.sytador.protobuf.common.`ListString$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import java.util.Collections

object MyCarProductButton {

    // 在这里编辑车源按钮属性, 对应是否显示: 下架, 发布修改, 编辑
    private val carProductStatusButtonMap = mapOf(
        CarProductStatus.Waiting to arrayOf(false, false, true),// 待审核
        CarProductStatus.Rejected to arrayOf(false, false, true),// 已拒绝
        CarProductStatus.Normal to arrayOf(true, true, false),// 正常
        CarProductStatus.Repricing to arrayOf(true, true, false),// 调价
        CarProductStatus.Confirming to arrayOf(false, true, false),
        CarProductStatus.Locked to arrayOf(false, true, false),// 已锁定
        CarProductStatus.Blocking to arrayOf(false, true, false),
        CarProductStatus.SoldOut to arrayOf(false, true, false),// 已售出
        CarProductStatus.OffLine to arrayOf(false, true, false),// 已下架
        CarProductStatus.Removed to arrayOf(false, true, false)// 已删除
    )

    /**
     * Index 0 is take down, 1 is publish change and 2 is edit. For example, Normal gives true,
     * true, false: take down and publish show, edit is hidden. getValue throws
     * NoSuchElementException for any status missing from the table.
     */
    fun isShowPutDownButton(status: CarProductStatus) = carProductStatusButtonMap.getValue(status)[0]
    fun isShowPublishButton(status: CarProductStatus) = carProductStatusButtonMap.getValue(status)[1]
    fun isShowEditButton(status: CarProductStatus) = carProductStatusButtonMap.getValue(status)[2]

    fun putDownMyCar(activity: FragmentActivity, id: String) {

        // The returned Disposable is dropped by the caller, so ending the subscription relies on
        // takeOne and takeUntilLifecycle.
        fun putDown(carSourceId: String): Disposable {
            store.dispatch(
                NetworkAction.RequestAction(
                    "car.product.user.putDownMyCar",
                    `ListString$Builder`().list(Collections.singletonList(carSourceId)).build(),
                    null,
                    true
                )
            )

            // Observation begins only after dispatch. takeOne limits handling to a single emission
            // that passes fetchFinishObserve.
            return FetchState.observeStatuses("car.product.user.putDownMyCar")
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // On failure, the error is passed only if it is a Throwable, otherwise null,
                    // together with a retry message. Any other status counts as success.
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        showError(it.error.orNull() as? Throwable, "车源下架失败，请重试")
                        return@subscribeBy
                    }
                    showToast("车源下架成功")
                }
        }
        AlertDialog()
            .title("提示")
            .message("确定下架此车源？")
            .leftButton("否")
            .rightButton("是") {
                // The request is sent only from the right-hand confirm button; the left button has
                // no action here.
                putDown(id)
            }
            .show(activity)
    }

}

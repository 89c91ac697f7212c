/*
 * Builds a page where the user picks a deposit-transfer screenshot and confirms. submit reads the
 * picture on an IO thread and packs it with orderID into a
 * SellCarOrderRejectedChangeProductRequest. It dispatches that request to the store under a fixed
 * key, then watches FetchState for the same key. On failure it shows an error; otherwise it shows
 * a success toast and pops back through the parent navigator. orderID must arrive through
 * onNewArguments, and pictureThumb must be built in onCreateView, before submit runs.
 */
package com.sytador.ui.my.order.sellCar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import okio.ByteString
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.RejectChangeCarRoutes
import com.fenlenor.util.DeviceInfo
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.helper.CommonHelper
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.`SellCarOrderRejectedChangeProductRequest$Builder`
import com.sytador.protobuf.common.SingleFileForm
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.PictureThumbView
import com.sytador.widget.divider
import com.sytador.widget.pictureThumbView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view

class RejectChangeCarFragment : VisibilityAwareFragment() {
    //region 参数
    // orderID 订单ID
    private lateinit var orderID: String
    //endregion

    private lateinit var pictureThumb: PictureThumbView

    /**
     * Looked up on first use, which is the success path in submit.
     */
    val parentNav by lazy { NavManager.findParentNav(this) }

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        // A null bundle leaves orderID uninitialized, so a later submit would throw on access; a
        // bundle without orderID throws at once.
        args?.also {
            val router = RejectChangeCarRoutes.withArgs(it)

            orderID = router.bundle.getString("orderID") ?: throw NullPointerException("必要参数 orderID 未赋值")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().verticalLayout {
            lparams(matchParent, matchParent)

            backgroundColor = Color.WHITE

            titleBar {
                it.title = "无车退订"

                it.enableGoBack {
                    requireActivity().onBackPressed()
                }
            }

            divider(true)

            CommonHelper.createLabel(this, "定金转账截图") {

            }.lparams {
                horizontalMargin = 15.ptToPxInt
                verticalMargin = 10.ptToPxInt
            }

            pictureThumb = pictureThumbView {
                // Square thumbnail, half the display width per side, e.g. 540 by 540 px on a 1080
                // px wide screen.
                setPictureSize(DeviceInfo.displayWidth() / 2, DeviceInfo.displayWidth() / 2)
                enableChoosePicture(true)
            }.lparams {
                margin = 15.ptToPxInt
            }

            // Zero height with weight 1 lets this spacer take all leftover height, pinning the
            // confirm button to the bottom.
            view {
                backgroundColor = Constants.Color.background
            }.lparams(matchParent, 0) {
                weight = 1f
            }

            button("确定") {
                CommonHelper.styleButton(this)

                setOnClickListener {
                    submit()
                }
            }.lparams(matchParent) {
                horizontalMargin = 15.ptToPxInt
                verticalMargin = 12.ptToPxInt
            }
        }
    }

    fun submit() {
        val picturePath = pictureThumb.picturePath

        // isBlank rejects both empty and whitespace-only paths, so nothing is sent without a
        // picture.
        if (picturePath.isBlank()) {
            CommonHelper.showToast("请选择定金转账截图")
            return
        }

        // Disk reading and request building run on the IO scheduler; any UI call from inside must
        // be posted back to the main thread.
        Schedulers.io().scheduleDirect {
            val file = File(picturePath)
            val bytes = try {
                file.readBytes()
            } catch (e: IOException) {
                // An unreadable file reports the error on the main thread and returns before
                // anything is dispatched.
                AndroidSchedulers.mainThread().scheduleDirect { CommonHelper.showError(e, "信息提交失败") }
                return@scheduleDirect
            }
            // The entire byte array becomes the payload, under the file's own name.
            val picture = SingleFileForm(file.name, ByteString.of(bytes, 0, bytes.size))

            val request = `SellCarOrderRejectedChangeProductRequest$Builder`()
                .orderId(orderID)
                .imageList(listOf(picture))
                .build()

            // The same key string is used to dispatch and to observe; changing only one would
            // leave the observer on a status stream that never reports this request.
            store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.firstCheckFeedbackSellerRejected", request, SellCarOrderDetail.ADAPTER, true))
            FetchState.observeStatuses("order.sellCarOrder.firstCheckFeedbackSellerRejected")
                .fetchFinishObserve()
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this@RejectChangeCarFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { state ->
                    when (state.status) {
                        // 3 为失败状态
                        FetchStatus.FETCH_FAIL -> {
                            // The error is unwrapped with orNull, and the safe cast hands
                            // showError null when it is not a Throwable.
                            val error = state.error.orNull()
                            CommonHelper.showError(error as? Throwable, "信息提交失败")
                        }
                        else -> {
                            CommonHelper.showToast("信息提交成功")

                            // Success leaves through the parent navigator, while the title bar's
                            // back arrow goes through the activity.
                            parentNav.handleBackPress()
                        }
                    }
                }
        }
    }
}

/*
 * Lets the user reject a car-order check, either the first check or the receipt check depending on
 * the isReceipt argument. Arguments arrive through onNewArguments and are copied into the view
 * model only when rejectCarVM is first touched, so they must be set before onCreateView or the
 * first visibility. On first visibility the fragment requests the matching reject options and
 * stores them in the view model. submit builds a feedback form from the view model's selection,
 * comment and picked files, dispatches it, then watches the same request key for one finished
 * status.
 */
package com.sytador.ui.my.order.buyCar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import okio.ByteString
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.RejectCarRoutes
import com.fenlenor.fetch.FetchStatus
import com.sytador.helper.CommonHelper
import com.sytador.layout.order.RejectCarUI
import com.sytador.protobuf.carOrder.BuyCarOrderCheckFeedbackForm
import com.sytador.protobuf.carOrder.`BuyCarOrderCheckFeedbackForm$Builder`
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.CarOrderRejectOptions
import com.sytador.protobuf.common.SingleFileForm
import com.sytador.store.NetworkAction.RequestAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.viewModel.RejectCarViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import java.io.File
import java.io.IOException

class RejectCarFragment() : VisibilityAwareFragment() {

    /**
     * The apply block runs once, on first access, so later onNewArguments calls do not update the
     * view model's isReceipt, orderID or checkID.
     */
    private val rejectCarVM: RejectCarViewModel by lazy {
        ViewModelProviders.of(this).get(RejectCarViewModel::class.java).apply {

            isReceipt = this@RejectCarFragment.isReceipt

            orderID = this@RejectCarFragment.orderID

            checkID = this@RejectCarFragment.checkID

        }
    }

    private var isReceipt = false

    private var orderID: String = ""

    /**
     * Stays 0 when the arguments carry no checkID.
     */
    private var checkID: Int = 0

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        // A null bundle falls back to Bundle.EMPTY, which gives isReceipt false and then throws at
        // orderID, so orderID is the one required argument.
        RejectCarRoutes.args(args ?: Bundle.EMPTY).run {
            isReceipt = bundle.getBoolean("receipt")
            orderID = bundle.getString("orderID") ?: throw NullPointerException("必要参数 orderID 未赋值")
            checkID = bundle.getInt("checkID", 0)
        }

    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Options are requested only once per fragment, on the first time it becomes visible.
        if (isFirstVisible)
            loadRejectOptions()
    }

    private fun loadRejectOptions() {
        // The key names both the request and the status stream observed below, so the two must
        // stay identical.
        val key = if (isReceipt) {
            "order.buyCarOrder.receiptCheckRejectOptions"
        } else {
            "order.buyCarOrder.firstCheckRejectOptions"
        }

        val action = RequestAction(key, null, CarOrderRejectOptions.ADAPTER, false)

        store.dispatch(action)

        // Only the first finished status is taken, and the subscription ends with the fragment's
        // lifecycle. If the value is not a CarOrderRejectOptions, for example after a failure, the
        // view model keeps its previous options.
        FetchState.observeStatuses(key)
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy {
                    (it.value.get() as? CarOrderRejectOptions)?.let { options -> rejectCarVM.rejectOptions = options.optionMap }
                }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RejectCarUI(rejectCarVM).createView(AnkoContext.Companion.create(requireContext(), this))
    }

    private fun firstSubmit() {

        // The form combines the fragment's own orderID and checkID with the user's choices held in
        // the view model.
        val request = `BuyCarOrderCheckFeedbackForm$Builder`()
                .orderId(orderID)
                .checkSettingId(this@RejectCarFragment.checkID)
                .rejectReason(rejectCarVM.selectedOption)
                .comment(rejectCarVM.cause)
                .imageList(rejectCarVM.picPaths.map {
                    // Each picked file is read fully into memory. An unreadable path shows an error
                    // and nothing is dispatched.
                    val file = File(it)
                    // map is inline, so this return leaves firstSubmit itself. With paths [a, b,
                    // c] and b unreadable, a is read, the error is shown for b, and c is never
                    // read.
                    val bytes = try { file.readBytes() } catch (e: IOException) { CommonHelper.showError(e, "信息提交失败"); return }
                    SingleFileForm(file.name, ByteString.of(bytes, 0, bytes.size))
                })
                .build()

        // The same literal key is observed below; changing one without the other leaves the
        // observer waiting.
        store.dispatch(
                RequestAction("order.buyCarOrder.firstCheckRejected",
                        request, BuyCarOrderDetail.ADAPTER, true)
        )

        FetchState.observeStatuses("order.buyCarOrder.firstCheckRejected")
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this@RejectCarFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    when (it.status) {
                        // status 3 means the request failed
                        FetchStatus.FETCH_FAIL -> {
                            // The stored error is passed only if it is a Throwable, otherwise null
                            // is passed.
                            CommonHelper.showError(it.error.get() as? Throwable, "信息提交失败")
                        }
                        else -> {
                            // Every finished status other than FETCH_FAIL reaches this branch. The
                            // predicate compares exact classes, so a subclass of OrderListFragment
                            // does not match.
                            NavManager.anyFragmentMatches {
                                it.javaClass == OrderListFragment::class.java
                            }
                        }
                    }
                }



    }

    /**
     * Mirrors firstSubmit apart from the request key. The same non-local return applies to an
     * unreadable picture.
     */
    private fun receiptSubmit() {
        val request = `BuyCarOrderCheckFeedbackForm$Builder`()
                .orderId(orderID)
                .checkSettingId(checkID)
                .rejectReason(rejectCarVM.selectedOption)
                .comment(rejectCarVM.cause)
                .imageList(rejectCarVM.picPaths.map {
                    val file = File(it)
                    // Returns from receiptSubmit, not just from the lambda, so no form is built
                    // and nothing is sent.
                    val bytes = try { file.readBytes() } catch (e: IOException) { CommonHelper.showError(e, "信息提交失败"); return }
                    SingleFileForm(file.name, ByteString.of(bytes, 0, bytes.size))
                }).build()

        store.dispatch(
                RequestAction("order.buyCarOrder.receiptCheckRejected",
                        request, BuyCarOrderDetail.ADAPTER, true)
        )

        FetchState.observeStatuses("order.buyCarOrder.receiptCheckRejected")
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this@RejectCarFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    when (it.status) {
                        // status 3 means the request failed
                        FetchStatus.FETCH_FAIL -> {
                            CommonHelper.showError(it.error.get() as? Throwable, "信息提交失败")
                        }
                        else -> {
                            NavManager.anyFragmentMatches {
                                it.javaClass == OrderListFragment::class.java
                            }
                        }
                    }
                }


    }

    /**
     * The branch follows the isReceipt value read in onNewArguments, matching the options loaded
     * in loadRejectOptions.
     */
    fun submit() {
        if (isReceipt) {
            receiptSubmit()
        } else {
            firstSubmit()
        }
    }
}

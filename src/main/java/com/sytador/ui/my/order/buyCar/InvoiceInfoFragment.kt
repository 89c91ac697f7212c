/*
 * Loads one car-purchase order and shows its product summary, order number, order time and invoice
 * details, then lets the user submit the invoice photos back for that order. On first visibility
 * it dispatches a detail request through the store, waits for one finished status of that method,
 * and puts the result into a LiveData. A binding set up in onCreateView fans that value out to the
 * views. Submission reads photo paths from the invoice view, loads local files on an IO thread,
 * dispatches the submit request and watches its status to report the result and navigate back.
 * Both onCreateView and the first-visibility fetch read orderID, so onNewArguments must have set
 * it before either runs.
 */
package com.sytador.ui.my.order.buyCar

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import okio.ByteString
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.formatTime
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.InvoiceInfoRoutes
import com.fenlenor.fetch.FetchStatus
import com.sytador.helper.CommonHelper.showError
import com.sytador.helper.CommonHelper.showToast
import com.sytador.helper.CommonHelper.setLiveDataValue
import com.sytador.helper.CommonHelper.styleButton
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.BuyCarOrderInvoiceCreateForm
import com.sytador.protobuf.carOrder.`BuyCarOrderInvoiceCreateForm$Builder`
import com.sytador.protobuf.common.SingleFileForm
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.InvoiceInfoView
import com.sytador.widget.carProductInfoSimpleView
import com.sytador.widget.divider
import com.sytador.widget.invoiceInfoView
import com.sytador.widget.titleTextView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CancellationException
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout

class InvoiceInfoFragment : VisibilityAwareFragment() {

    /**
     * Set only in onNewArguments; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderID: String

    override fun onNewArguments(args: Bundle?) {
        args?.let {
            // A null Bundle leaves orderID unset, but a Bundle without the key throws at once.
            orderID = InvoiceInfoRoutes.withArgs(it).bundle.getString("orderID")
                ?: throw NullPointerException("必要参数 orderID 未赋值")
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)

        // The detail is fetched only on the first time the fragment becomes visible, so later
        // visibility changes reuse the LiveData value.
        if (isFirstVisible) {
            store.dispatch(
                NetworkAction.RequestAction(
                    method = "order.buyCarOrder.detail",
                    message = SingleString(orderID),
                    adapter = BuyCarOrderDetail.ADAPTER,
                    false
                )
            )

            (
                FetchState.observeStatuses("order.buyCarOrder.detail")
                    .filter(fetchFinishObserve)
                    .takeOne()
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread())).subscribeBy(
                { status ->
                    when (status.status) {
                        // 3: the request failed
                        FetchStatus.FETCH_FAIL -> {
                            // The error is cast with as?, so a non-Throwable error passes null;
                            // the page then closes, because it cannot show anything without order
                            // data.
                            showError(status.error.orNull() as? Throwable, "订单数据获取失败")
                            parentNav.handleBackPress()
                        }
                        else -> {
                            // Every finished status other than FETCH_FAIL is treated as success,
                            // and its value is cast straight to BuyCarOrderDetail.
                            setLiveDataValue(orderDetail, status.value.get() as BuyCarOrderDetail)
                        }
                    }
                }
            )
        }
    }

    /**
     * This is the single holder of the loaded order; the binding in onCreateView reacts to each
     * value written here.
     */
    private val orderDetail: MutableLiveData<BuyCarOrderDetail> = MutableLiveData()
    /**
     * Lazy, so the parent lookup runs at first use, after the fragment is attached.
     */
    private val parentNav: FragmentTask by lazy {
        NavManager.findParentNav(this)
    }

    /**
     * True only for invoice type "PlainInvoice"; before the detail loads the value is null, so
     * this returns false.
     */
    private fun isPerson(): Boolean = orderDetail.value?.invoiceInfo?.invoiceType == "PlainInvoice"

    /**
     * Assigned in onCreateView; calling submit before the view exists would throw.
     */
    private lateinit var invoiceInfoView: InvoiceInfoView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return with(requireContext()) {
            verticalLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
                setBackgroundColor(Color.WHITE)

                titleBar {
                    title = "开票信息"
                    enableGoBack {
                        requireActivity().onBackPressed()
                    }
                }

                scrollView {
                    verticalLayout {
                        divider(true)
                        val productInfoView = carProductInfoSimpleView {}
                        divider(true)
                        // These locals are captured by the rightView blocks below, assigned there,
                        // and later read by the binding setter.
                        lateinit var txtOrderID: TextView
                        lateinit var txtOrderTime: TextView
                        titleTextView(title = "订单号") {

                            rightView {
                                txtOrderID = this
                                gravity = Gravity.END
                            }
                        }
                        // The inner divider gets a 15pt horizontal margin so it is inset between
                        // the two rows.
                        divider(false).layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply { horizontalMargin = 15.ptToPxInt }
                        titleTextView(title = "下单时间") {

                            rightView {
                                txtOrderTime = this
                                gravity = Gravity.END
                            }
                        }
                        divider(true)
                        // The view is built with orderID, which is why orderID must be set before
                        // onCreateView.
                        invoiceInfoView = invoiceInfoView(orderID, isEditable = false) {
                            setParentFragment(this@InvoiceInfoFragment)
                        }.apply { layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent) }
                        divider(true)

                        ViewModelBinding(this, orderDetail.javaClass, orderDetail).configureLiveData {

                            // On each value, the product line joins spec name and delivery type
                            // with a slash, so "A" and "B" become "A/B".
                            it.liveData(orderDetail) { b ->
                                b.setSetter { _, data: BuyCarOrderDetail ->
                                    productInfoView
                                        .setCarId(data.carProduct.id)
                                        .setCarName(data.carProduct.name)
                                        .setSimpleInfo(data.carProduct.specName.let { it + "/" + data.carProduct.deliveryType })
                                        .setPrice(data.carProduct.salePrice, data.carProduct.guidePrice)
                                    txtOrderID.text = data.orderId
                                    txtOrderTime.text = data.createTime.formatTime()
                                    // The invoice sub-object is handed to the invoice view through
                                    // the registry rather than set directly.
                                    DataBindingRegistry.dispatch(invoiceInfoView, data.invoiceInfo)
                                }
                            }
                        }
                    }.layoutParams = FrameLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                }.layoutParams = LinearLayout.LayoutParams(matchParent, 0).apply {
                    // Height 0 with weight 1 lets the scroll area take the remaining space,
                    // keeping the submit button at the bottom.
                    weight = 1f
                }

                button {
                    styleButton(this)
                    setOnClickListener {
                        submit()
                    }
                    text = "提交"
                }.layoutParams = LinearLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    margin = 15.ptToPxInt
                }
            }
        }
    }

    /**
     * Checks the required photos, turns each non-blank path into a file form, then submits them as
     * photo1 and photo2 of an invoice form for this order.
     */
    fun submit() {
        // Index 0 is the front photo and index 1 the back photo; the front is always required.
        invoiceInfoView.getPicUrls().let { urls ->
            if (urls[0].isBlank()) {
                showToast("请选择正面照")
                return
            }
            // The back photo is required only when isPerson() is true.
            if (isPerson()) {
                if (urls[1].isBlank()) {
                    showToast("请选择背面照")
                    return
                }
            }
            // Runs on the IO thread because local files are read fully into memory. Blank entries
            // are dropped, so an optional missing back photo leaves one form. Errors are shown
            // unless they are a CancellationException.
            Single.create<Array<SingleFileForm>> { emitter ->
                emitter.onSuccess(urls.filter { !it.isBlank() }.map { url ->
                    if (URLUtil.isNetworkUrl(url)) {
                        // A network URL is sent as the form name with no bytes.
                        SingleFileForm(url, ByteString.EMPTY)
                    } else {
                        File(url).let { file ->
                            val bytes = file.readBytes()
                            // A local path is read whole and named by its file name, so "/x/a.jpg"
                            // becomes a form named "a.jpg" holding the file contents.
                            SingleFileForm(file.name, ByteString.of(bytes, 0, bytes.size))
                        }
                    }
                }.toTypedArray())
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy(
                    onError = { e: Throwable ->
                        if (e !is CancellationException) showError(e, "图片读取失败")
                    },
                    onSuccess = { pics: Array<SingleFileForm> ->
                        val builder = `BuyCarOrderInvoiceCreateForm$Builder`()
                            .carOrderId(orderID)
                        when(pics.size) {
                            // One form sets only photo1 and two forms set photo1 and photo2; any
                            // other count leaves both photos unset.
                            1->builder.photo1(pics[0])
                            2->builder.photo1(pics[0]).photo2(pics[1])
                        }
                        store.dispatch(
                            NetworkAction.RequestAction(
                                method = "order.buyCarOrder.submitInvoiceInfo",
                                message = builder.build(),
                                adapter = BuyCarOrderDetail.ADAPTER,
                                true
                            )
                        )

                        (
                            FetchState.observeStatuses("order.buyCarOrder.submitInvoiceInfo")
                                .filter(fetchFinishObserve)
                                .takeOne()
                                .observeOn(AndroidSchedulers.mainThread())
                                .takeUntilLifecycle(this)
                                .observeOn(AndroidSchedulers.mainThread())).subscribeBy({ status ->
                                if (status.status == FetchStatus.FETCH_FAIL) {
                                    // On failure the page stays open, so the user can submit
                                    // again.
                                    showError(status.error.orNull() as? Throwable, "开票信息提交失败")
                                } else {
                                    showToast("开票信息提交成功")
                                    // On success the page closes back to the parent navigation.
                                    parentNav.handleBackPress()
                                }
                            })
                    }
                )
        }
    }


}

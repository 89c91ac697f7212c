/*
 * Shows the results of a vehicle check for one order: it loads them once, when the screen first
 * becomes visible, and then fills a scrollable list with grouped photos, remarks, result text and
 * name-and-time lines. onNewArguments must run first, because it sets orderID and isBuyCar.
 * Together these two values choose the request route, the response adapter and the cast used when
 * rendering. The view switcher starts on its progress slot and switches to the slot that holds
 * contentLayout once data arrives; a failed load shows an error and leaves through the parent
 * navigation. On the buy-car side, while a check is still waiting, two bottom buttons either
 * confirm through a network request or open the rejection screen with checkID.
 */
package com.sytador.ui.my.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.fenlenor.extensions.formatTime
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.ptToPx
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.RejectCarRoutes
import com.fenlenor.route.CheckCarRoutes
import com.fenlenor.route.PictureShowRoute
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.createViewSwitcher
import com.fenlenor.fetch.FetchStatus
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import com.sytador.R
import com.sytador.dialog.AlertDialog
import com.sytador.helper.commonStyle
import com.sytador.helper.flexLayout
import com.sytador.helper.matchParentXml
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.styledTextView
import com.sytador.helper.textLabel
import com.sytador.helper.toDrawable
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.BuyCarOrderFirstCheckSetting
import com.sytador.protobuf.carOrder.CheckVehiclePictureInfo
import com.sytador.protobuf.carOrder.CheckVehicleResultType
import com.sytador.protobuf.carOrder.SellCarOrderBuyerRejectedFirstCheckInfo
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.getStore
import com.sytador.widget.divider
import com.sytador.widget.pictureThumbView
import com.sytador.widget.progressView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.jetbrains.anko.button
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.space
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.horizontalMargin

class CheckCarFragment : VisibilityAwareFragment() {

    /**
     * Set only in onNewArguments; because it is lateinit, reading it before that throws.
     */
    private lateinit var orderID: String
    /**
     * Chooses between the buy-car query (BuyCarOrderFirstCheckSetting) and the sell-car feedback
     * (SellCarOrderBuyerRejectedFirstCheckInfo); onNewArguments overwrites it, and a missing
     * "buyCar" key makes it false.
     */
    var isBuyCar: Boolean = true

    private lateinit var stateView: ViewSwitcherLayout
    private lateinit var contentLayout: LinearLayout
    /**
     * Starts GONE and is made visible only by showBuyCarCheckInfo, when the result is still
     * waiting.
     */
    private lateinit var buttonLayout: View
    /**
     * Resolved on first use, so it must not be read before the fragment sits inside a navigation
     * parent.
     */
    private val parentNav: FragmentTask by lazy {
        NavManager.findParentNav(this)
    }
    //验车单ID
    private var checkID: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = requireContext().verticalLayout {
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        setBackgroundColor(Constants.Color.pageBackground())

        titleBar {
            title = "验车情况"
            enableGoBack {
                requireActivity().onBackPressed()
            }
        }

        // The empty slot shows loading progress, while the error slot is used as the real content
        // page; showError() is therefore called on success to reveal the data.
        stateView = createViewSwitcher {
            createEmptyView {
                progressView("验车信息获取中，请稍候...")
            }

            // Holds the scrolling content area with the button bar under it.
            createErrorView {
                verticalLayout {
                    layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)

                    scrollView {
                        isVerticalScrollBarEnabled = false
                        overScrollMode = View.OVER_SCROLL_NEVER
                        contentLayout = verticalLayout { }.apply {
                            layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
                        }
                    }.layoutParams = LinearLayout.LayoutParams(matchParent, 0).apply {
                        weight = 1f
                    }

                    buttonLayout = linearLayout {
                        visibility = View.GONE
                        setBackgroundColor(Color.WHITE)
                        verticalPadding = 12.ptToPxInt
                        horizontalPadding = 15.ptToPxInt

                        button {
                            commonStyle()
                            setOnClickListener {
                                reject()
                            }
                            text = "拒绝发车"
                        }.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            weight = 1f
                        }

                        // Fixed gap between the two buttons, which split the remaining width
                        // equally by weight.
                        space().layoutParams = LinearLayout.LayoutParams(20.ptToPxInt, ViewGroup.LayoutParams.WRAP_CONTENT)
                        button {
                            commonStyle()
                            background = Constants.Color.primary().toDrawable()
                            setOnClickListener {
                                agree()
                            }
                            text = "确认发车"
                        }.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            weight = 1f
                        }
                    }
                }
            }
        }.apply {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        }
    }

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        // A null bundle is replaced with an empty one, so a missing orderID ends in the
        // NullPointerException below instead of a failure inside withArgs.
        val arguments = CheckCarRoutes.withArgs(args ?: Bundle.EMPTY)
        orderID = arguments.bundle.getString("orderID")
            ?: throw NullPointerException("必要参数 orderID 未赋值")
        // An absent key reads as false, which selects the sell-car path.
        isBuyCar = arguments.bundle.getBoolean("buyCar")
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Loads only on the first visibility, so coming back to this screen does not fetch again.
        if (isFirstVisible) {
            loadCheckCarInfo()
        }
    }

    private fun loadCheckCarInfo() {
        stateView.showEmpty()
        // The same route string is used for dispatch and for fetchFinishObserve, which is how the
        // result is matched to this request.
        val route = if (isBuyCar) "order.buyCarOrder.firstCheckSettingQuery" else "order.sellCarOrder.firstCheckFeedbackDetail"
        if (isBuyCar) {
            getStore().dispatch(NetworkAction.RequestAction(route, SingleString(orderID), BuyCarOrderFirstCheckSetting.ADAPTER, false))
        } else {
            getStore().dispatch(NetworkAction.RequestAction(route, SingleString(orderID), SellCarOrderBuyerRejectedFirstCheckInfo.ADAPTER, false))
        }
        // takeOne handles a single finish event, and takeUntilLifecycle drops it if the fragment's
        // lifecycle ends first.
        fetchFinishObserve(route)
            .takeOne()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                //状态 3 表示请求失败
                if (it.status == FetchStatus.FETCH_FAIL) {
                    showError(it.error.orNull() as? Throwable, "验车信息获取失败")
                    // On failure the screen leaves itself instead of showing empty content.
                    parentNav.handleBackPress()
                } else {
                    // The value is read only when the status is not a failure, and the cast
                    // matches the adapter that isBuyCar chose at dispatch.
                    val response = it.value.get()
                    if (isBuyCar) {
                        showBuyCarCheckInfo(response as BuyCarOrderFirstCheckSetting)
                    } else {
                        showSellCarCheckInfo(response as SellCarOrderBuyerRejectedFirstCheckInfo)
                    }
                }
            }

    }

    fun showBuyCarCheckInfo(info: BuyCarOrderFirstCheckSetting) {
        // Kept for reject(), which passes it to the rejection screen.
        checkID = info.id
        stateView.showError()
        // Only the keys "Outer", "Inner" and "Other" are rendered, in that order; for groups
        // [Outer, Inner, Outer] this gives an Outer section with 2 pictures and an Inner section
        // with 1, and Other is skipped because it is empty.
        val group = info.sourcePictureList.groupBy {
            it.group
        }
        showPictureList("车辆外观", group["Outer"] ?: emptyList())
        showPictureList("车辆内饰", group["Inner"] ?: emptyList())
        showPictureList("其他", group["Other"] ?: emptyList())

        if (!info.comment.isNullOrBlank()) {
            //设置备注
            showTextInfo("备注：${info.comment}", true)
        }
        // An empty name or a time of 0 makes showUserNameAndDate add nothing.
        showUserNameAndDate(info.agentUserName ?: "", info.agentCheckTime ?: 0)

        // Only the agreed and rejected results add text; a rejection with a non-blank comment
        // shows the reason on its own lines.
        if (info.resultType == CheckVehicleResultType.ResultAgreed) {
            showTextInfo("同意发车", true)
        } else if (info.resultType == CheckVehicleResultType.ResultRejected) {
            showTextInfo(
                if (info.resultComment.isNullOrBlank())
                    "拒绝发车"
                else
                    "拒发原因\n\n${info.resultComment}",
                true
            )
        }

        // Any result other than waiting, including null, gets an operator line; a waiting result
        // gets no operator line and shows the buttons instead.
        if (info.resultType != CheckVehicleResultType.ResultWaiting) {
            showUserNameAndDate(info.operatorName ?: "", info.operatedTime ?: 0)
        } else {
            //验车状态为待验车时才需要显示按钮
            buttonLayout.visibility = View.VISIBLE
        }
    }

    private fun showPictureList(title: String, picList: List<CheckVehiclePictureInfo>) {

        // An empty group adds neither a divider nor a section.
        if (picList.isEmpty()) return
        contentLayout.apply {
            divider(true)
            verticalLayout {
                setBackgroundColor(Color.WHITE)
                //标题
                textLabel(title) {
                    leftPadding = 15.ptToPxInt
                    verticalPadding = 10.ptToPxInt
                }

                //图片列表
                flexLayout {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                    //等到 FlexboxLayout 有了宽度后再计算图片尺寸，避免在 layout 前获取不到宽度
                    preDraws {
                        true
                    }
                        .map(Function<Unit, Int> {
                            width
                        })
                        .filter(Predicate<Int> {
                            it > 0
                        })
                        .takeOne()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy { containerWidth ->
                            val imageSize = ((containerWidth - 31f.ptToPx) / 3f).toInt()
                            picList.forEachIndexed { index, pictureInfo ->
                                pictureThumbView {

                                    layoutParams = FlexboxLayout.LayoutParams(
                                        wrapContent,
                                        wrapContent
                                    ).apply {
                                        horizontalMargin = 5.ptToPxInt
                                        verticalMargin = 5.ptToPxInt
                                    }
                                    setDefaultPictureResId(R.drawable.ic_default_small)
                                    setPictureSize(imageSize, imageSize)
                                    setPictureInfo(pictureInfo.title)
                                    setPicture(pictureInfo.imageUrl)

                                    // The viewer gets only this group's pictures, each as
                                    // "title;imageUrl", and opens at the tapped index.
                                    setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            val photoList = ArrayList<String>()
                                            picList.forEach {
                                                photoList.add("${it.title};${it.imageUrl}")
                                            }
                                            PictureShowRoute.buildRequest("验车情况", index, photoList.toTypedArray())
                                                .show(requireActivity())
                                        }
                                    })
                                }
                            }
                        }
                }.layoutParams = LinearLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Horizontal margin of the whole thumbnail grid inside the white section.
                    horizontalMargin = 10.ptToPxInt
                }
            }
        }
    }

    fun showSellCarCheckInfo(info: SellCarOrderBuyerRejectedFirstCheckInfo) {
        checkID = info.id
        stateView.showError()
        //按组别分组
        val group = info.sourcePictureList.groupBy {
            it.group
        }
        showPictureList("车辆外观", group["Outer"] ?: emptyList())
        showPictureList("车辆内饰", group["Inner"] ?: emptyList())
        showPictureList("其他", group["Other"] ?: emptyList())

        if (!info.comment.isNullOrBlank()) {
            //设置备注
            showTextInfo("备注：${info.comment}", true)
        }
        showUserNameAndDate(info.agentUserName ?: "", info.agentCheckTime ?: 0)

        if (info.resultType == CheckVehicleResultType.ResultAgreed) {
            showTextInfo("同意发车", true)
        } else if (info.resultType == CheckVehicleResultType.ResultRejected) {
            showTextInfo(
                if (info.resultComment.isNullOrBlank())
                    "拒绝发车"
                else
                    "拒发原因\n\n${info.resultComment}",
                true
            )
        }

        // Unlike the buy-car path, every non-null result, waiting included, gets an operator line,
        // and this path never shows the buttons.
        if (info.resultType != null) {
            showUserNameAndDate(info.operatorName ?: "", info.operatedTime!!)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showUserNameAndDate(userName: String, checkTime: Long) {
        // A blank name or a time of 0 or less adds no row.
        if (userName.isBlank() || checkTime <= 0) return
        contentLayout.apply {
            styledTextView {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                setTextColor(Constants.Color.secondaryText())
                rightPadding = 15.ptToPxInt
                verticalPadding = 5.ptToPxInt
                // Name and formatted time are joined by two spaces, right-aligned in secondary
                // text color.
                text = "$userName  ${if (checkTime > 0) checkTime.formatTime() else ""}"
            }
        }
    }

    private fun showTextInfo(msg: String, showDivider: Boolean) {
        // Blank messages add nothing, not even the divider.
        if (msg.isBlank()) return
        contentLayout.apply {
            if (showDivider) {
                divider(true)
            }
            textLabel(msg) {
                setBackgroundColor(Color.WHITE)
                val padding = 15.ptToPxInt
                setPadding(padding, padding, padding, padding)
                // Multi-line so that the rejection reason, which starts after blank lines, is
                // fully shown.
                setSingleLine(false)
                matchParentXml()
            }
        }
    }

    //同意发车
    fun agree() {
        // The confirmation request is sent only from the right button's handler.
        AlertDialog()
            .message("是否确认发车？")
            .leftButton("否")
            .rightButton("是") {
                // Confirms through the buy-car agreed route, no matter what isBuyCar is; the
                // response is parsed with BuyCarOrderDetail.
                getStore().dispatch(
                    NetworkAction.RequestAction(
                        "order.buyCarOrder.firstCheckAgreed",
                        SingleString(orderID),
                        BuyCarOrderDetail.ADAPTER,
                        true
                    )
                )
                // Observed right after dispatch, on the same route string, with one result handled
                // while the fragment is alive.
                fetchFinishObserve("order.buyCarOrder.firstCheckAgreed")
                    .takeOne()
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        if (it.status == FetchStatus.FETCH_FAIL) {
                            showError(it.error.orNull() as? Throwable, "确认发车失败")
                        } else {

                            // On success a toast is shown and the screen goes back; on failure it
                            // stays so the user can try again.
                            showToast("确认发车成功")
                            //返回上一级
                            requireActivity().onBackPressed()
                        }
                    }
            }.show(requireActivity())
    }

    //拒绝发车，拒发原因界面
    fun reject() {
        // Builds the rejection route for this order and adds checkID as an int extra, so it is -1
        // if nothing has been loaded yet.
        val request = RejectCarRoutes.route(false, orderID)
        request.intentBuilder.withInt("checkID", checkID)
        // Navigation goes through the parent stack found by parentNav, using the request's URL
        // form.
        FragmentTask.navigateToName(parentNav, request.toUrl())
    }
}

/*
 * Builds the shipment logistics screen in code with Anko: a title bar above a view switcher whose
 * three children are a loading progress view, a plain text message and a scrolling detail page.
 * Every widget that changes gets its own ViewModelBinding to the same BuyCarShipmentViewModel.
 * Each binding's setter turns a live-data value into text or visibility through the small text and
 * setter objects in this package. displayStatus picks which switcher child is shown, while
 * shipmentInfo and storage fill the detail page each time they emit. Views are built once in
 * createView, and later changes reach them only through these bindings.
 */
package com.sytador.layout.order

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dp
import com.fenlenor.ui.createViewSwitcher
import com.sytador.Constants
import com.sytador.helper.createStyledTextView
import com.sytador.helper.textView
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo
import com.sytador.protobuf.cooperation.CooperationStorage
import com.sytador.ui.my.order.buyCar.LogisticsFragment
import com.sytador.viewModel.order.BuyCarShipmentViewModel
import com.sytador.widget.Divider
import com.sytador.widget.LogisticLogItemView
import com.sytador.widget.addressView
import com.sytador.widget.divider
import com.sytador.widget.logisticsView
import com.sytador.widget.progressView
import com.sytador.widget.titleTextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout

/**
 * Every binding below reads from this one viewModel, so all widgets reflect the same shipment
 * state.
 */
class LogisticsUI(private val viewModel: BuyCarShipmentViewModel) : AnkoComponent<LogisticsFragment> {

    override fun createView(ui: AnkoContext<LogisticsFragment>): View = with(ui) {
        verticalLayout {
            // Fills the parent so the switcher below can take the remaining height.
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColor(Constants.Color.pageBackground)
            titleBar {
                it.title = "物流信息"
                // requireActivity throws if the fragment is no longer attached, so the back action
                // expects the owner fragment to still be in an activity.
                it.enableGoBack {
                    ui.owner.requireActivity().onBackPressed()
                }
            }
            // The switcher holds three children, and only one of them is shown at a time by the
            // displayStatus binding below.
            createViewSwitcher {
                // The empty slot shows the progress message while data is loading.
                createEmptyView {
                    progressView("物流信息获取中，请稍候...")
                }
                // The content slot is just a centered hint text, shown for status 2.
                contentView = textView("暂无物流信息") {
                    setTextColor(Constants.Color.hintText)
                    gravity = Gravity.CENTER
                }
                // The error slot holds the full scrolling detail page, so shipment details appear
                // when the status is 1.
                createErrorView {
                    createContentView()
                }

                // Mapping: 0 shows the progress view, 1 shows the detail page and 2 shows the hint
                // text. The when has no else branch, so any other value leaves the current child
                // as it is.
                ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                    it.liveData(viewModel.displayStatus) {
                        it.setSetter { view, displayStatus: Int ->
                            when (displayStatus) {
                                0 -> view.showEmpty()
                                1 -> view.showError()
                                2 -> view.showContent()
                            }
                        }
                    }
                }
            }.lparams(matchParent, matchParent)
        }
    }

    /**
     * Declared on FrameLayout so the scrollView is added straight into the switcher's frame. It
     * returns that ScrollView to the caller.
     */
    fun FrameLayout.createContentView(): ScrollView = scrollView {
        layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        // Hides the scroll bar and the overscroll glow, so only the content moves.
        isVerticalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        verticalLayout {
            setBackgroundColor(Color.WHITE)
            divider(true)
            // Shows the origin and destination region names, and it is refreshed on every
            // shipmentInfo emission.
            logisticsView {
                ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                    it.liveData(viewModel.shipmentInfo) {
                        it.setSetter { view, info: BuyCarOrderShipmentInfo ->
                            view.setSrcCity(0, info.fromRegionName)
                                .setDesCity(0, info.toRegionName)
                        }
                    }
                }
            }.lparams(matchParent, WRAP_CONTENT) {
                // 46dp on both sides keeps the route view and the price box below it the same
                // width.
                horizontalMargin = dp(46)
                topMargin = dp(20)
            }

            // The price box shows the HTML-styled line from PriceSpannedText on a light grey
            // background.
            createStyledTextView {
                setBackgroundColor(Color.parseColor("#F8F8F8"))
                setTextColor(Constants.Color.hintText)
                padding = dp(10)
                gravity = Gravity.CENTER
                ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                    it.liveData(viewModel.shipmentInfo) {
                        it.setSetter { view, info: BuyCarOrderShipmentInfo -> PriceTextSetter(view, PriceSpannedText(info)) }
                    }
                }
            }.lparams(matchParent, WRAP_CONTENT) {
                horizontalMargin = dp(46)
                topMargin = dp(17)
                bottomMargin = dp(20)
            }

            divider(true)

            // Transport-method row, whose right-hand text comes from CarrierTypeText.
            titleTextView("运输方式") {
                rightView {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                        it.liveData(viewModel.shipmentInfo) {
                            it.setSetter { view, info: BuyCarOrderShipmentInfo -> CarrierTypeTextSetter(view, CarrierTypeText(info)) }
                        }
                    }
                }
            }

            // The storage block starts GONE and stays hidden until storage emits.
            // StorageVisibilityProvider returns VISIBLE for any value, so the first emission shows
            // it.
            verticalLayout {
                visibility = View.GONE
                ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                    it.liveData(viewModel.storage) {
                        it.setSetter { view, storage: CooperationStorage -> VisibilitySetter(view, StorageVisibilityProvider(storage)) }
                    }
                }
                divider(true)
                // Fills the contact name, phone and address from the same storage emission that
                // shows the block.
                addressView {
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                        it.liveData(viewModel.storage) {
                            it.setSetter { view, storage: CooperationStorage ->
                                view.userName(storage.mainContactPerson)
                                    .phone(storage.mainContactPhone)
                                    .address(storage.address)
                            }
                        }
                    }
                }
            }.lparams(matchParent, WRAP_CONTENT)

            divider(true)

            // Order-number row, filled through OrderIdText and OrderIdTextSetter.
            titleTextView("订单号") {
                rightView {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                        it.liveData(viewModel.shipmentInfo) {
                            it.setSetter { view, info: BuyCarOrderShipmentInfo -> OrderIdTextSetter(view, OrderIdText(info)) }
                        }
                    }
                }
            }

            // Short dividers separate the rows inside one section, and full dividers separate the
            // sections.
            smallDivider()

            titleTextView("承运物流") {
                rightView {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                        it.liveData(viewModel.shipmentInfo) {
                            it.setSetter { view, info: BuyCarOrderShipmentInfo -> ServiceNameTextSetter(view, ServiceNameText(info)) }
                        }
                    }
                }
            }

            smallDivider()

            titleTextView("预计送达") {
                rightView {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                        it.liveData(viewModel.shipmentInfo) {
                            it.setSetter { view, info: BuyCarOrderShipmentInfo -> DeliveryTimeTextSetter(view, DeliveryTimeText(info)) }
                        }
                    }
                }
            }

            divider(true)

            // The log container is rebuilt from scratch on every shipmentInfo emission.
            verticalLayout {
                ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                    it.liveData(viewModel.shipmentInfo) {
                        it.setSetter { view, t: BuyCarOrderShipmentInfo ->
                            val logList = t.logList
                            // With no log entries the whole container is hidden, including its
                            // leading divider.
                            if (logList.isNullOrEmpty()) {
                                view.visibility = View.GONE
                            } else {
                                view.visibility = View.VISIBLE
                                // Clearing first stops a repeated emission from adding the same
                                // entries a second time. The divider is then put back as the first
                                // child.
                                view.removeAllViews()
                                view.divider(true)
                                // count marks the last entry. With 3 entries, index 0 is first and
                                // index 2 is last. A single entry is both first and last.
                                val count = logList.size
                                logList.forEachIndexed { index, cooperationWuLiuMessage ->
                                    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(view), -1)
                                    val itemView = LogisticLogItemView(context)
                                    itemView.message(cooperationWuLiuMessage.content)
                                        .dateTime(cooperationWuLiuMessage.logTime)
                                        .isFirstItem(index == 0)
                                        .isLastItem(index + 1 == count)
                                    AnkoInternals.addView(view, itemView)
                                }
                            }
                        }
                    }
                }
            }
        }.lparams(matchParent, WRAP_CONTENT)
    }

    /**
     * Wraps its content and has 15dp margins on each side. It is used only between rows of the
     * detail page.
     */
    private fun _LinearLayout.smallDivider(): Divider = divider(false).lparams(WRAP_CONTENT, WRAP_CONTENT) {
        horizontalMargin = dp(15)
    }

}

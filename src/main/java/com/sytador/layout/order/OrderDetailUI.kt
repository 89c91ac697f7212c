/*
 * Builds the order detail screen in code for an OrderDetailFragment, driven by the
 * OrderDetailViewModel given at construction. createView stacks a title bar, a vertical scroll
 * view of sections and a bottom button bar. Each section is a _LinearLayout extension that adds
 * its views and then registers a ViewModelBinding, whose bind block or LiveData binder copies
 * view-model values into those views and mostly toggles their visibility. Which sell-car or
 * buy-car sections exist is decided once, by the view model's subtype, when the view is built.
 * Several rows and bars are set up by separate configurator and binder classes that receive this
 * UI instance and, where needed, the owning fragment.
 */
package com.sytador.layout.order

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.formatTime
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import com.sytador.helper.createCornerBackground
import com.sytador.helper.showGuaranteeDialog
import com.sytador.helper.styleButton
import com.sytador.helper.styledTextView
import com.sytador.layout.titleBar
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.BuyCarOrderDetailViewModel
import com.sytador.viewModel.order.OrderDetailViewModel
import com.sytador.viewModel.order.SellCarOrderDetailViewModel
import com.sytador.widget.InvoiceInfoView
import com.sytador.widget.TitleTextView
import com.sytador.widget.carProductInfoSimpleView
import com.sytador.widget.divider
import com.sytador.widget.invoiceInfoView
import com.sytador.widget.titleTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * The view model is fixed for this component's lifetime, and every binding below reads from that
 * same instance.
 */
class OrderDetailUI(val orderDetailVM: OrderDetailViewModel) : AnkoComponent<OrderDetailFragment> {

    /**
     * The call order inside the inner verticalLayout is the top-to-bottom order of the sections on
     * screen; with(ui) returns the outer verticalLayout as the root view.
     */
    override fun createView(ui: AnkoContext<OrderDetailFragment>): View = with(ui) {
        verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            backgroundColor = Color.WHITE

            // The title bar is configured by invoking an OrderDetailTitleBarConfigurator, built
            // from this UI and the context, with the bar.
            titleBar { OrderDetailTitleBarConfigurator(this@OrderDetailUI, ui)(it) }

            scrollView {
                isVerticalScrollBarEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER

                verticalLayout {
                    createStatusView(owner)
                    createSimpleShipmentLogView(owner)
                    createCarProductInfoView()

                    whenDisplaySellCarOrderDetail { createReceiptedFundsInfo(owner) }

                    createContractView(owner)

                    whenDisplayBuyCarOrderDetail {
                        createRefitView()
                        createDepositView(owner.childFragmentManager)
                    }

                    createCheckCarInfoBySell(owner)
                    createCheckCarInfo(owner)
                    createInvoiceInfoView(owner)
                    createOrderInfo()
                    createPriceInfo()
                    createAmountTotal()
                    createRemark()

                    // Filler view in the divider color; height 0 with weight 1 gives it only the
                    // height left over in its parent after the other children are measured.
                    view {
                        backgroundColor = Constants.Color.dividerColor()
                    }.lparams(width = matchParent, height = 0) {
                        weight = 1.0f
                    }

                    // Re-layout whenever the content's position or the scroll offset changes
                    Observable.combineLatest(
                            preDraws { true }.map { top }.filter { it >= 0 },
                            this@scrollView.preDraws { true }.map { this@scrollView.scrollY }.filter { it >= 0 },
                            BiFunction<Int, Int, Int> { contentTop, scrollY -> scrollY - contentTop })
                            .takeUntilDetach(this)
                            .distinctUntilChanged()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                // Runs only when scrollY minus the content's top changes: with top
                                // 0 and scrollY 120 the value is 120, a later pre-draw with the
                                // same values emits 120 again and is dropped, and scrolling to 150
                                // emits 150 and requests a layout. takeUntilDetach ends the stream
                                // when the content layout is detached.
                                requestLayout()
                            }
                }.lparams(width = matchParent, height = wrapContent)
            }.lparams(width = matchParent, height = 0) {
                // Height 0 with weight 1 makes the scroll view take the space between the title
                // bar and the button bar.
                weight = 1.0f
            }

            // Added outside the scroll view, so the button bar stays below the scrolling content.
            createButtonBar(owner)
        }
    }

    private fun _LinearLayout.createPriceInfo() {
        verticalLayout {
            // The price section has no child views of its own; its binding only shows or hides the
            // container by isPriceInfoVisible.
            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
                this@verticalLayout.visibility = if (orderDetailVM.isPriceInfoVisible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun _LinearLayout.createAmountTotal() {
        verticalLayout {
            divider(false).lparams(width = wrapContent, height = wrapContent) {
                horizontalMargin = 15.ptToPxInt
            }

            // The two views are captured in nullable locals because they are assigned inside the
            // builder lambdas below.
            var totalLabelView: TextView? = null
            var totalValueView: TextView? = null
            linearLayout {
                verticalPadding = 16.ptToPxInt
                horizontalPadding = 15.ptToPxInt
                totalLabelView = styledTextView {
                    textSize = 15f
                }.lparams(width = 0, height = wrapContent) {
                    weight = 1.0f
                }
                totalValueView = styledTextView {
                    textSize = 18f
                }.lparams(width = wrapContent, height = wrapContent) {
                    leftMargin = 30.ptToPxInt
                }
            }

            // The !! relies on the builder blocks above having run and assigned both views;
            // AmountTotalBinder then drives them through configureLiveData rather than a bind
            // block.
            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).configureLiveData(AmountTotalBinder(totalLabelView!!, totalValueView!!, this@OrderDetailUI))
        }
    }

    private fun _LinearLayout.createRemark() {
        verticalLayout {
            // Starts hidden so nothing shows before the binding runs; a null or empty remark keeps
            // it GONE, and any other remark shows it with that text.
            visibility = View.GONE
            divider(true)

            var remarkTextView: TextView? = null
            titleTextView("备注") {
                remarkTextView = valueTextView
            }
            divider(true)

            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
                val remark = orderDetailVM.remark
                visibility = if (remark.isNullOrEmpty()) View.GONE else View.VISIBLE
                remarkTextView?.text = remark
            }
        }.lparams(width = matchParent, height = wrapContent)
    }

    /**
     * Returns the section container. The constraint layout places the icon top-left, the arrow
     * vertically centered at the right edge, the status text between them, and the time text below
     * the status.
     */
    private fun _LinearLayout.createSimpleShipmentLogView(owner: OrderDetailFragment): LinearLayout {
        return verticalLayout {
            visibility = View.GONE
            divider(true)

            var iconView: ImageView? = null
            var statusTextView: TextView? = null
            var timeTextView: TextView? = null
            var arrowView: ImageView? = null

            constraintLayout {
                iconView = imageView {
                    // Each child needs an id because the constraint set connects views by id.
                    id = View.generateViewId()
                    setImageResource(2131165392)
                }.lparams(width = 29.ptToPxInt, height = 29.ptToPxInt)
                statusTextView = styledTextView {
                    id = View.generateViewId()
                    textSize = 14f
                }.lparams(width = 0, height = wrapContent)
                timeTextView = styledTextView {
                    id = View.generateViewId()
                    textSize = 12f
                }.lparams(width = 0, height = wrapContent)
                arrowView = imageView {
                    id = View.generateViewId()
                    setImageResource(2131165309)
                }.lparams(width = 8.ptToPxInt, height = 14.ptToPxInt)

                applyConstraintSet {
                    iconView?.invoke {
                        connect(
                                START to START of PARENT_ID margin 15.ptToPxInt,
                                TOP to TOP of PARENT_ID margin 15.ptToPxInt
                        )
                    }
                    statusTextView?.invoke {
                        // iconView and arrowView were assigned earlier in this same builder block,
                        // before applyConstraintSet runs.
                        connect(
                                START to END of iconView!!.id margin 15.ptToPxInt,
                                END to START of arrowView!!.id margin 15.ptToPxInt,
                                TOP to TOP of PARENT_ID margin 15.ptToPxInt
                        )
                    }
                    timeTextView?.invoke {
                        connect(
                                START to START of statusTextView!!.id,
                                END to END of statusTextView!!.id,
                                TOP to BOTTOM of statusTextView!!.id margin 8.ptToPxInt,
                                BOTTOM to BOTTOM of PARENT_ID margin 15.ptToPxInt
                        )
                    }
                    arrowView?.invoke {
                        connect(
                                END to END of PARENT_ID margin 15.ptToPxInt,
                                TOP to TOP of PARENT_ID,
                                BOTTOM to BOTTOM of PARENT_ID
                        )
                    }
                }
            }

            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
                val lastLog = orderDetailVM.lastShipmentLog
                // A null lastShipmentLog hides the section; the safe calls below then set both
                // texts to null.
                visibility = if (lastLog == null) View.GONE else View.VISIBLE
                statusTextView?.text = lastLog?.content
                timeTextView?.text = lastLog?.time?.formatTime()
                // The listener is set again on every binding run; a tap anywhere in the section
                // calls owner.showShipments().
                setOnClickListener { owner.showShipments() }
            }
        }
    }

    private fun _LinearLayout.whenDisplaySellCarOrderDetail(displayBlock: _LinearLayout.() -> Unit) {
        // Runs the block only for a sell-car view model; for any other subtype the sell-car
        // sections are never built.
        if (orderDetailVM is SellCarOrderDetailViewModel) {
            displayBlock(this)
        }
    }

    private fun _LinearLayout.whenDisplayBuyCarOrderDetail(displayBlock: _LinearLayout.() -> Unit) {
        // Runs the block only for a buy-car view model, which is where the refit and deposit rows
        // come from.
        if (orderDetailVM is BuyCarOrderDetailViewModel) {
            displayBlock(this)
        }
    }

    internal fun _LinearLayout.createRefitView() {
        divider(true)
        titleTextView("是否需要改装") {
            // Set once at build time. This row has no binding, so later changes to
            // hasRefit are not shown.
            valueTextView.text = RefitYesNoMapper(orderDetailVM.hasRefit)
        }
    }

    internal fun _LinearLayout.createReceiptedFundsInfo(owner: OrderDetailFragment) {
        verticalLayout {
            divider(true)
            titleTextView("收款信息") {
                // Tapping the title row calls owner.showReceiptedFunds(); the binding below shows
                // or hides the section by showReceiptedFundsInfo.
                setOnClickListener { owner.showReceiptedFunds() }
            }

            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
                visibility = if (orderDetailVM.showReceiptedFundsInfo) View.VISIBLE else View.GONE
            }
        }
    }

    private fun _LinearLayout.createButtonBar(owner: OrderDetailFragment) {
        linearLayout {
            verticalPadding = 12.ptToPxInt
            horizontalPadding = 15.ptToPxInt

            // ButtonBarBinder receives the bar, this UI and the owner; it is the part that fills
            // the bar, with createButton available to it.
            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).configureLiveData(ButtonBarBinder(this, this@OrderDetailUI, owner))
        }
    }

    internal fun createButton(layout: _LinearLayout, title: String, isPrimary: Boolean, onClick: () -> Unit): Button {
        // The button is added to the given layout as part of creating it.
        val button = layout.button {
            styleButton()
            // isPrimary picks the primary color for the rounded background, otherwise the default
            // color; the text is always white.
            background = createCornerBackground(if (isPrimary) Constants.Color.primaryColor() else Constants.Color.defaultColor())
            textColor = Color.WHITE
            // The check is made at click time, so a button disabled later ignores taps without its
            // listener being removed.
            setOnClickListener { if (isEnabled) onClick() }
            text = title
        }
        // Width 0 with weight 1 gives every button in the bar an equal share of the width.
        button.layoutParams = LinearLayout.LayoutParams(0, wrapContent).apply {
            weight = 1.0f
            if (layout.childCount > 0) leftMargin = 8.ptToPxInt
        }
        return button
    }

    private fun _LinearLayout.createInvoiceInfoView(owner: OrderDetailFragment) {
        verticalLayout {
            divider(true)

            // Built with the order id, a false flag and an InvoiceInfoViewConfigurator; its
            // content is filled later by refresh().
            val invoiceView = invoiceInfoView(orderDetailVM.orderID, false, InvoiceInfoViewConfigurator(this@OrderDetailUI, owner))

            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
                visibility = if (orderDetailVM.isInvoiceInfoVisible) View.VISIBLE else View.GONE
                // Refreshing on every binding run keeps the invoice action and info in step with
                // the view model, even while the section is hidden.
                invoiceView.refresh()
            }
        }
    }

    private fun _LinearLayout.createCheckCarInfoBySell(owner: OrderDetailFragment) {
        verticalLayout {
            visibility = View.GONE
            divider(true)

            // The title row of this section is set up by SellCheckCarInfoTitleBinder with this UI
            // and the owner.
            titleTextView("验车信息", SellCheckCarInfoTitleBinder(this@OrderDetailUI, owner))

            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
                visibility = if (orderDetailVM.showCheckCarInfo) View.VISIBLE else View.GONE
            }
        }
    }

    private fun _LinearLayout.createCheckCarInfo(owner: OrderDetailFragment) {
        verticalLayout {
            visibility = View.GONE
            divider(true)

            var checkCarStatusView: TextView? = null
            titleTextView("验车情况") {
                checkCarStatusView = valueTextView
                // A tap calls owner.showCheckCarInfo(); the value text is set by the binding from
                // firstCheckCarInfo.
                setOnClickListener { owner.showCheckCarInfo() }
            }

            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
                visibility = if (orderDetailVM.isCheckCarInfoVisible) View.VISIBLE else View.GONE
                checkCarStatusView?.text = orderDetailVM.firstCheckCarInfo
            }
        }
    }

    private fun _LinearLayout.createContractView(owner: OrderDetailFragment) {
        verticalLayout {
            visibility = View.GONE
            divider(true)

            // The contract row is set up by ContractTitleBinder; the binding below only toggles
            // visibility by showContractInfo.
            titleTextView("订单合同", ContractTitleBinder(this@OrderDetailUI, owner))

            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
                visibility = if (orderDetailVM.showContractInfo) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The fragment manager passed in is the owner's child fragment manager. The deposit detail
     * (the guarantee dialog) is shown on the view's activity.
     */
    private fun _LinearLayout.createDepositView(fm: FragmentManager) {
        verticalLayout {
            visibility = View.GONE
            divider(true)

            var depositStatusView: TextView? = null
            titleTextView("保障金") {
                depositStatusView = valueTextView
                // The view's context is cast to FragmentActivity; if it is not one, the tap throws
                // ClassCastException.
                setOnClickListener { showGuaranteeDialog(context as FragmentActivity) }
            }

            ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
                visibility = if (orderDetailVM.isDepositVisible) View.VISIBLE else View.GONE
                // Visibility follows isDepositVisible and the value text follows depositStatus on
                // every binding run.
                depositStatusView?.text = orderDetailVM.depositStatus
            }
        }
    }

    private fun _LinearLayout.createCarProductInfoView() {
        divider(true)
        carProductInfoSimpleView {
            // The product view is set up by invoking a CarProductInfoViewBinder, built from this
            // UI, on the view.
            CarProductInfoViewBinder(this@OrderDetailUI)(this)
        }
    }

    private fun _LinearLayout.createOrderInfo() {
        divider(true)

        var orderNoView: TextView? = null
        var orderTimeView: TextView? = null
        var payModeView: TextView? = null

        titleTextView("订单号") {
            orderNoView = valueTextView
        }
        // Dividers between these rows are inset by 15pt on both sides, unlike the full-width
        // dividers between sections.
        divider(false).lparams(width = wrapContent, height = wrapContent) {
            horizontalMargin = 15.ptToPxInt
        }
        titleTextView("下单时间") {
            orderTimeView = valueTextView
        }
        divider(false).lparams(width = wrapContent, height = wrapContent) {
            horizontalMargin = 15.ptToPxInt
        }
        titleTextView("购买方式") {
            payModeView = valueTextView
        }

        // Unlike the other sections, this binding is registered on the receiver layout itself,
        // because these rows are added directly to it rather than to a container of their own.
        ViewModelBinding(this, orderDetailVM.javaClass, orderDetailVM).bind {
            orderNoView?.text = orderDetailVM.orderInfo.orderID
            // createTime is formatted with formatTime each time the binding runs.
            orderTimeView?.text = orderDetailVM.orderInfo.createTime.formatTime()
            payModeView?.text = orderDetailVM.orderInfo.paymentType
        }
    }

    private fun _LinearLayout.createStatusView(owner: OrderDetailFragment): TitleTextView {
        return titleTextView("") {
            // The status text is set only once here, with no binding, and a tap calls
            // owner.showOrderStatus().
            valueTextView.text = orderDetailVM.status.comment
            setOnClickListener { owner.showOrderStatus() }
        }
    }

    /** The right-hand text of the row. */
    private val TitleTextView.valueTextView: TextView
        get() {
            var valueView: TextView? = null
            // The getter expects rightView to run the block before it returns; if it does not, the
            // !! below throws.
            rightView { valueView = this }
            return valueView!!
        }

    /**
     * Shows the view model's current invoice info: its action, and the info dispatched to the
     * view's bindings.
     */
    private fun InvoiceInfoView.refresh() {
        // The action is set before the info is dispatched to the invoice view's bindings.
        setInvoiceAction(orderDetailVM.invoiceInfo.action)
        DataBindingRegistry.dispatch(this, orderDetailVM.invoiceInfo.info)
    }
}

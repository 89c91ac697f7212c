/*
 * Builds and updates the screen that shows a car product and its order before the car is
 * confirmed, driven by LockCarState values. createView lays out a title bar and a state layout
 * whose content comes from createContentView, which stacks the car section, the order section, the
 * offline account section and a bottom button, keeping the views it later updates in lateinit
 * fields. render picks loading, error or content from the state, and for LockCar it passes the
 * state's fields to three renderers that write those stored views. Clicks on the account row, the
 * bottom button and the error button are sent out through dispatchEvent rather than handled here.
 */
package com.sytador.ui.my.order.lockCar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlenor.android.app.ActivityStack
import com.fenlenor.android.mvi.Widget
import com.fenlenor.android.mvi.distinctCall
import com.fenlenor.android.mvi.distinctPairCall
import com.fenlenor.android.mvi.distinctQuadCall
import com.fenlenor.android.mvi.rxTextView
import com.fenlenor.android.mvi.rxView
import com.fenlenor.android.widget.Label
import com.fenlenor.android.widget.label
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.formatDateTime
import com.fenlenor.image.loader.ImageLoader
import com.fenlenor.rx.life.bindToLifecycle
import com.fenlenor.ui.StateView
import com.sytador.Constants
import com.sytador.helper.formatPrice
import com.sytador.helper.mainButtonStyle
import com.sytador.layout.titleBar
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.payment.OfflineBankAccountInfo
import com.sytador.widget.divider
import com.sytador.widget.stateLayout
import com.sytador.widget.titleTextView
import java.util.concurrent.TimeUnit
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view

class LockCarWidget : Widget<LockCarState>() {
    /**
     * These views are assigned only while createContentView builds the layout; reading any of them
     * earlier throws UninitializedPropertyAccessException, so the LockCar branch of render depends
     * on that layout having been built.
     */
    private lateinit var labCarID: Label
    private lateinit var labCarName: Label
    private lateinit var labCarType: Label
    private lateinit var labSellPrice: Label
    private lateinit var labGuidePrice: Label
    private lateinit var labOrderState: Label

    private lateinit var txtOrderID: TextView
    private lateinit var txtOrderTime: TextView
    private lateinit var txtInvoiceType: TextView

    /**
     * Wraps the whole offline account section, so hiding it removes its dividers, title and
     * selectable row together.
     */
    private lateinit var llOfflineClientInfo: LinearLayout
    private lateinit var txtOfflineClientName: TextView

    // Renderers that skip repeated calls with the same arguments
    private val renderCarInfo = distinctCall { carProductInfo: CarProductInfo ->
        labCarID.text("车源编号:${carProductInfo.id}")
        labCarName.text(carProductInfo.name)
        labCarType.text("${carProductInfo.specName}/${carProductInfo.deliveryType}")
        labSellPrice.text("售价 ${formatPrice(carProductInfo.salePrice)}万")
        labGuidePrice.text("/指导价${formatPrice(carProductInfo.guidePrice)}万")
        // The guide price is shown only when positive: a guidePrice of 0 hides the label and
        // leaves the sale price alone at the row's end, while 1 or more keeps it visible.
        labGuidePrice.visibility = if (carProductInfo.guidePrice > 0L) View.VISIBLE else View.GONE
    }

    private val renderOrderInfo = distinctQuadCall { orderId: String, statusComment: String, createTime: Long, invoiceType: String ->
        labOrderState.text(statusComment)
        txtOrderID.setText(orderId)
        txtOrderTime.setText(createTime.formatDateTime())
        // Only the exact value "PlainInvoice" selects the first label; every other value falls
        // through to the second one.
        txtInvoiceType.setText(if (invoiceType == "PlainInvoice") "用户发票" else "增值税专用发票")
    }

    private val renderOfflineClient = distinctPairCall { needPayOffline: Boolean, offlineBankAccountInfo: OfflineBankAccountInfo? ->
        llOfflineClientInfo.visibility = if (needPayOffline) View.VISIBLE else View.GONE

        // Both branches set the color as well as the text, so switching between no account and a
        // chosen account never leaves the previous color behind.
        if (offlineBankAccountInfo == null) {
            txtOfflineClientName.setTextColor(Constants.Color.textSecondary)
            txtOfflineClientName.setText("选择线下收款账户")
        } else {
            txtOfflineClientName.setTextColor(Constants.Color.textPrimary)
            txtOfflineClientName.setText(offlineBankAccountInfo.accountOwner)
        }
    }

    private lateinit var stateView: StateView

    override fun createView(ctx: Context): View {
        return ctx.verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            titleBar {
                setTitle("确认车源")
                enableGoBack {
                    // Going back delegates to whichever activity ActivityStack reports as current.
                    ActivityStack.currentActivity().onBackPressed()
                }
            }
            stateView = stateLayout {
                errorButton {
                    // The error button asks for a reload by dispatching Constants.RefreshEvent.
                    dispatchEvent(Constants.RefreshEvent)
                }
                contentView {
                    createContentView(it)
                }

            }.lparams(matchParent, matchParent)

        }
    }

    private fun ViewGroup.titleWithIcon(title: String): Label = label {
        textSize(Constants.TextSize.large)
        textColor(Constants.Color.textPrimary)
        text(title)
        drawablePadding(8.dp)
        // An image is loaded into this label using the 5dp and 16dp size arguments, and
        // drawablePadding keeps it 8dp from the text.
        ImageLoader.resize(ImageLoader.with(this).load(2131165351), 5.dp, 16.dp).into(this)
        verticalPadding = 16.dp
    }

    /**
     * Places an icon title on the left and a second label that has zero width and weight 1, so it
     * takes the remaining width and sits right-aligned through END gravity. rightTitleInit
     * receives that label so callers can style it and store it in a field.
     */
    private fun _LinearLayout.twoColumnTitleBar(title: String, rightTitleInit: (Label) -> Unit) {
        linearLayout {
            setGravity(Gravity.CENTER_VERTICAL)
            titleWithIcon(title)
            label {
                textSize(Constants.TextSize.normal)
                gravity(Gravity.END)
                rightTitleInit(this)
            }.lparams(0) {
                weight = 1f
                leftMargin = 15.dp
            }
        }.lparams(matchParent) {
            horizontalMargin = 15.dp
        }
    }


    /**
     * The four sections are added top to bottom in call order, and the button section must come
     * last so that its weighted spacer fills the space above the button.
     */
    fun createContentView(frameLayout: FrameLayout) = frameLayout.verticalLayout {
        setBackgroundColor(Color.WHITE)

        carInfo()

        orderInfo()

        offlineClientInfo()

        lockCarButton()
    }

    private fun _LinearLayout.carInfo() {
        divider(true)
        twoColumnTitleBar("订单车源") {
            it.textColor(Constants.Color.textSecondary)
            labCarID = it
        }

        divider(false)
        label {
            labCarName = this
            textColor(Constants.Color.textPrimary)
            textSize(Constants.TextSize.large)
            typeface(Typeface.DEFAULT_BOLD)
        }.lparams {
            topMargin = 16.dp
            horizontalMargin = 15.dp
        }

        // BOTTOM gravity lines up the type, sale price and guide price along their lower edges,
        // while the type label's weight of 1 pushes both prices to the right end.
        linearLayout {
            setGravity(Gravity.BOTTOM)

            label {
                labCarType = this
                textColor(Constants.Color.textPrimary)
                textSize(Constants.TextSize.normal)
            }.lparams(0) {
                weight = 1f
                rightMargin = 15.dp
            }

            label {
                labSellPrice = this
                textColor(Constants.Color.accent)
                textSize(Constants.TextSize.large)
                typeface(Typeface.DEFAULT_BOLD)
            }
            label {
                labGuidePrice = this
                textColor(Constants.Color.textSecondary)
                textSize(Constants.TextSize.normal)
            }.lparams {
                leftMargin = 5.dp
                topMargin = 6.dp
            }
        }.lparams(matchParent) {
            topMargin = 6.dp
            bottomMargin = 16.dp
            horizontalMargin = 15.dp
        }

    }

    /**
     * Adds one title-and-value row and returns its value view. txtRight is a lateinit local set
     * inside rightView, so the return throws if that block has not run by then. Rows drop their
     * bottom padding unless hasBottomPadding is true.
     */
    private fun _LinearLayout.orderInfoItem(title: String, hasBottomPadding: Boolean = false): TextView {
        lateinit var txtRight: TextView
        titleTextView(title) {
            if (!hasBottomPadding) {
                bottomPadding = 0
            }
            titleView {
                setTextColor(Constants.Color.textSecondary)
                setTextSize(Constants.TextSize.normal)
            }
            rightView {
                txtRight = this
                setTextColor(Constants.Color.textPrimary)
                setTextSize(Constants.TextSize.normal)
                setGravity(Gravity.END)
            }
        }

        return txtRight
    }

    private fun _LinearLayout.orderInfo() {
        divider(true)

        twoColumnTitleBar("订单信息") {
            labOrderState = it
            it.textColor(Constants.Color.accent)
            it.textSize(Constants.TextSize.large)
        }

        divider(false)

        txtOrderID = orderInfoItem("订单编号")
        txtOrderTime = orderInfoItem("下单时间")
        // Only this last row passes true, so it alone keeps its bottom padding before the next
        // section.
        txtInvoiceType = orderInfoItem("开票类型", true)
    }

    private fun _LinearLayout.offlineClientInfo() {
        verticalLayout {
            llOfflineClientInfo = this

            divider(true)
            titleWithIcon("定金线下收款账户").lparams {
                leftMargin = 15.dp
            }
            divider(false)

            titleTextView("选择线下收款账户") {
                titleView {
                    // The title view itself shows the chosen account, starting with the same
                    // prompt text that renderOfflineClient restores when the account is null.
                    txtOfflineClientName = this
                    setTextColor(Constants.Color.textSecondary)
                    setTextSize(Constants.TextSize.normal)
                }
                rightArrow()

                // Clicks on the row become an event stream bound to this view's lifecycle and are
                // dispatched, so choosing an account is handled outside this widget.
                dispatchEvent(rxView().clicks().throttle(TimeUnit.MILLISECONDS).bindToLifecycle(this))
            }
        }.lparams(matchParent)
    }

    private fun _LinearLayout.lockCarButton() {
        // Fills the remaining height so the button sits below it
        view {
            setBackgroundColor(Constants.Color.background)
        }.lparams(matchParent, 0) {
            weight = 1f
        }


        button("确认车源") {
            mainButtonStyle()
            dispatchEvent(rxTextView().clicks().throttle(TimeUnit.MILLISECONDS).bindToLifecycle(this))
        }.lparams(matchParent) {
            // margin sets all four sides to 16dp, then horizontalMargin overrides left and right
            // to 15dp, leaving 16dp top and bottom; swapping the two lines would give 16dp on
            // every side.
            margin = 16.dp
            horizontalMargin = 15.dp
        }
    }


    /**
     * Loading and Fail are matched by equality and LockCar by type; any other state leaves the
     * current view unchanged. For LockCar the content is shown first, then each renderer receives
     * its part of the state.
     */
    override fun render(state: LockCarState) {
        if (state == LockCarState.Loading) {
            stateView.showLoading()
        } else if (state == LockCarState.Fail) {
            stateView.showError()
        } else if (state is LockCarState.LockCar) {
            stateView.showContent()
            renderCarInfo(state.carProduct)
            renderOrderInfo(state.orderId, state.statusComment, state.createTime, state.invoiceType)
            renderOfflineClient(state.needPayOffline, state.offlineAccount)
        }
    }
}

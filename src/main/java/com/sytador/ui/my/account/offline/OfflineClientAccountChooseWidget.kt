/*
 * Builds a screen that lists offline receiving bank accounts as card-style rows and turns a tap on
 * a row into a selection event. createView assembles a title bar and a state view whose content is
 * the RecyclerView from createContentView. render then switches that state view between loading,
 * error, empty and content, and passes a non-empty account list to the adapter. Each row is an
 * AccountInfoView that shares the widget's dispatchEvent, keeps its bound account in the row
 * layout's tag, and reads it back on click. Both lateinit fields are set during view creation, so
 * render must only run after createView.
 */
package com.sytador.ui.my.account.offline

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.fenlenor.android.app.ActivityStack
import com.fenlenor.android.mvi.BaseWidget
import com.fenlenor.android.mvi.ClickEvent
import com.fenlenor.android.mvi.Event
import com.fenlenor.android.mvi.clicks
import com.fenlenor.android.view.Label
import com.fenlenor.android.view.label
import com.fenlenor.android.view.recycler.ItemView
import com.fenlenor.android.view.recycler.RecyclerAdapter
import com.fenlenor.android.view.recycler.adapter
import com.fenlenor.android.view.recycler.divider
import com.fenlenor.android.view.recycler.linearLayoutManager
import com.fenlenor.extensions.toObservable
import com.fenlenor.image.ImageOptions
import com.fenlenor.image.loader.ImageRequest
import com.fenlenor.ui.StateView
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.BankCardBackgroundManager
import com.sytador.helper.ImageHelper
import com.sytador.layout.titleBar
import com.sytador.protobuf.payment.OfflineBankAccountInfo
import com.sytador.widget.stateView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.horizontalMargin
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.dp

/**
 * 线下收款账户选择页
 */
class OfflineClientAccountChooseWidget : BaseWidget<OfflineClientAccountChooseState>() {

    /**
     * Assigned inside createContentView, which runs as the state view's content builder; render
     * touches it only when the list is non-empty.
     */
    private lateinit var mAdapter: RecyclerAdapter
    private lateinit var stateView: StateView

    override fun createView(ctx: Context) = ctx.verticalLayout {
        lparams(matchParent, matchParent)
        setBackgroundColor(Constants.Color.pageBackground)
        titleBar {
            it.title = "选择收款账户"
            it.enableGoBack {
                ActivityStack.currentActivity().onBackPressed()
            }
            // The right-hand icon click is forwarded as a generic ClickEvent; this widget does not
            // handle it itself.
            it.imgRight(R.mipmap.ic_nav_kf, 16, 16) {
                dispatchEvent(ClickEvent.from(it))
            }
        }
        stateView = stateView {
            errorButton {
                // Lets the user retry from the error view by sending the shared refresh event.
                dispatchEvent(Constants.RefreshEvent)
            }
            contentView {
                createContentView(it)
            }
        }.lparams(matchParent, matchParent)
    }

    fun createContentView(layout: FrameLayout): RecyclerView = layout.recyclerView {
        linearLayoutManager()
        // With no item animator, replacing the list redraws rows without change animations.
        itemAnimator = null
        divider { size = dp(12) }
        mAdapter = adapter {
            // Each row view gets the widget's own dispatchEvent, so row clicks join the same event
            // stream as the title bar and error button.
            register(OfflineBankAccountInfo::class) { AccountInfoView(::dispatchEvent) }
        }
    }

    override fun render(state: OfflineClientAccountChooseState) {
        when (state) {
            is OfflineClientAccountChooseState.State -> {
                // An empty list shows the empty view and does not call setList, so the adapter
                // keeps whatever items it held before.
                if (state.list.isEmpty()) {
                    stateView.showEmpty()
                } else {
                    stateView.showContent()
                    mAdapter.setList(state.list)
                }
            }
            OfflineClientAccountChooseState.Fail -> {
                stateView.showError()
            }
            OfflineClientAccountChooseState.Loading -> {
                stateView.showLoading()
            }
        }
    }

    private class AccountInfoView(private val dispatchEvent: (Event) -> Unit) :
        ItemView<OfflineBankAccountInfo> {
        private lateinit var imgIcon: ImageView
        private lateinit var labBankName: Label
        private lateinit var labOwner: Label
        private lateinit var labBankNo: Label

        private lateinit var llBank: LinearLayout

        override fun onCreateView(ctx: Context) = ctx.linearLayout {
            llBank = this
            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent).apply {
                horizontalMargin = dp(15)
            }

            // 点击卡片时把绑定的账户信息作为选择事件发出
            clicks().asObservable().throttleFirst(500, TimeUnit.MILLISECONDS).takeUntilLifecycle(this).subscribe {
                // throttleFirst passes only the first click in each 500 ms window, so a double tap
                // sends one event. The account comes from the tag that render sets on this same
                // layout, so the event carries the row's current binding after recycling.
                dispatchEvent(OfflineClientAccountChooseEvent.create(tag as OfflineBankAccountInfo))
            }
            imageView {
                imgIcon = this
            }.lparams(width = dp(44), height = dp(44)) {
                topMargin = dp(21)
                leftMargin = dp(25)
            }
            verticalLayout {
                label {
                    labBankName = this
                    textColor = -1
                    textSize = Constants.TextSize.large
                }
                label {
                    labOwner = this
                    textColor = -1
                    textSize = Constants.TextSize.small
                }.lparams {
                    topMargin = dp(5)
                }
                label {
                    labBankNo = this
                    textColor = -1
                    textSize = Constants.TextSize.large
                }.lparams {
                    topMargin = dp(10)
                }
            }.lparams {
                leftMargin = dp(8)
                rightMargin = dp(25)
                topMargin = dp(21)
                bottomMargin = dp(45)
            }
        }

        override fun render(position: Int, state: OfflineBankAccountInfo) = with(llBank) {
            tag = state
            // The card background depends only on the row position. It is applied on the main
            // thread, and the subscription ends with llBank's lifecycle.
            toObservable(BankCardBackgroundManager.getFromName(position))
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(llBank)
                .subscribe {
                    llBank.background = it
                }
            val bank = state.bankInfo
            // The icon URL falls back from bankIcon to bankSimpleIcon, then to an empty string.
            ImageRequest.asBitmap(imgIcon)
                .load(bank.bankIcon ?: bank.bankSimpleIcon ?: "")
                .async(dp(44), dp(44), ImageOptions.async())
                .placeholder(ImageHelper.placeholder())
                .filter()
                .discardFrame(-1, dp(7f))
                .into(imgIcon)
            // Prefers the short bank name and falls back to the full name.
            labBankName.text = bank.bankShortName ?: bank.bankFullName ?: ""
            labOwner.text = state.accountOwner ?: ""
            // 卡号按4位分组，除最后一组外都用圆点遮挡
            val accountNo = state.accountNo
            // l is the size of an incomplete trailing group, and length is the number of full
            // four-character groups.
            val l = accountNo.length % 4
            val length = accountNo.length / 4
            // Masks every full group except the one kept visible. With 16 characters, l is 0 and
            // length is 4, so 3 groups are masked and the last four show. With 18 characters, 4
            // groups are masked and the last two show. With an empty number, -1 is clamped to 0.
            val countHold = (length - if (l == 0) 1 else 0).coerceAtLeast(0)
            val arrayOfNulls = arrayOfNulls<String>(countHold)
            for (i in 0 until countHold) {
                arrayOfNulls[i] = "•".repeat(4)
            }
            // Everything after the masked groups stays readable, which is four characters when the
            // length divides by four and the l remainder characters otherwise.
            val last = accountNo.substring(countHold * 4)
            // The masked groups and the visible tail are joined with single spaces.
            labBankNo.text = arrayOfNulls.plus(last).joinToString(" ")
        }
    }
}

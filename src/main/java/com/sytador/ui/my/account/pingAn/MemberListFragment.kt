/*
 * Shows a member account list screen for one bank service. It fetches the list through the shared
 * network store, and it keeps the rows and the empty-state block in sync through the memberList
 * LiveData. createView builds the frame of a placeholder block plus a swipe-to-refresh area. On
 * first visibility the fragment subscribes to responses, then dispatches the list request, and
 * each completion stops the refresh spinner. Each row view binds one MemberInfo: it shows or masks
 * the amount, and it routes the name, cash-in and cash-out clicks through the parent navigation
 * task.
 */
package com.sytador.ui.my.account.pingAn

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.android.text.TextSpan
import com.fenlenor.android.widget.styledText
import com.fenlenor.dataBinding.DataBinder
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.image.DrawableStateList
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.createBitmapDrawable
import com.fenlenor.image.createStateListDrawable
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.route.MemberCashInRoute
import com.fenlenor.route.MemberCashOutRoute
import com.fenlenor.route.MemberDetailRoute
import com.fenlenor.ui.StateView
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.buttonBackground
import com.sytador.helper.centerTextView
import com.sytador.helper.contentText
import com.sytador.helper.dp
import com.sytador.helper.formatAmount
import com.sytador.helper.labelText
import com.sytador.helper.sectionTitle
import com.sytador.helper.updateValue
import com.sytador.layout.activityLayout
import com.sytador.protobuf.payment.PingAnMemberList
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import com.sytador.store.observeResponse
import com.sytador.widget.RefreshImageView
import org.jetbrains.anko.custom.ankoView
import com.sytador.widget.divider
import com.sytador.widget.pingAnMemberInfoRefreshView
import com.sytador.widget.stateLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class MemberListFragment : BaseFragment() {
    /**
     * Resolved from the parent navigation on first use, so it is only touched once a click handler
     * runs, by which time the fragment is attached.
     */
    internal val fragmentNav: FragmentTask by lazy {
        NavManager.findParentNav(this)
    }

    /**
     * Assigned in createView; the network subscriptions write isRefreshing on it, so they must not
     * fire before the view is created.
     */
    internal lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Holds the stateLayout view built in createView.
     */
    internal lateinit var stateView: StateView

    /**
     * Single source for the placeholder's visibility and for amount toggling; its value is null
     * until something publishes a list.
     */
    internal val memberList = MutableLiveData<List<MemberInfo>>()

    /**
     * Placeholder block shown in place of member rows; it hides itself once the list has members.
     */
    internal fun ViewManager.createNoCorporateMemberInfo(): View = verticalLayout {
        layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
        setBackgroundColor(Color.WHITE)
        sectionTitle("企业存管账户").lparams(wrapContent, wrapContent) {
            verticalMargin = 11.dp
            horizontalMargin = 15.dp
        }
        divider(false).lparams(wrapContent, wrapContent) {
            horizontalMargin = 15.dp
        }
        contentText(NoCorporateMemberInfoStyler(this@MemberListFragment)).lparams(wrapContent, wrapContent) {
            horizontalMargin = 15.dp
            verticalMargin = 11.dp
        }
        // Null and empty lists are treated alike, so the block stays visible both before the first
        // load and when the list is empty.
        memberList.observe(this@MemberListFragment, Observer { list ->
            visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
    }

    /**
     * Builds one reusable row; the views are created once here, and the binder below fills them
     * for whichever member is bound.
     */
    internal fun createMemberInfoView(ui: AnkoContext<Context>): View = ui.verticalLayout {
        layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
        setBackgroundColor(Color.WHITE)
        verticalPadding = 11.dp
        horizontalPadding = 15.dp
        val txtName = contentText {
            TextStyle(this)
            TxtNameStyler(this)
        }.lparams(matchParent, wrapContent)
        divider(false).lparams(wrapContent, wrapContent) {
            topMargin = 12.dp
        }
        // These are nullable locals because they are assigned inside nested builder lambdas and
        // read later in onBind.
        var balanceTipIcon: ImageView? = null
        var amountView: TextView? = null
        var rechargeBtn: Button? = null
        var cashBtn: Button? = null
        linearLayout {
            gravity = Gravity.CENTER_VERTICAL

            verticalLayout {
                linearLayout {
                    gravity = Gravity.CENTER_VERTICAL

                    labelText("可用余额(元)") {
                    }
                    balanceTipIcon = imageView {
                        // The state list draws the open-eye image by default and the closed-eye
                        // image when selected, so isSelected alone switches the icon.
                        setImageDrawable(createStateListDrawable(ImageBinder(this@imageView)))
                    }.lparams(16.dp, 16.dp) {
                        leftMargin = 8.dp
                    }
                }

                linearLayout {
                    gravity = Gravity.CENTER_VERTICAL

                    amountView = contentText {
                        textSize = Constants.TextSize.body
                        post {
                            // After the first layout pass, the measured width becomes the minimum
                            // width, so a shorter later text such as the mask does not shrink the
                            // view.
                            minWidth = width
                        }
                    }
                    // Each bind hands the bound member's ID to the refresh view through the
                    // setMemberID callback that pingAnMemberInfoRefreshView provides.
                    ankoView(::RefreshImageView, 0, pingAnMemberInfoRefreshView { setMemberID ->
                        DataBinder(this, MemberInfo::class.java, null).onBind { MemberIdBinder(setMemberID)(this, it) }
                    }).lparams(wrapContent, wrapContent) {
                        leftMargin = 8.dp
                    }
                }
            }.lparams(0, wrapContent) {
                weight = 1F
            }

            verticalLayout {
                cashBtn = button("提现") {
                    background = buttonBackground(Constants.Color.theme)

                    setTextColor(Constants.Color.theme)

                    textSize = Constants.TextSize.normal
                }.lparams(76.dp, 28.dp)

                rechargeBtn = button("充值") {
                    background = buttonBackground()

                    setTextColor(Constants.Color.buttonText)

                    textSize = Constants.TextSize.normal
                }.lparams(76.dp, 28.dp) {
                    topMargin = 8.dp
                }
            }
        }.lparams(matchParent, wrapContent) {
            topMargin = 11.dp
        }
        // Each bind sets the texts and replaces the click listeners, so the icon always toggles the
        // member currently bound to this view.
        DataBinder(this, MemberInfo::class.java, null).onBind { info ->
            txtName.text = info.name
            // With displayAmount false the real value is never formatted, and a fixed four-star
            // mask is shown instead.
            amountView?.text = if (info.displayAmount) formatAmount(info.normalAmount) else "****"
            // Selected means hidden, so the closed-eye image shows while the amount is masked.
            balanceTipIcon?.isSelected = !info.displayAmount

            balanceTipIcon?.setOnClickListener {
                changeAmountDisplayState(info.memberID)
            }

            txtName.setOnClickListener {
                // builds the member detail page url from the route's arguments
                val arguments = MemberDetailRoute.create(info.personal, info.memberID).target.arguments
                // Capacity 2 matches the two query parameters appended below.
                val params = ArrayList<String>(2)
                // The lookup fails loudly if the route did not store personal as a Boolean or left
                // memberID unset; the message is the exception text.
                val personal = arguments.get("personal") as? Boolean
                        ?: throw IllegalArgumentException("未设置必需参数 personal")
                params.add("personal=" + if (personal) "T" else "F")
                val memberID = arguments.getString("memberID")
                        ?: throw IllegalArgumentException("未设置必需参数 memberID")
                // Uri.encode escapes reserved characters, so a memberID of "a b" becomes "a%20b".
                // For personal = true the result is
                // "user/account/pingAn/member/detail?personal=T&memberID=a%20b".
                params.add("memberID=" + Uri.encode(memberID))
                FragmentTask.navigateToName(fragmentNav, params.joinToString("&", "user/account/pingAn/member/detail?"))
            }

            rechargeBtn?.setOnClickListener {
                // Cash-in and cash-out take (memberID, personal), while the detail route above
                // takes (personal, memberID); the argument order differs between these routes.
                FragmentTask.navigateToName(fragmentNav, MemberCashInRoute.create(info.memberID, info.personal).url())
            }
            cashBtn?.setOnClickListener {
                FragmentTask.navigateToName(fragmentNav, MemberCashOutRoute.create(info.memberID, info.personal).url())
            }
        }
    }

    /**
     * Tappable full-width row with a 16dp image loaded onto it; what a tap does is left to
     * NewPersonalMemberClickListener.
     */
    internal fun _LinearLayout.createNewPersonalMember(): View = centerTextView {
        gravity = Gravity.CENTER

        layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)

        text = "个人开户"

        textSize = Constants.TextSize.normal

        setTextColor(Constants.Color.textPrimary)

        verticalPadding = 21.dp

        setBackgroundColor(Color.WHITE)

        ImageLoaders.create(this).resource(R.drawable.depository_balance_instructions).scale(16.dp, 16.dp).into(this)

        compoundDrawablePadding = 8.dp

        setOnClickListener(NewPersonalMemberClickListener(this, this@MemberListFragment))
    }

    /**
     * Adds a styled heading and then a fixed 327x64dp flow image, centered horizontally, to the
     * receiving layout.
     */
    internal fun _LinearLayout.createHandleFlow() {
        styledText(HandleFlowSetup).lparams(wrapContent, wrapContent) {
            verticalMargin = 13.dp

            leftMargin = 15.dp
        }

        imageView {
            scaleType = ImageView.ScaleType.FIT_CENTER

            setImageResource(R.drawable.depository_account_handle_flow)
        }.lparams(327.dp, 64.dp) {
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    // Toggles whether the amount of the member with the given ID is shown.
    private fun changeAmountDisplayState(memberID: String) {
        // A null list means there is nothing to toggle, so the call is a no-op. Otherwise a new
        // list is built, and every entry with a matching ID is copied with the flag flipped, so
        // duplicate IDs all flip together.
        memberList.value?.also { memberInfo ->
            memberList.updateValue(memberInfo.map {
                when {
                    it.memberID == memberID -> {
                        it.copy(displayAmount = !it.displayAmount)
                    }
                    else -> {
                        it
                    }
                }
            })
        }
    }

    /**
     * The placeholder sits above the refresh area, so it takes space only while its observer
     * leaves it visible.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View = with(requireContext()) {
        verticalLayout {
            setBackgroundColor(Color.WHITE)

            activityLayout {
                createNoCorporateMemberInfo()
            }

            swipeRefreshLayout {
                refreshLayout = this

                // A pull gesture re-dispatches the same request; the spinner is cleared by the
                // subscriptions in observeMemberList and loadMemberList.
                setOnRefreshListener {
                    loadMemberList()
                }

                // The lambda passed to stateLayout also calls loadMemberList, so that view can
                // trigger a reload too.
                stateView = stateLayout {
                    loadMemberList()
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)

        // This runs only on the first visible pass. Subscribing before the dispatch lets the first
        // request's response pass through that subscription; later reloads come from the refresh
        // gesture or the state view.
        if (isFirstVisible) {
            observeMemberList()

            loadMemberList()
        }
    }

    private fun observeMemberList() {
        // Responses arriving while the fragment is not added are dropped. Consecutive equal
        // responses collapse into one, and the subscription ends with the fragment's lifecycle.
        NetworkStore.get().observeResponse()
                .filter { isAdded }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribe {
                    refreshLayout.isRefreshing = false
                }
    }

    internal fun loadMemberList() {
        val adapter = PingAnMemberList.ADAPTER
        // The adapter tells the store how to decode the reply for this request key.
        NetworkStore.get().dispatch(NetworkAction.RequestAction("payment.pingAnBank.memberList", null, adapter, false))

        // The key must match the one dispatched above. Each call adds its own lifecycle-bound
        // subscription, so repeated refreshes stack listeners until the lifecycle ends them.
        fetchFinishObserve("payment.pingAnBank.memberList")
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribe {
                    refreshLayout.isRefreshing = false
                }
    }

    /**
     * Stateless span setup, so a single object serves every call.
     */
    private object HandleFlowSetup : (TextSpan) -> Unit {

        override fun invoke(span: TextSpan) {
            span.textSize(Constants.TextSize.body)
            span.textColor(Constants.Color.primary)
            span.text("操作流程")
        }
    }

    /**
     * Applied before TxtNameStyler in the name view's builder, so TxtNameStyler can override these
     * defaults.
     */
    private object TextStyle : (TextView) -> Unit {
        override fun invoke(txt: TextView) {
            txt.setTextColor(Constants.Color.text)
            txt.textSize = Constants.TextSize.body
        }
    }

    /**
     * The drawables are created through the icon's own resources each time the state list asks for
     * them.
     */
    private class ImageBinder(private val imgAmountDisplayState: ImageView) : (DrawableStateList) -> Unit {
        override fun invoke(b: DrawableStateList) {
            b.addDefault { createBitmapDrawable(imgAmountDisplayState.resources, R.drawable.ic_eye_open) }
            b.addSelected { createBitmapDrawable(imgAmountDisplayState.resources, R.drawable.ic_eye_close) }
        }
    }

    /**
     * Adapts the refresh view's ID setter to the binder signature and ignores the view argument.
     */
    private class MemberIdBinder(val setMemberID: (String) -> Unit) : (RefreshImageView, MemberInfo) -> Unit {
        override fun invoke(view: RefreshImageView, model: MemberInfo) {
            setMemberID(model.memberID)
        }
    }

    /**
     * The data class copy() is what the amount toggle uses; normalAmount is passed unformatted to
     * formatAmount, and displayAmount decides between that and the mask.
     */
    data class MemberInfo(val personal: Boolean, val memberID: String, val name: String, val normalAmount: Long, val displayAmount: Boolean)
}

/*
 * Lets the user choose the account that receives a payment, for one channel: "CPCN" lists bank
 * cards and "PINGAN" lists members. onNewArguments requires a channel argument. createView then
 * builds a title bar and a RecyclerView whose item factory and data source are both picked by that
 * channel. The first time the fragment becomes visible, the matching load method sends a request
 * and streams store state into mBankCardList or mPingAnMemberList. The last-used account is
 * marked, tapping a row dispatches SelectBankCard and leaves the screen, and a failed load shows a
 * toast and goes back.
 */
package com.sytador.ui.my.account

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.args.ArgsHelper
import com.fenlenor.dataBinding.DataBinding
import com.fenlenor.extensions.dp
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.rx.life.bind
import com.fenlenor.ui.adapterView.recyclerview.RecyclerAdapter
import com.fenlenor.ui.adapterView.recyclerview.RecyclerViewHelper
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.AmountFormatter
import com.sytador.helper.ToastHelper
import com.sytador.layout.titleBar
import com.sytador.protobuf.payment.PingAnMemberInfo
import com.sytador.protobuf.payment.PingAnMemberList
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.SelectBankCard
import com.sytador.store.fetchFinishObserve
import com.sytador.ui.my.account.bankCard.BankCardInfo
import com.sytador.ui.my.account.bankCard.BankCardRightType
import com.sytador.ui.my.account.bankCard.BankCardSimpleView
import com.sytador.ui.my.account.bankCard.BankCardViews
import com.sytador.ui.my.account.bankCard.BaseBankCardFragment
import com.sytador.widget.DividerHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class AccountChooseFragment : BaseBankCardFragment() {
    /**
     * Lazy, so the parent navigator is looked up only on first use (a row tap or a failed load),
     * after the fragment is attached.
     */
    val parentNav: FragmentTask by lazy { NavManager.findParentNav(this) }
    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        // Null arguments become Bundle.EMPTY so parse always gets a bundle; a missing channel then
        // fails on the next line instead of here.
        val arguments = ArgsHelper.parse(args ?: Bundle.EMPTY)

        val channel = arguments.bundle.getString("channel") ?: throw NullPointerException("必要参数 channel 未赋值")
        // getBoolean yields false when the key is absent, so a missing flag selects the
        // public-account variant.
        val personal = arguments.bundle.getBoolean("personal")
        // No preselected card is passed; the selection mark comes from getLastUseID instead.
        val bankCard = ""

        initAccount(channel, personal, bankCard)
    }

    /**
     * Only the list matching the channel is ever filled; createView binds the RecyclerView to just
     * that one.
     */
    val mBankCardList = MutableLiveData<List<BankCardInfo>>()
    val mPingAnMemberList = MutableLiveData<List<PingAnMemberInfo>>()

    /**
     * Example: channel "PINGAN" with personal false returns account.lastUsedPingAnPublicID; any
     * channel other than the two known ones yields an empty string.
     */
    fun getLastUseID(): String {
        val account = NetworkStore.get().state.account
        return when (channel) {
            "CPCN" -> if (personal) account.lastUsedCpcnPersonalID else account.lastUsedCpcnPublicID
            "PINGAN" -> if (personal) account.lastUsedPingAnPersonalID else account.lastUsedPingAnPublicID
            else -> ""
        }
    }

    fun createBankCardView(ui: AnkoContext<Context>): BankCardSimpleView {
        return BankCardViews.create(ui) {
            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
            val dataBinding = DataBinding(this, BankCardInfo::class.java, null)
            // Each bound BankCardInfo refreshes the view and replaces its click listener, so a
            // recycled row always dispatches the id of the card it currently shows.
            dataBinding.bind { observe { invoke { view, info ->
                view.setBankCardInfo(info)
                view.setOnClickListener {
                    // Uses the fragment's own channel and personal flag, unlike the member rows,
                    // which take the flag from the member.
                    NetworkStore.get().dispatch(SelectBankCard(channel, personal, true, info.id))
                    parentNav.back()
                }
            } } }
        }
    }

    fun createPingAnMemberView(ui: AnkoContext<Context>): LinearLayout {
        lateinit var txtName: TextView
        lateinit var txtAmount: TextView
        return ui.linearLayout {
            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.WHITE)
            verticalPadding = dp(16)
            leftPadding = dp(35)
            rightPadding = dp(15)

            verticalLayout {
                txtName = ToastHelper.text(this) { textSize = Constants.TextSize.normal }
                txtAmount = ToastHelper.text(this) {
                    textSize = Constants.TextSize.normal
                    setTextColor(Constants.Color.textSecondary)
                }.apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = dp(6)
                    }
                }
            }.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Zero width with weight 1 lets the text column take all spare room, pushing the
                // check icon to the right edge.
                weight = 1f
                rightMargin = dp(15)
            }

            val imgChoose = imageView {
                // Starts hidden; the binding below shows it only for the last-used member.
                visibility = View.GONE
                setImageResource(R.drawable.ic_selected_orange_small)
            }
            imgChoose.layoutParams = LinearLayout.LayoutParams(dp(18), dp(14))

            val dataBinding = DataBinding(this, PingAnMemberInfo::class.java, null)
            dataBinding.bind { observe { invoke { layout, info ->
                txtName.text = info.memberName
                txtAmount.text = "剩余${AmountFormatter.format(info.memberBalance.normalAmount, false, false, 3)}元"

                // getLastUseID is re-read on every bind, so the mark reflects the store at the
                // moment the row is bound.
                imgChoose.visibility = if (info.memberId == getLastUseID()) View.VISIBLE else View.GONE

                layout.setOnClickListener {
                    // The personal flag comes from the member's own type, not from the fragment's
                    // flag, and navigation goes through the activity's back handling rather than
                    // parentNav.
                    NetworkStore.get().dispatch(SelectBankCard("PINGAN", info.memberType == PingAnMemberInfo.MemberType.Personal, false, info.memberId))
                    requireActivity().onBackPressed()
                }
            } } }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return requireContext().verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColor(Constants.Color.background)

            titleBar {
                it.title = if (personal) "选择收款私户" else "选择收款公户"
                it.enableGoBack { requireActivity().onBackPressed() }
            }

            DividerHelper.divider(this, true)

            // An unknown channel fails here, while the view is built, before any item factory or
            // load runs.
            val data: LiveData<out List<Any>> = when (channel) {
                "CPCN" -> mBankCardList
                "PINGAN" -> mPingAnMemberList
                else -> throw IllegalArgumentException("支付渠道错误：$channel")
            }

            recyclerView {
                val manager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    // layout errors caused by inconsistent item updates are ignored
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                        }
                    }
                }
                // Detached children are handed to the recycler, so their views can be reused when
                // the list is attached again.
                manager.recycleChildrenOnDetach = true
                layoutManager = manager

                adapter = RecyclerAdapter<Any> { _, _ -> throw NotImplementedError() }

                // With no item animator, list updates show without change animations.
                itemAnimator = null
                overScrollMode = View.OVER_SCROLL_NEVER

                RecyclerViewHelper.setup(this) {
                    itemSpace = Constants.Size.space
                }

                // The item factory mirrors the data choice above, so each row type matches the
                // objects in the bound list.
                RecyclerViewHelper.itemView(this) { itemUI, _ ->
                    when (channel) {
                        "CPCN" -> createBankCardView(itemUI)
                        "PINGAN" -> createPingAnMemberView(itemUI)
                        else -> throw IllegalArgumentException("支付渠道错误：$channel")
                    }
                }

                // Every emission of the chosen LiveData rebinds the RecyclerView's items through
                // RecyclerViewHelper.
                DataBinding(this, data.javaClass, data).bind { observe { RecyclerViewHelper.bindItems(this) } }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)

        // Loads only on the first visibility; later visits keep the existing subscriptions, which
        // go on pushing store updates into the list.
        if (!isFirstVisible) return

        // An unknown channel starts no load, though createView would already have thrown for it.
        when (channel) {
            "CPCN" -> loadZhongJinBankCardList()
            "PINGAN" -> loadPingAnMemberList()
        }
    }

    private fun loadZhongJinBankCardList() {
        // The request result is watched only for failure; the list itself arrives through
        // observeBankCardList below.
        loadBankCardList()
            .bind(this)
            .subscribe {
                // state 3: the request failed
                if (it.state == 3) {
                    ToastHelper.show(it.result.value as? Throwable, "获取账户信息失败，请稍后重试")
                    parentNav.back()
                }
            }

        observeBankCardList(true)
            .map { data ->
                val currentSelectID = getLastUseID()
                // Every card gets the SELECTED right-hand style, and only the card whose id equals
                // the last-used ID has selected set to true.
                data.map { info ->
                    info.copy(rightType = BankCardRightType.SELECTED, selected = currentSelectID == info.id)
                }
            }
            .bind(this)
            .subscribe { data ->
                ToastHelper.setValue(mBankCardList, data)
            }
    }

    private fun loadPingAnMemberList() {
        // The request key here must match the one passed to fetchFinishObserve below, or the
        // failure handler never fires.
        NetworkStore.get().dispatch(NetworkAction.RequestAction("payment.pingAnBank.memberList", null, PingAnMemberList.ADAPTER, false))

        // Results are moved to the main thread because the failure path shows a toast and
        // navigates.
        fetchFinishObserve("payment.pingAnBank.memberList")
            .observeOn(AndroidSchedulers.mainThread())
            .bind(this)
            .subscribe {
                // state 3: the request failed
                if (it.state == 3) {
                    ToastHelper.show(it.result.value as? Throwable, "获取账户信息失败，请稍后重试")
                    parentNav.back()
                }
            }

        // distinctUntilChanged stops unrelated store changes from re-posting an equal list to
        // mPingAnMemberList.
        NetworkStore.get().observeState()
            .map { state ->
                if (personal) {
                    state.account.run {
                        // Example: IDs [a, b, c] with only a and c in pingAnMemberInfoByID give
                        // [info a, info c]; IDs with no entry are dropped and the order is kept.
                        pingAnPersonalMemberInfoIDList.mapNotNull { pingAnMemberInfoByID[it] }
                    }
                }
                else state.account.pingAnPublicMemberList
            }
            .distinctUntilChanged()
            .bind(this)
            .subscribe { data ->
                ToastHelper.setValue(mPingAnMemberList, data)
            }
    }
}

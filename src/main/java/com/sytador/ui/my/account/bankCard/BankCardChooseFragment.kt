/*
 * Lets the user pick one bank card with status Passed for a payment channel and records the choice
 * in the global store. onNewArguments sets channel, personal and memberID through initAccount. On
 * the first visibility change, the card stream is filtered, one card is marked as selected, and
 * the result is posted to bankCardList. Every later visible change requests a reload. The recycler
 * view renders bankCardList. Tapping a card dispatches a BankCardChoose action and goes back,
 * while the header's right icon opens the add-card page with the same three values.
 */
package com.sytador.ui.my.account.bankCard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.args.BankCardAddArgs
import com.fenlenor.args.BankCardChooseArgs
import com.fenlenor.dataBinding.DataBinder
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.rx.life.with
import com.fenlenor.ui.adapterView.recyclerview.ItemAdapter
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.decorationHelper
import com.fenlenor.ui.adapterView.recyclerview.onCreateItemView
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.toast
import com.sytador.helper.toast_apiCall_catch
import com.sytador.layout.ActivityLayout
import com.sytador.protobuf.payment.CorporateAccount
import com.sytador.store.NetworkStore
import com.sytador.widget.DividerHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView

class BankCardChooseFragment : BaseBankCardFragment() {
    /**
     * Looked up on first access, so the parent navigator is only resolved when the add-card icon
     * is tapped.
     */
    val parentNav by lazy { NavManager.findParentNav(this) }
    /**
     * The list the recycler view shows; it is written with postValue because the mapping below
     * runs on a computation thread.
     */
    val bankCardList = MutableLiveData<List<BankCardInfo>>()

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // The mapping subscription is made only on the first visibility, so repeated show/hide
        // cycles do not stack subscriptions.
        if (isFirstVisible) {
            observeBankCardList(true)
                    .map{
                        // Only cards with status Passed are listed; any other status is dropped
                        // before the selection is worked out.
                        val list = it.filter{it.status == CorporateAccount.CorporateAccountStatus.Passed}
                        val list_id = list.map { it.id }
                        val account = NetworkStore.get().state.account
                        // Reads the card id stored in the account for this channel and for
                        // personal or corporate use. Any channel other than the two handled
                        // strings throws, which ends the stream with an error.
                        val null_ = if(channel == "PINGAN") {
                            if(personal) account.pinganPersonalBankCardId(memberID) else account.pinganCorporateBankCardId(memberID)
                        } else if (channel == "CPCN") {
                            if(personal) account.cpcnPersonalBankCardId() else account.cpcnCorporateBankCardId()
                        } else throw IllegalArgumentException("支付渠道错误:$channel")
                        // Selection falls back in order: the stored id if it is still listed, else
                        // the first listed card, else an empty string. For example, with ids [a,
                        // b] and stored id b, b is chosen; with stored id c, a is chosen; with no
                        // cards, nothing is selected.
                        var selected_id = if(list_id.contains(null_)) null_ else null
                        selected_id = selected_id ?: list_id.firstOrNull()
                        selected_id = selected_id ?: ""
                        // Each item gets rightType SELECTED, and only the card whose id matches
                        // selected_id has selected set to true.
                        list.map{ info -> info.copy(
                                rightType = BankCardRightType.SELECTED,
                                selected = info.id == selected_id
                        )}
                    }
                    .subscribeOn(Schedulers.computation())
                    .with(this)
                    .subscribe {
                        bankCardList.postValue(it)
                    }
        }

        if (visible) {
            // A reload is requested every time the fragment becomes visible. Results are observed
            // on the main thread so the failure toast can be shown.
            loadBankCardList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .with(this)
                    .subscribe {
                        // status 3 marks a failed request
                        if (it.status == 3) {
                            // The payload is passed as a Throwable only when it is one; otherwise
                            // null is passed along with the fixed message.
                            toast_apiCall_catch(it.payload.get() as? Throwable, "银行卡列表获取失败")
                        }
                    }
        }
    }

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)

        // A null bundle is treated as empty. A missing channel then throws, personal defaults to
        // true, and memberID defaults to an empty string.
        val arguments = BankCardChooseArgs.of(args ?: Bundle.EMPTY)
        initAccount(
                arguments.bundle.getString("channel") ?: throw NullPointerException("必要参数 channel 未赋值"),
                arguments.bundle.getBoolean("personal", true),
                arguments.bundle.getString("memberID", "")
        )
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
            requireContext().linearLayout {
                lparams(matchParent, matchParent)
                backgroundColor = Constants.Color.pageBackground

                ActivityLayout {
                    setTitle("选择银行卡")
                    enableGoBack { requireActivity().onBackPressed() }
                    // The add-card page receives the same channel, personal and memberID that this
                    // chooser was opened with.
                    imgRight(R.drawable.icon_rightimg,16,16) { parentNav.newFragment(
                            BankCardAddArgs.channel(channel).personal(personal).memberID(memberID).build()
                    ) }
                }

                DividerHelper(true)

                val data: LiveData<out Collection<BankCardInfo>> = bankCardList
                recyclerView {
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                            // layout exceptions are swallowed instead of crashing
                            try {
                                super.onLayoutChildren(recycler, state)
                            } catch (e: Exception) {
                            }
                        }
                    }.apply { recycleChildrenOnDetach = true }
                    // item views are supplied by onCreateItemView below
                    adapter = ItemAdapter { _: AnkoContext<Context>, _: Class<BankCardInfo> -> TODO() }
                    itemAnimator = null
                    overScrollMode = View.OVER_SCROLL_NEVER
                    decorationHelper { space = Constants.Size.itemSpacing }
                    // Every item type gets a BankCardSimpleView, whatever class is requested.
                    onCreateItemView { ankoContext: AnkoContext<Context>, _: Class<*> -> createBankCardView(ankoContext) }

                    // Connects the recycler to bankCardList so that bindItems runs from the
                    // observe block on this data.
                    DataBinder(this, data.javaClass, data).bind {
                        observe {
                            bindItems()
                        }
                    }
                }
            }

    fun createBankCardView(ankoContext: AnkoContext<Context>): BankCardSimpleView =
            ankoContext.bankCardSimpleView {
                layoutParams = LinearLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Each row binds a BankCardInfo with no initial value; render fills the view and
                // sets its click handler for that card.
                DataBinder(this, BankCardInfo::class.java, null).bind {
                    observe {
                        render { view, info ->
                            view.setBankCardInfo(info)
                            view.setOnClickListener {
                                // The dispatched action carries the channel, the personal flag,
                                // the literal true and the tapped card's id.
                                NetworkStore.get().dispatch(
                                        com.sytador.store.BankCardChoose(
                                                channel,
                                                personal,
                                                true,
                                                info.id
                                        )
                                )
                                // Closes the chooser right after the choice is dispatched,
                                // returning to the previous page.
                                requireActivity().onBackPressed()
                            }
                        }
                    }
                }
            }
}

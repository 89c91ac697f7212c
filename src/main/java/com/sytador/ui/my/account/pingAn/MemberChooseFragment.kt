/*
 * Shows a list of PingAn member accounts from the app store, marks the one chosen last, and
 * records a new choice. The first time the fragment becomes visible it shows a loading state,
 * subscribes to the store's member list and dispatches a network request for that list. Each
 * distinct list goes into a LiveData, which the RecyclerView's data binder observes, and the state
 * view switches between empty and content. A failed fetch shows an error toast and leaves the
 * screen, and tapping a row dispatches a ChooseAccountAction and goes back. createView must run
 * before onVisibilityChanged, because stateView is assigned there.
 */
package com.sytador.ui.my.account.pingAn

import android.content.Context
import android.graphics.Color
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
import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.android.fragment.FragmentRouter
import com.fenlenor.android.fragment.navigate
import com.fenlenor.dataBinding.DataBinder
import com.fenlenor.extensions.catchErrors
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.rx.life.subscribeBy
import com.fenlenor.ui.StateView
import com.fenlenor.ui.adapterView.recyclerview.ItemAdapter
import com.fenlenor.ui.adapterView.recyclerview.bindAdapter
import com.fenlenor.ui.adapterView.recyclerview.itemDecoration
import com.fenlenor.ui.adapterView.recyclerview.itemView
import com.sytador.Constants
import com.sytador.helper.dp
import com.sytador.helper.formatAmount
import com.sytador.helper.label
import com.sytador.helper.toastError
import com.sytador.helper.updateValue
import com.sytador.layout.titleBar
import com.sytador.protobuf.payment.PingAnMemberInfo
import com.sytador.protobuf.payment.PingAnMemberList
import com.sytador.store.ChooseAccountAction
import com.sytador.store.NetworkAction
import com.sytador.store.appStore
import com.sytador.store.fetchFinishObserve
import com.sytador.widget.stateLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class MemberChooseFragment : BaseFragment() {

    /**
     * Assigned in createView. Both observeMemberList and onVisibilityChanged use it, so they
     * depend on the view being built first.
     */
    private lateinit var stateView: StateView
    /**
     * Read from the store once, on first access. Rows compare against this snapshot, so a choice
     * dispatched later in this fragment's life does not move the check mark.
     */
    private val lastChooseMemberID: String
            by lazy { appStore.state.account.lastPingAnMemberId }

    /**
     * Only dispatches the request and watches for its completion. The list itself arrives through
     * store state and is handled by observeMemberList.
     */
    private fun fetchMemberList() {
        appStore.dispatch(
                NetworkAction.RequestAction("payment.pingAnBank.memberList", null, PingAnMemberList.ADAPTER, false)
        )
        // The key must match the one dispatched above so that only this request's finish event is
        // seen. takeUntilLifecycle ends the watch together with the fragment.
        fetchFinishObserve("payment.pingAnBank.memberList")
                .catchErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy { event ->
                    // status 3 marks a failed request
                    if (event.status == 3) {
                        // The result need not be a Throwable. In that case the safe cast passes
                        // null and toastError gets only the fallback message.
                        val error = event.result.get()
                        toastError(
                                error as? Throwable, "平安见证宝见证子帐号获取失败，请稍后重试"
                        )
                        // Leaves the chooser, since there is nothing to pick from.
                        requireActivity().onBackPressed()
                    }
                }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return with(requireContext()) {
            verticalLayout {
                backgroundColor = Constants.Color.background
                layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
                titleBar {
                    it.title = "选择账户"
                    it.enableGoBack { requireActivity().onBackPressed() }
                    // The right-hand icon opens the member list route in the same fragment router.
                    it.imgRight(2131165312, 16, 16) {
                        FragmentRouter.of(this@MemberChooseFragment).navigate("user/account/pingAn/member/list")
                    }
                }
                stateView = stateLayout {
                    loadingMessage("见证子账号获取中，请稍候...")
                    emptyMessage("暂无见证子账号")
                    contentView {
                        // Refers to the LiveData declared near the end of the class. Binding it
                        // here lets the adapter be rebound each time observeMemberList posts a new
                        // list.
                        val data: LiveData<out Collection<PingAnMemberInfo>> = memberList
                        recyclerView {
                            // exceptions thrown while laying out children are swallowed
                            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                                    try {
                                        super.onLayoutChildren(recycler, state)
                                    } catch (e: Exception) {
                                    }
                                }
                            }.apply { recycleChildrenOnDetach = true }
                            // default item factory, replaced by itemView below
                            adapter = ItemAdapter<PingAnMemberInfo> { _, _ -> throw NotImplementedError() }
                            overScrollMode = View.OVER_SCROLL_NEVER
                            isVerticalScrollBarEnabled = false
                            itemDecoration { spacing = Constants.Size.itemSpacing }
                            // Each row is built by createMemberInfo, and that row's own DataBinder
                            // receives the PingAnMemberInfo for its position.
                            itemView { ui, _ -> createMemberInfo(ui) }
                            DataBinder(this, data.javaClass, data).bind {
                                observe { bindAdapter() }
                            }
                        }
                    }
                }.lparams(matchParent, matchParent)
            }
        }
    }

    /**
     * Builds one row. The name and remaining balance sit on the left and take the leftover width
     * through width 0 with weight 1. A check image on the right is visible only for the
     * last-chosen member.
     */
    private fun createMemberInfo(ui: AnkoContext<Context>): View {
        return ui.linearLayout {
            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
            gravity = Gravity.CENTER_VERTICAL
            backgroundColor = Color.WHITE
            verticalPadding = 16.dp
            leftPadding = 35.dp
            rightPadding = 15.dp
            lateinit var txtName: TextView
            lateinit var txtAmount: TextView
            verticalLayout {
                txtName = label { textSize = Constants.TextSize.normal }
                txtAmount = label {
                    textSize = Constants.TextSize.normal
                    setTextColor(Constants.Color.textSecondary)
                }.lparams { topMargin = 6.dp }
            }.lparams(width = 0) {
                weight = 1f
                rightMargin = 15.dp
            }
            val imgChoose = imageView {
                visibility = View.GONE
                setImageResource(2131165313)
            }.lparams(18.dp, 14.dp)
            // Bound with no initial value. onChanged runs on every item bind, so text, check
            // visibility and the click listener are all reset when a view is recycled.
            DataBinder(this, PingAnMemberInfo::class.java, null).bind {
                observe {
                    onChanged { layout, info ->
                        txtName.text = info.memberName
                        txtAmount.text = "剩余${info.memberBalance.normalAmount.formatAmount()}元"
                        // Compared against the snapshot ID. For example, with rows A and B and B
                        // chosen last, only row B shows the mark.
                        imgChoose.visibility = if (info.memberId != lastChooseMemberID) View.GONE else View.VISIBLE
                        layout.setOnClickListener {
                            // The second argument is true only for MemberType.Personal, so any
                            // other member type dispatches false.
                            appStore.dispatch(
                                    ChooseAccountAction(
                                            "PINGAN",
                                            info.memberType == PingAnMemberInfo.MemberType.Personal,
                                            false,
                                            info.memberId
                                    )
                            )
                            // The action is dispatched before the screen closes, so the store
                            // already holds the choice when the previous screen resumes.
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }
        }
    }

    /**
     * distinctUntilChanged skips store updates that leave the member list equal. The adapter and
     * state view therefore change only when the list itself changes.
     */
    private fun observeMemberList() {
        appStore.stateObservable()
                .map { it.account.pingAnMembers }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy { list ->
                    memberList.updateValue(list)
                    // An empty list emitted while the state view is loading and a fetch is still
                    // running keeps the spinner. Otherwise it switches to the empty message.
                    if (list.isEmpty()) {
                        // keep the loading state while the list is still being fetched
                        if (!stateView.isLoading() || !appStore.state.fetchState.isFetching())
                            stateView.showEmpty()
                    } else {
                        stateView.showContent()
                    }
                }
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when createView reads it.
     */
    private val memberList = MutableLiveData<List<PingAnMemberInfo>>()

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Runs only on the first visibility. Loading is shown first, and the observer subscribes
        // before the request is dispatched so that the resulting state change is not missed.
        if (isFirstVisible) {
            stateView.showLoading()
            observeMemberList()
            fetchMemberList()
        }
    }
}

/*
 * Builds the member list page content: a vertical layout with a RecyclerView of MemberInfo items
 * bound to the fragment's member list, and a bottom section with the fragment's own views, a
 * weighted spacer and a notice. The list gets one header view at slot 0 from
 * MemberListAdapterListener, and its item actions go to MemberListRefreshAction. The heights of
 * the page, the list and the bottom section are read on each pre-draw. When the list is taller
 * than the room left, MemberListHeightCalculator yields that room, and
 * MemberListContentLayoutSubscriber receives it on the main thread for the list's bindLife
 * lifetime.
 */
package com.sytador.ui.my.account.pingAn

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlenor.dataBinding.DataBinding
import com.fenlenor.extensions.dp
import com.fenlenor.rx.life.bindLife
import com.fenlenor.ui.adapterView.recyclerview.HeaderFooterAdapter
import com.fenlenor.ui.adapterView.recyclerview.HeaderFooterItem
import com.fenlenor.ui.adapterView.recyclerview.HeaderFooterPosition
import com.fenlenor.ui.adapterView.recyclerview.HeaderFooterPositionComparator
import com.fenlenor.ui.adapterView.recyclerview.ItemViewAdapter
import com.fenlenor.ui.adapterView.recyclerview.onItemAction
import com.fenlenor.ui.adapterView.recyclerview.setupItems
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import com.sytador.widget.BankCardAddView
import com.sytador.widget.DividerHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.space
import org.jetbrains.anko.verticalLayout
import com.sytador.helper.dp

/**
 * config is kept only to reach config.fragment, and this layout is passed on to the header and
 * action helpers.
 */
internal class MemberListContentLayout(val config: MemberListStateConfig) : (FrameLayout) -> LinearLayout {

    override fun invoke(layout: FrameLayout): LinearLayout {
        return layout.verticalLayout {
            val content = this
            setBackgroundColor(Constants.Color.pageBackground)
            DividerHelper.addDivider(this, true)
            val memberList = config.fragment.memberList
            val rvMemberList = recyclerView {
                val recyclerView = this
                val matchParentWidth = true
                // New rows get full-width, wrap-content layout params while matchParentWidth is
                // true, so item rows fill the list's width.
                val layoutManager = object : LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false) {
                    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
                            if (matchParentWidth) RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            else super.generateDefaultLayoutParams()
                }
                // The layout manager recycles its child views when the RecyclerView is detached
                // from the window.
                layoutManager.setRecycleChildrenOnDetach(true)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = ItemViewAdapter<MemberListFragment.MemberInfo>(MemberListAdapterFactory)
                // With no item animator, list updates apply without change animations.
                recyclerView.itemAnimator = null
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                val adapter = recyclerView.adapter
                // Only a HeaderFooterAdapter takes matchParentWidth, and notifyDataSetChanged
                // makes existing rows pick up the new setting.
                if (adapter is HeaderFooterAdapter) {
                    adapter.matchParentWidth = matchParentWidth
                    adapter.notifyDataSetChanged()
                }
                recyclerView.setupItems(MemberListItemSetup)
                // The header view is built from this layout once here, then placed at header slot
                // 0 below.
                val headerView = MemberListAdapterListener(this@MemberListContentLayout)
                val headerAdapter = recyclerView.adapter
                if (headerAdapter is HeaderFooterAdapter) {
                    // Each pair holds a header slot index and a view inflated with a fresh
                    // AnkoContext on the list's context.
                    val headers = arrayOf(0 to headerView(AnkoContext.create(recyclerView.context)))
                    // skip views that are already added and header slots that are already taken
                    val newHeaders = headers.filter { header ->
                        headerAdapter.headerFooterItems.none {
                            it.view == header.second || (it.position.isHeader && it.position.index == header.first)
                        }
                    }
                    // Detaching a view from any old parent first avoids the
                    // child-already-has-a-parent error when the adapter attaches it. Each header
                    // gets its own view type from newViewType.
                    for ((index, view) in newHeaders) {
                        (view.parent as? ViewGroup)?.removeView(view)
                        headerAdapter.headerFooterItems.add(HeaderFooterItem(HeaderFooterPosition(true, index), view, headerAdapter.newViewType()))
                    }
                    // header positions go in front of the data items
                    val list = ArrayList(headerAdapter.differ.currentList)
                    // All HeaderFooterPosition entries are removed, and only the header positions
                    // are put back, sorted, at index 0. For example, [h0, a, b] with header 0
                    // becomes [h0, a, b] again, not [h0, h0, a, b].
                    list.removeAll { it is HeaderFooterPosition }
                    list.addAll(0, headerAdapter.headerFooterItems.filter { it.position.isHeader }.map { it.position }.sortedWith(HeaderFooterPositionComparator()))
                    // submitList lets the differ work out the changes against its current list.
                    headerAdapter.differ.submitList(list)
                }
                recyclerView.onItemAction(MemberListRefreshAction(this@MemberListContentLayout))
                // Binds this RecyclerView to the fragment's member list. MemberListBinder routes
                // every change to the adapter through MemberListBinderItem.
                DataBinding(this, memberList.javaClass, memberList).bind(MemberListBinder)
            }
            // This section sits under the list, and its measured height feeds the list height
            // calculation below.
            val bottomLayout = verticalLayout {
                DividerHelper.addDivider(this, true)
                // The fragment adds its own views into this section: the new-member view first,
                // then the handle flow.
                config.fragment.createNewPersonalMember(this)
                config.fragment.createHandleFlow(this)
                // A zero-height spacer with weight 1 takes any leftover height, so the notice
                // below sits at the section's end.
                space().lparams(width = matchParent, height = 0) {
                    weight = 1f
                }
                // theme 0 adds no theme wrapper around the notice view.
                ankoView({ BankCardAddView(it) }, theme = 0) {
                    gravity = Gravity.CENTER
                    text = "您的资金由平安银行资金存管系统全程监督"
                    setTextColor(Constants.Color.hintText)
                    textSize = Constants.TextSize.small
                }.lparams(width = matchParent) {
                    margin = 15.dp
                }
            }
            // Each height stream maps every pre-draw to the view's current height, keeps positive
            // values and drops repeats, so the calculation only reruns when a size really changes.
            val contentHeight = content.preDraws(AlwaysTrueCheckA)
                    .map { content.height }
                    .filter(MemberListPositiveFilterA)
                    .distinctUntilChanged()
            val listHeight = rvMemberList.preDraws(AlwaysTrueCheckB)
                    .map { rvMemberList.height }
                    .filter(MemberListPositiveFilterB)
                    .distinctUntilChanged()
            // combineLatest waits until all three streams have emitted. For example, content 1000,
            // bottom 300 and reserved 100 give 600 for a list of 800. A list of 500 gives 0, which
            // the positive filter drops.
            val bottomHeight = bottomLayout.preDraws { true }
                    .map { bottomLayout.height }
                    .filter { it > 0 }
                    .distinctUntilChanged()
            // combines the heights of the page, the list and the bottom part
            Observable.combineLatest(contentHeight, listHeight, bottomHeight, MemberListHeightCalculator)
                    .filter(MemberListPositiveFilterC)
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindLife(rvMemberList)
                    .subscribe(MemberListContentLayoutSubscriber(rvMemberList))
        }
    }
}

/*
 * Builds a brand picker inside a coordinator layout: a title, a wrapping grid of hot brands and a
 * grouped, scrolling list of all brands, each stacked under the one before it by a coordinator
 * behavior. The view model drives everything: hotBrand fills the title and grid, allBrand fills
 * the list, and topGroupName links the list to a group navigation view in both directions.
 * Scrolling the list writes the group of its first visible row into topGroupName. Setting
 * topGroupName from the navigation view built by setGroupChooseUI scrolls the list to that group's
 * first row.
 */
package com.sytador.layout

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.extensions.dipToPx
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.createColorDrawable
import com.fenlenor.option.findFirstOption
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.RecyclerViewAdapter
import com.fenlenor.ui.adapterView.recyclerview.addDividerDecoration
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.util.DeviceInfo
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.jalnenor.rxsupport.recyclerview.RxRecyclerView
import com.sytador.Constants
import com.sytador.helper.ScrollYBehavior
import com.sytador.helper.ScrollYDispatchRecyclerView
import com.sytador.helper.TopToBottomBehavior
import com.sytador.helper.createTextView
import com.sytador.helper.flexboxLayout
import com.sytador.helper.textView
import com.sytador.viewModel.BaseBrandChooseViewModel
import com.sytador.viewModel.TextIconItem
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.coordinatorlayout._CoordinatorLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7._RecyclerView
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import kotlin.math.roundToInt

/**
 * Holds no state of its own; all state lives in the passed view model and in the views each
 * function creates.
 */
object BrandChooseUI {
    /**
     * Adds three children to coordinatorLayout in this order: title, hot brand grid, list. Each
     * later child anchors on the one before it, so the grid sits under the title and the list
     * under the grid. The grid and the list both call whenClick with the tapped item.
     */
    fun setBrandUI(coordinatorLayout: _CoordinatorLayout, topView: View?, brandChooseVM: BaseBrandChooseViewModel, whenClick: (TextIconItem) -> Unit) {
        with(coordinatorLayout) {
            val titleBrand = textView("热门品牌") {
                setTextColor(Constants.Color.titleTextColor)
                verticalPadding = 7.dipToPx
                leftPadding = 15.dipToPx
                ViewModelBinding(this, brandChooseVM.javaClass, brandChooseVM).configureLiveData {
                    // The title is hidden while there are no hot brands
                    it.property(brandChooseVM::hotBrand) {
                        it.setConverter { list: List<TextIconItem> -> if (list.isEmpty()) View.GONE else View.VISIBLE }
                                .setSetter { view: TextView, visibility: Int -> view.visibility = visibility }
                    }
                }
            }.lparams(width = matchParent) {
                // With a topView the title anchors below it; without one it gets ScrollYBehavior
                // instead.
                behavior = if (topView != null) TopToBottomBehavior(topView) else ScrollYBehavior()
            }

            val hotBrandLayout = flexboxLayout {
                id = View.generateViewId()
                setBackgroundColor(Color.WHITE)
                bottomPadding = 12.dipToPx
                flexWrap = 1
                flexDirection = FlexDirection.ROW
                justifyContent = 0
                ViewModelBinding(this, brandChooseVM.javaClass, brandChooseVM).configureLiveData {
                    it.property(brandChooseVM::hotBrand) {
                        it.setSetter { layout: FlexboxLayout, list: List<TextIconItem> ->
                            layout.removeAllViews()
                            layout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                            // Five hot brands per row
                            val viewWidth = DeviceInfo.displayWidth() / 5
                            for (item in list) {
                                // The block configures the view that createTabView builds for this
                                // item, reached through this.
                                item.createTabView(layout) {
                                    val view = this
                                    view.layoutParams = FlexboxLayout.LayoutParams(viewWidth, wrapContent).apply {
                                        topMargin = 12.dipToPx
                                    }
                                    // Only TextView tabs get the drawable padding; other view
                                    // types keep only the width, margin and click listener.
                                    if (view is TextView) {
                                        view.compoundDrawablePadding = 8.dipToPx
                                    }
                                    view.setOnClickListener { whenClick(item) }
                                }
                            }
                            // Posted so it runs after the rebuilt grid has been measured. The
                            // coordinator then re-lays out the views that depend on the grid, such
                            // as the list below it.
                            layout.post {
                                coordinatorLayout.dispatchDependentViewsChanged(layout)
                                // The list is added later in this function, so it is a child by
                                // the time the posted block runs. If no RecyclerView child exists,
                                // nothing is attached.
                                val option = coordinatorLayout.children.findFirstOption { it is RecyclerView }
                                if (option.isDefined()) {
                                    val view = option.get()
                                    // This runs again on every hotBrand update, not just once.
                                    ScrollYDispatchRecyclerView.attachToChildren(layout, coordinatorLayout, view as RecyclerView)
                                }
                            }
                        }
                    }
                }
            }.lparams(width = matchParent) {
                behavior = TopToBottomBehavior(titleBrand)
            }

            recyclerView {
                // Errors thrown while laying out the children are ignored
                val linearManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                        }
                    }
                }
                // Rows return to the recycler pool when the list detaches from its window.
                linearManager.recycleChildrenOnDetach = true
                layoutManager = linearManager
                adapter = MultiTypeAdapter<TextIconItem> { _, _ -> TODO() }
                // With no item animator, rebinding allBrand swaps rows without change animations.
                itemAnimator = null
                overScrollMode = View.OVER_SCROLL_NEVER
                id = View.generateViewId()

                // The view type argument is ignored, so every row is the same full-width TextView.
                setViewCreator { ankoContext, _ ->
                    ankoContext.createTextView {
                        layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
                        setBackgroundColor(Color.WHITE)
                        textSize = Constants.TextSize.itemTextSize
                        horizontalPadding = 15.dipToPx
                        verticalPadding = 12.dipToPx
                        compoundDrawablePadding = 8.dipToPx
                        // No view model instance is passed here, so each row is bound to the
                        // TextIconItem it shows.
                        ViewModelBinding(this, TextIconItem::class.java, null).configureLiveData {
                            it.property(TextIconItem::title) {
                                it.setSetter { textView: TextView, title: String -> textView.text = title }
                            }
                            it.value {
                                // The click listener is set on every bind, so a recycled row
                                // always reports its current item.
                                it.setSetter { textView: TextView, item: TextIconItem ->
                                    ImageLoaders.create(textView).load(item.normalPic).scale(item.picWidth, item.picHeight).into(textView)
                                    textView.setOnClickListener { whenClick(item) }
                                }
                            }
                        }
                    }
                }
                addSpacingDecoration {
                    setDivider(createColorDrawable(Constants.Color.dividerColor))
                    setDividerSize(Constants.Size.dividerHeight)
                }
                // Group headers are keyed on groupName, and each header is a shaded text view
                // showing that name.
                addDividerDecoration {
                    setTitleProvider { _, item: TextIconItem -> item.groupName }
                    setViewFactory { ankoContext, _, item: TextIconItem ->
                        ankoContext.textView(item.groupName) {
                            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
                            setTextColor(Constants.Color.titleTextColor)
                            // verticalPadding then replaces the top and bottom values, leaving
                            // 15dp left and right and 7dp top and bottom.
                            padding = 15.dipToPx
                            verticalPadding = 7.dipToPx
                            setBackgroundColor(Constants.Color.groupBackgroundColor)
                        }
                    }
                }
                ViewModelBinding(this, brandChooseVM.javaClass, brandChooseVM).apply {
                    // Scrolls the list to the first brand of the selected group
                    configureLiveData {
                        it.property(brandChooseVM::topGroupName) {
                            it.setSetter { recycler: _RecyclerView, groupName: String ->
                                val items = (recycler.adapter as RecyclerViewAdapter<TextIconItem>).getDataItems()
                                val manager = recycler.layoutManager as LinearLayoutManager
                                val firstVisiblePosition = manager.findFirstVisibleItemPosition()
                                // The group check breaks the loop with the scroll source below.
                                // When a scroll writes topGroupName, the first visible row already
                                // belongs to that group, so no scroll follows. An empty list (-1)
                                // is skipped as well.
                                if (firstVisiblePosition != -1 && items.elementAt(firstVisiblePosition).groupName != groupName) {
                                    // If the first visible row is in group B and D is chosen, this
                                    // finds the first D row, say index 12, and puts it at the top.
                                    // A group with no rows gives -1 and nothing moves.
                                    val position = items.indexOfFirst { it.groupName == groupName }
                                    if (position != -1) {
                                        manager.scrollToPositionWithOffset(position, 0)
                                        val child = topView ?: titleBrand
                                        // After the jump, the coordinator gets a nested scroll on
                                        // the vertical axis with topView, or the title if there is
                                        // none, as the child.
                                        coordinatorLayout.onStartNestedScroll(child, recycler, View.SCROLL_AXIS_VERTICAL)
                                        // The pre-scroll's dy is the list's rounded y, for example
                                        // 480 for a list at 480.4 px. Behaviors that react to
                                        // nested scrolling then move as if the list had been
                                        // dragged up that far.
                                        coordinatorLayout.onNestedPreScroll(recycler, 0, recycler.y.roundToInt(), intArrayOf(0, 0))
                                    }
                                }
                            }
                        }
                    }
                    // Takes the group of the first visible brand on every scroll state change
                    configureProperty {
                        it.property<String>(brandChooseVM::topGroupName) {
                            // The filter drops events while no row is visible, so elementAt below
                            // is never called with -1.
                            it.setObservableSource { recycler: _RecyclerView ->
                                RxRecyclerView.scrollEvents(recycler).filter {
                                    (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != -1
                                }.map {
                                    val items = (recycler.adapter as RecyclerViewAdapter<TextIconItem>).getDataItems()
                                    // The position is read again inside map because the list may
                                    // have moved since the filter ran.
                                    val firstVisiblePosition = (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                                    items.elementAt(firstVisiblePosition).groupName
                                }
                            }
                        }
                    }
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Image loading only runs while the list is idle
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // this@recyclerView is the list being built, not the listener object.
                            ImageLoaders.resumeRequests(this@recyclerView)
                            return
                        }
                        // Any state other than idle, such as dragging or settling, pauses loading.
                        ImageLoaders.pauseRequests(this@recyclerView)
                    }
                })
                ViewModelBinding(this, brandChooseVM.javaClass, brandChooseVM).configureLiveData {
                    it.property(brandChooseVM::allBrand) {
                        // allBrand becomes the adapter's rows, which both topGroupName bindings
                        // above read through getDataItems.
                        it.bindItems()
                    }
                }
            }.lparams(matchParent, matchParent) {
                // The list fills the parent and is anchored below the hot brand grid.
                behavior = TopToBottomBehavior(hotBrandLayout)
            }
        }
    }

    /**
     * Returns the navigation view after pinning it to the end edge of constraintLayout. Its
     * current group follows topGroupName through LiveData, and a tap on a group runs the lambda
     * below.
     */
    fun setGroupChooseUI(constraintLayout: _ConstraintLayout, topView: View?, brandChooseVM: BaseBrandChooseViewModel): LinearLayout {
        return PinyinNavigation.createNavigationView(constraintLayout, (brandChooseVM::topGroupName).asLiveData()) { groupName ->
            if (brandChooseVM.topGroupName != groupName) {
                brandChooseVM.topGroupName = groupName
            }
        }.also { navigationView ->
            constraintLayout.applyConstraintSet {
                navigationView {
                    if (topView == null) {
                        connect(TOP to TOP of ConstraintSet.PARENT_ID)
                    } else {
                        connect(TOP to BOTTOM of topView)
                    }
                    connect(BOTTOM to BOTTOM of ConstraintSet.PARENT_ID, END to END of ConstraintSet.PARENT_ID)
                }
            }
        }
    }
}

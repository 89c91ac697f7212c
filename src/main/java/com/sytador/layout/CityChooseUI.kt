/*
 * Builds the city picker screen with Anko: a title bar, then a coordinator layout holding a
 * "current location" header, the current city row and a list of cities, with a pinyin navigation
 * column pinned to the right edge. The header and city row are bound to LocationViewModel.city and
 * are hidden while it equals Canton.unknown(). List rows come from viewModel.cities, and every tap
 * calls CityChooseActivity.clickCity, so the AnkoContext owner must be that activity.
 * viewModel.topGroupName links the list and the navigation: scrolling writes the first visible
 * city's pyFirstChar into it, and a value written by the navigation makes the list jump to that
 * group. distinctUntilChanged and the early return in the jump binding stop each path from
 * re-triggering the other.
 */
package com.sytador.layout

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.toObservable
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.createColorDrawable
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.RecyclerViewAdapter
import com.fenlenor.ui.adapterView.recyclerview.addDividerDecoration
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.jalnenor.rxsupport.recyclerview.RxRecyclerView
import com.sytador.Constants
import com.sytador.helper.ScrollYBehavior
import com.sytador.helper.ScrollYDispatchRecyclerView
import com.sytador.helper.TopToBottomBehavior
import com.sytador.helper.textView
import com.sytador.helper.updateValue
import com.sytador.model.local.Canton
import com.sytador.ui.CityChooseActivity
import com.sytador.viewModel.CityChooseViewModel
import com.sytador.viewModel.LocationViewModel
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.coordinatorlayout.coordinatorLayout
import org.jetbrains.anko.recyclerview.v7._RecyclerView
import org.jetbrains.anko.recyclerview.v7.recyclerView
import kotlin.math.roundToInt

class CityChooseUI(private val viewModel: CityChooseViewModel) : AnkoComponent<Context> {
    /**
     * Because of with(ui), the constraintLayout built below is the value returned as the screen's
     * root view.
     */
    override fun createView(ui: AnkoContext<Context>) = with(ui) {
        constraintLayout {
            setBackgroundColor(Color.WHITE)
            isFocusable = true
            isFocusableInTouchMode = true

            // A width of 0 means match constraints, so the title bar spans the space between the
            // parent's start and end edges set in the constraint set at the bottom.
            val titleBar = titleBar {
                enableGoBack()
                title = "选择城市"
            }.lparams(width = 0)

            val coordinator = coordinatorLayout {
                // The constraint set connects views by id, so the coordinator needs one. Its width
                // and height of 0 let the constraints stretch it from the title bar down to the
                // parent's bottom.
                id = View.generateViewId()

                val curCityTitle = textView("当前位置").also {
                    it.setBackgroundColor(Constants.Color.sectionBackground())
                    it.setTextColor(Constants.Color.sectionText())
                    it.verticalPadding = 7.ptToPxInt
                    it.leftPadding = 15.ptToPxInt

                    val city = LocationViewModel.city
                    // This binding only toggles the header's visibility, so the header appears
                    // exactly when the city row below has a real city to show.
                    ViewModelBinding(it, city.javaClass, city).configureLiveData { scope ->
                        scope.value { binding ->
                            binding.setSetter { view: TextView, canton: Canton ->
                                view.visibility = if (canton == Canton.unknown()) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }.lparams(width = matchParent) {
                    behavior = ScrollYBehavior()
                }

                val curCity = textView().also {
                    it.setBackgroundColor(Color.WHITE)
                    it.setTextColor(Constants.Color.primaryText())
                    it.textSize = Constants.TextSize.normal()
                    it.verticalPadding = 16.ptToPxInt
                    it.leftPadding = 15.ptToPxInt
                    it.compoundDrawablePadding = 11.ptToPxInt
                    ImageLoaders.create(it)
                            .resource(2131165353)
                            .scale(15.ptToPxInt, 19.ptToPxInt)
                            .into(it)
                    val city = LocationViewModel.city
                    ViewModelBinding(it, city.javaClass, city).configureLiveData { scope ->
                        scope.value { binding ->
                            binding.setSetter { view: TextView, canton: Canton ->
                                view.visibility = if (canton == Canton.unknown()) View.GONE else View.VISIBLE
                                // Text and a click listener are set only for a real city. While
                                // the location equals Canton.unknown() the row is hidden and keeps
                                // whatever it held before.
                                if (view.visibility == View.VISIBLE) {
                                    view.text = canton.fullName
                                    // The cast throws ClassCastException if the screen is built
                                    // with any owner other than CityChooseActivity. The list rows
                                    // rely on the same cast.
                                    view.setOnClickListener { (ui.owner as CityChooseActivity).clickCity(canton) }
                                }
                            }
                        }
                    }
                }.lparams(width = matchParent) {
                    // Each child's behavior is given the view stacked above it: the city row gets
                    // the header here, and the list gets the city row further down.
                    behavior = TopToBottomBehavior(curCityTitle)
                }

                val cities = viewModel.cities
                recyclerView {
                    // The list is vertical and not reversed, so position 0 is the top row. The
                    // scroll mapping and the jump binding both rely on that order.
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                            // Exceptions thrown while laying out children are swallowed
                            try {
                                super.onLayoutChildren(recycler, state)
                            } catch (e: Exception) {
                            }
                        }
                    }.apply {
                        // When the RecyclerView is detached, its children are recycled into the
                        // pool instead of being held by the layout manager.
                        recycleChildrenOnDetach = true
                    }
                    adapter = MultiTypeAdapter<Canton> { _, _ -> TODO() }
                    id = View.generateViewId()
                    // Without an item animator, item changes from bindItems are applied at once,
                    // without animation.
                    itemAnimator = null
                    overScrollMode = View.OVER_SCROLL_NEVER
                    // Each row binds to Canton with a null starting value. The Canton a row shows
                    // is delivered later through the adapter, which bindItems fills from
                    // viewModel.cities.
                    setViewCreator { itemUi, _ ->
                        itemUi.textView().also {
                            it.verticalPadding = 16.ptToPxInt
                            it.leftPadding = 15.ptToPxInt
                            it.textSize = Constants.TextSize.normal()
                            it.setTextColor(Constants.Color.primaryText())
                            ViewModelBinding(it, Canton::class.java, null).configureLiveData { scope ->
                                scope.property(Canton::fullName) { binding ->
                                    binding.setSetter { view: TextView, text: CharSequence ->
                                        val current = view.text?.toString() ?: ""
                                        // Text is written only when it differs, so rebinding the
                                        // same Canton does no work. For an EditText the cursor
                                        // moves to the end; for "Bern" the selection becomes 4.
                                        if (current != text) {
                                            view.text = text
                                            if (view is EditText) {
                                                view.setSelection(text.length)
                                            }
                                        }
                                    }
                                }
                                // The listener is replaced on every bind, so a recycled row always
                                // reports the Canton it currently shows, not the one it was
                                // created for.
                                scope.value { binding ->
                                    binding.setSetter { view: TextView, canton: Canton ->
                                        view.setOnClickListener { (ui.owner as CityChooseActivity).clickCity(canton) }
                                    }
                                }
                            }
                        }.apply {
                            layoutParams = CoordinatorLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }
                    // Consecutive rows are separated by a divider-coloured gap of
                    // Constants.Size.dividerHeight().
                    addSpacingDecoration {
                        setDividerSize(Constants.Size.dividerHeight())
                        setDivider(createColorDrawable(Constants.Color.divider()))
                    }
                    addDividerDecoration {
                        // Adjacent cities with the same pyFirstChar form one group. The header
                        // built below shows that character, with the same section colours and
                        // padding as the "current location" header.
                        setTitleProvider { _, canton: Canton -> canton.pyFirstChar }
                        setViewFactory { headerUi, _, canton: Canton ->
                            headerUi.textView(canton.pyFirstChar).also {
                                it.horizontalPadding = 15.ptToPxInt
                                it.verticalPadding = 7.ptToPxInt
                                it.setTextColor(Constants.Color.sectionText())
                                it.setBackgroundColor(Constants.Color.sectionBackground())
                            }.apply {
                                layoutParams = CoordinatorLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                        }
                    }
                    // Publish the group of the first visible city while the list scrolls
                    RxRecyclerView.scrollEvents(this)
                            .map { _: Int ->
                                val firstVisible = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                                (if (firstVisible != -1) viewModel.cities.value?.get(firstVisible) else null)?.pyFirstChar ?: ""
                            }
                            .distinctUntilChanged()
                            .takeUntilDetach(this)
                            .subscribeBy { viewModel.topGroupName.updateValue(it) }

                    // Jump to the first city of the selected group
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData { scope ->
                        scope.liveData(viewModel.topGroupName) { binding ->
                            binding.setSetter { rv: _RecyclerView, group: String ->
                                val manager = rv.layoutManager as LinearLayoutManager
                                // These are the adapter's items filled by bindItems. Their
                                // positions match the layout manager's positions, so an index
                                // found here can be passed to scrollToPositionWithOffset.
                                val items = (rv.adapter as RecyclerViewAdapter<Canton>).getDataItems()
                                val firstVisible = manager.findFirstVisibleItemPosition()
                                // If the first visible city is already in the requested group,
                                // nothing happens. This is the path every value produced by the
                                // scroll stream takes, so scrolling never triggers a jump. A tap
                                // on the navigation letter of the group already at the top also
                                // leaves the list where it is.
                                if (firstVisible != -1 && items.elementAt(firstVisible).pyFirstChar == group) {
                                    return@setSetter
                                }
                                // indexOfFirst gives the first city of the group. For pyFirstChar
                                // values A, A, B, C, C and group "C", index is 3, and that row is
                                // placed at the top of the list with offset 0. A group with no
                                // cities gives -1 and is ignored.
                                val index = items.indexOfFirst { it.pyFirstChar == group }
                                if (index != -1) {
                                    manager.scrollToPositionWithOffset(index, 0)
                                    // Dispatch a nested scroll so the coordinator's behaviors follow the jump
                                    this@coordinatorLayout.onStartNestedScroll(curCityTitle, rv, View.SCROLL_AXIS_VERTICAL)
                                    // The nested-scroll pair uses curCityTitle as the child and
                                    // the list as the target. dy is the negative of the list's
                                    // current y inside the coordinator, so a list at y 120.4 sends
                                    // -120. The consumed array is a throwaway.
                                    this@coordinatorLayout.onNestedPreScroll(rv, 0, -rv.y.roundToInt(), intArrayOf(0, 0))
                                }
                            }
                        }
                    }
                    // This binding feeds viewModel.cities into the adapter. It is the only source
                    // of the items that the scroll mapping and the jump binding read.
                    ViewModelBinding(this, cities.javaClass, cities).configureLiveData { scope ->
                        scope.liveData(cities) { binding ->
                            binding.bindItems()
                        }
                    }
                }.lparams(width = matchParent) {
                    // The list is positioned by a behavior that takes the current city row, so it
                    // follows that row rather than the header directly.
                    behavior = TopToBottomBehavior(curCity)
                }.apply {
                    ScrollYDispatchRecyclerView.attachToLayout(this@coordinatorLayout, this)
                }
            }.lparams(width = 0, height = 0)

            // The navigation observes topGroupName for as long as the owner's lifecycle allows, so
            // the owner must also be a LifecycleOwner. A tap writes the chosen group back into
            // topGroupName, which runs the jump binding above.
            val navigation = PinyinNavigation.createNavigationView(this,
                    viewModel.topGroupName.toObservable(ui.owner as LifecycleOwner)) {
                viewModel.topGroupName.updateValue(it)
            }

            // The title bar is pinned to the top across the full width, and the coordinator fills
            // everything below it. The navigation is added after the coordinator, so it is drawn
            // on top of the list's right side.
            applyConstraintSet {
                titleBar {
                    connect(
                            TOP to TOP of PARENT_ID,
                            START to START of PARENT_ID,
                            END to END of PARENT_ID
                    )
                }
                coordinator {
                    connect(
                            TOP to BOTTOM of titleBar,
                            BOTTOM to BOTTOM of PARENT_ID,
                            START to START of PARENT_ID,
                            END to END of PARENT_ID
                    )
                }
                // With no START constraint, the navigation keeps its own width and sits against
                // the parent's end edge. It spans the same height as the coordinator.
                navigation {
                    connect(
                            TOP to BOTTOM of titleBar,
                            BOTTOM to BOTTOM of PARENT_ID,
                            END to END of PARENT_ID
                    )
                }
            }
        }
    }

}

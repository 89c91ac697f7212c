/*
 * Builds the main activity's screen as a constraint layout with a content area on top, a divider,
 * and a row of tab views on a white strip at the bottom. Each tab item from the view model yields
 * a tab view, which is stored in mainTabViews and sends its clicks to the activity. Text tabs also
 * follow the selectedTab live data to set their selected state. When selectedTab changes, the
 * content area's binding hides every fragment and shows the one tagged with that tab's uri,
 * creating it through RouteRegistry if needed. Constraints are applied only after every view
 * exists, because they refer to the divider, tabBg and the tab views.
 */
package com.sytador.layout

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.route.RouteRegistry
import com.sytador.Constants
import com.sytador.helper.CommonHelper
import com.sytador.ui.MainActivity
import com.sytador.viewModel.MainViewModel
import com.sytador.widget.divider
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.view

class MainUI(val mainVM: MainViewModel) : AnkoComponent<MainActivity> {

    /**
     * Tab views in the order they were created, read later by applyConstraintSet; with no tab
     * items, mainTabViews.first() there throws.
     */
    val mainTabViews = mutableListOf<View>()

    override fun createView(ui: AnkoContext<MainActivity>): View = with(ui) {
        constraintLayout {

            setBackgroundColor(Constants.Color.getWriteColor())

            // A size of 0 by 0 inside a ConstraintLayout means match constraints, so the content
            // area fills the space between the parent top and the divider.
            val llContent = linearLayout {
                id = View.generateViewId()
                ViewModelBinding(this, mainVM.javaClass, mainVM).configureLiveData {
                    it.liveData(mainVM.selectedTab) {
                        it.setSetter { layout, value: String ->
                            if (value.isEmpty()) return@setSetter
                            // first() throws NoSuchElementException if no tab item has this title.
                            val tabItem = mainVM.tabItems.first { it.title == value }
                            val fm = (ui.owner as MainActivity).supportFragmentManager
                            val ft = fm.beginTransaction()
                            // Every existing fragment is hidden first, so only the selected tab's
                            // fragment stays visible.
                            fm.fragments.forEach {
                                ft.hide(it)
                            }

                            // The tab's uri serves as the fragment tag, so each tab reuses a
                            // single fragment instance.
                            var fragment = fm.findFragmentByTag(tabItem.uri)

                            //使用add fragment的方式，需要判断应该fragment被remove
                            if (fragment != null && ((fragment.view?.height ?: 0) == 0 || (fragment.view?.width ?: 0) == 0)) {
                                // A fragment found by tag whose view has zero height or width is
                                // passed to ft.remove and cleared, so a new instance is built and added
                                // below.
                                ft.remove(fragment)
                                fragment = null
                            }

                            if (fragment == null) {
                                // The routed result is cast to Fragment, and a target that is not
                                // a fragment throws ClassCastException.
                                fragment = RouteRegistry.build(tabItem.uri).createResult<Any>().get() as Fragment
                                // The fragment goes into the linear layout, which is why it was
                                // given a generated id.
                                ft.add(layout.id, fragment, tabItem.uri)
                            }
                            ft.show(fragment).commit()

                        }
                    }
                }
            }.lparams(0, 0)

            val divider = divider(false)

            // A white strip behind the tab row, whose top is aligned with the first tab view.
            val tabBg = view {
                id = View.generateViewId()
                setBackgroundColor(Color.WHITE)
            }.lparams(0, 0)

            mainVM.tabItems.forEach { tabItem ->
                with(tabItem) {
                    // Each view is recorded so that the constraint set can position it later.
                    createTabView(this@constraintLayout) { val view = this
                        mainTabViews.add(view)
                        // Views that are not TextViews skip selection binding and instead get a
                        // fixed picture size with an 8pt bottom margin.
                        val textTv = view as? TextView
                        textTv?.run {
                            setCompoundDrawables(null, tabItem.getResDrawable(), null, null)
                        }
                        view.setOnClickListener {
                            (ui.owner as MainActivity).onTextTabClick(view)
                        }
                        if (textTv != null) {
                            textTv.isSelected = false
                            ViewModelBinding(view, mainVM.javaClass, mainVM).configureLiveData {
                                it.liveData(mainVM.selectedTab) {
                                    it.setSetter { tabView, selected: Boolean ->
                                        tabView.isSelected = selected
                                    }
                                    // For example, if selectedTab is "Home" and this tab's text is
                                    // "Home" with a non-blank uri, the result is true; a blank uri
                                    // keeps the tab unselected even when the text matches.
                                    it.setConverter<String, Boolean> { selectedTabName ->
                                        (view as TextView).text.toString() == selectedTabName && !tabItem.uri.isBlank()
                                    }
                                }
                            }
                        } else view.lparams(tabItem.picWidth, tabItem.picHeight) {
                            bottomMargin = 8.ptToPxInt
                        }
                    }
                }
            }

            // A target id of 0 stands for the parent layout
            applyConstraintSet {
                llContent {
                    connect(
                            TOP to TOP of 0,
                            BOTTOM to TOP of divider,
                            START to START of 0,
                            END to END of 0
                    )
                }
                divider {
                    connect(
                            BOTTOM to TOP of tabBg,
                            START to START of 0,
                            END to END of 0
                    )
                }
                tabBg {
                    connect(
                            TOP to TOP of mainTabViews.first(),
                            BOTTOM to BOTTOM of 0,
                            START to START of 0,
                            END to END of 0
                    )
                }
                // The tab at index 2 has only its bottom tied to the parent, so its top is not
                // bounded by the content area. Every other tab sits between llContent's bottom and
                // the parent's bottom.
                CommonHelper.applyTabConstraints(this, mainTabViews) { index ->
                    if (index != 2) {
                        connect(TOP to BOTTOM of llContent)
                    }
                    connect(BOTTOM to BOTTOM of 0)
                }
            }

        }
    }
}

/*
 * Builds the car search screen: a title bar with a cancel action and search field, and below it a
 * coordinator area holding the search-history list and the brand chooser. The view model's history
 * list drives the history column through a live-data setter, which rebuilds the rows and then
 * notifies the coordinator's dependent views once before the next draw. The history column carries
 * ScrollYBehavior, and the first RecyclerView found among the coordinator's children is attached
 * through ScrollYDispatchRecyclerView. History clicks, deletes and clearing all go back to the
 * owning CarSearchActivity.
 */
package com.sytador.layout

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.ActivityTracker
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.bindEvent
import com.fenlenor.extensions.CompoundDrawable
import com.fenlenor.extensions.dipToPx
import com.fenlenor.image.ImageLoaders
import com.fenlenor.option.findFirstOption
import com.fenlenor.route.RouteRegistry
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.ScrollYBehavior
import com.sytador.helper.ScrollYDispatchRecyclerView
import com.sytador.helper.bindClearIcon
import com.sytador.helper.defaultTextView
import com.sytador.helper.onTextChanged
import com.sytador.ui.CarSearchActivity
import com.sytador.viewModel.CarSearchViewModel
import com.sytador.viewModel.TextIconItem
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class CarSearchUI(private val viewModel: CarSearchViewModel) : AnkoComponent<CarSearchActivity> {
    override fun createView(ui: AnkoContext<CarSearchActivity>): View {
        return with(ui) {
            constraintLayout {
                setBackgroundColor(Color.WHITE)
                isFocusable = true
                isFocusableInTouchMode = true

                val titleBar = titleBar {
                    // Finishes whichever activity ActivityTracker reports on top, which need not
                    // be ui.owner; if the tracker has none, the tap does nothing.
                    txtRight("取消") {
                        val topActivity = ActivityTracker.getTopActivity()
                        if (topActivity.isDefined()) {
                            topActivity.get().finish()
                        }
                    }

                    searchEditText(false) {
                        imeOptions = EditorInfo.IME_ACTION_SEARCH
                        bindClearIcon()

                        // Any non-blank text goes to onHistoryItemClick with the edit text itself
                        // and VIEW, the same call a tapped history row makes; blank text, such as
                        // after clearing, calls nothing.
                        onTextChanged {
                            if (it.isNotBlank()) {
                                ui.owner.onHistoryItemClick(this@searchEditText, CompoundDrawable.VIEW)
                            }
                        }
                    }
                }
                // A width of 0 in a ConstraintLayout means match constraints, so the title bar
                // spans the START and END links set further down.
                titleBar.layoutParams = ConstraintLayout.LayoutParams(0, wrapContent)

                val coordinatorLayout = coordinatorLayout {
                    // Generated ids give the constraint set and the coordinator's dependency
                    // dispatch a way to refer to these views.
                    id = View.generateViewId()
                    val historyLayout = verticalLayout {
                        id = View.generateViewId()
                        gravity = Gravity.CENTER_HORIZONTAL
                        ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                            it.property(viewModel::history) {
                                it.setSetter { layout: _LinearLayout, histories: List<String> ->
                                    layout.removeAllViews()
                                    // An empty list leaves the column empty with no clear row;
                                    // three entries give three rows followed by one clear row.
                                    if (histories.isNotEmpty()) {
                                        for (index in 0..histories.size - 1) {
                                            this@verticalLayout.createHistoryItemView(ui.owner, histories[index])
                                        }
                                        this@verticalLayout.createClearHistoryView(ui.owner)
                                    }
                                    val view = this@verticalLayout
                                    val vto = view.viewTreeObserver
                                    // Layout has not run yet when the setter returns, so the
                                    // notification waits for the next pre-draw, when the column's
                                    // new height is known.
                                    vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                                        override fun onPreDraw(): Boolean {
                                            // Notify the views depending on the history list after it changed
                                            this@coordinatorLayout.dispatchDependentViewsChanged(view)
                                            // The listener removes itself after one run so each
                                            // history change notifies only once. If the captured
                                            // observer is no longer alive, the removal goes
                                            // through the view's current observer.
                                            if (vto.isAlive) {
                                                vto.removeOnPreDrawListener(this)
                                            } else {
                                                view.viewTreeObserver.removeOnPreDrawListener(this)
                                            }
                                            // Returning true lets the frame draw as normal.
                                            return true
                                        }

                                    })
                                }
                            }
                        }
                    }
                    // ScrollYBehavior is attached to the history column so the coordinator can
                    // move it together with the views that depend on it.
                    historyLayout.layoutParams = CoordinatorLayout.LayoutParams(matchParent, wrapContent).apply {
                        behavior = ScrollYBehavior()
                    }

                    // Tapping a brand item builds a route from its uri and starts it from the
                    // activity.
                    BrandChooseUI.setBrandUI(this, historyLayout, viewModel) { item: TextIconItem ->
                        RouteRegistry.build(item.uri).start(ui.owner)
                    }

                    // Only the first RecyclerView among the coordinator's children is attached; if
                    // none exists, no scroll dispatch is set up.
                    val recyclerView = children.findFirstOption { it is RecyclerView }
                    if (recyclerView.isDefined()) {
                        ScrollYDispatchRecyclerView.attachToLayout(this, recyclerView.get() as RecyclerView)
                    }
                }
                // Both sizes are 0 so the coordinator fills the space from the title bar's bottom
                // down to the parent's bottom.
                coordinatorLayout.layoutParams = ConstraintLayout.LayoutParams(0, 0)

                BrandChooseUI.setGroupChooseUI(this, titleBar, viewModel)

                applyConstraintSet {
                    titleBar {
                        connect(
                            Side.TOP to Side.TOP of 0,
                            Side.START to Side.START of 0,
                            Side.END to Side.END of 0
                        )
                    }

                    coordinatorLayout {
                        connect(
                            Side.TOP to Side.BOTTOM of titleBar,
                            Side.BOTTOM to Side.BOTTOM of 0,
                            Side.START to Side.START of 0,
                            Side.END to Side.END of 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds one row per history entry: the text takes all the width left after padding (30dp left,
     * 45dp right, 8dp vertical) and the 13dp delete icon.
     */
    private fun _LinearLayout.createHistoryItemView(carSearchActivity: CarSearchActivity, history: String) {
        linearLayout {
            leftPadding = 30.dipToPx
            rightPadding = 45.dipToPx
            verticalPadding = 8.dipToPx
            gravity = Gravity.CENTER_VERTICAL

            val txtHistory = defaultTextView(history) {
                // Tapping the text passes VIEW, while the icon passes the same text view with
                // COMPOUND_DRAWABLE_END, so the activity tells select from delete by the second
                // argument.
                setOnClickListener {
                    carSearchActivity.onHistoryItemClick(this, CompoundDrawable.VIEW)
                }
            }
            // Width 0 with weight 1 gives the text whatever space the fixed 13dp icon leaves.
            txtHistory.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }

            imageView {
                scaleType = ImageView.ScaleType.FIT_CENTER
                ImageLoaders.create(this)
                    .resource(R.drawable.history_cancel)
                    .colorChange(Color.parseColor("#BBC1C5"))
                    .scale(13.dipToPx, 13.dipToPx)
                    .into(this)
                setOnClickListener {
                    carSearchActivity.onHistoryItemClick(txtHistory, CompoundDrawable.COMPOUND_DRAWABLE_END)
                }
            }.layoutParams = LinearLayout.LayoutParams(13.dipToPx, 13.dipToPx)
        }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
    }

    /**
     * Adds the clear-history button with 16dp padding on every side and a 10dp gap between its
     * drawable and its text.
     */
    private fun _LinearLayout.createClearHistoryView(carSearchActivity: CarSearchActivity) {
        defaultTextView("清空历史记录") {
            setTextColor(Constants.Color.secondaryText)
            ImageLoaders.create(this)
                .resource(R.drawable.clean_record)
                .scale(16.dipToPx, 16.dipToPx)
                .into(this)
            compoundDrawablePadding = 10.dipToPx
            val padding = 16.dipToPx
            setPadding(padding, padding, padding, padding)
            // The binding hooks the activity's clearHistory to this view as its event, so it runs
            // on that event rather than through a listener set here.
            ViewModelBinding(this, carSearchActivity.javaClass, carSearchActivity)
                .bindEvent(carSearchActivity::clearHistory)
        }.layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
    }
}

/*
 * Builds the car list screen with Anko. It has a title bar, a row of four filter conditions, and a
 * pull-to-refresh list inside a state view. The view model drives all three parts: displayStatus
 * picks the state view panel, isRefreshing drives the spinner, openCondition marks which condition
 * label is selected, and each condition's selected value sets that label's text, arrow and color.
 * Paging, retry and refresh go back to the owning activity through loadFirstPage and loadNextPage.
 */
package com.sytador.layout

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.toObservable
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.PlaceholderType
import com.fenlenor.image.createColorDrawable
import com.fenlenor.image.createColorStateList
import com.fenlenor.image.createStateListDrawable
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.adapterView.recyclerview.setSelectionListener
import com.sytador.Constants
import com.sytador.R
import com.sytador.dialog.ConditionPopup
import com.sytador.helper.centerTextView
import com.sytador.helper.styleTextView
import com.sytador.helper.set
import com.sytador.protobuf.car.CarProductFormChanged
import com.sytador.ui.CarListActivity
import com.sytador.viewModel.CarListViewModel
import com.sytador.viewModel.Condition
import com.sytador.widget.itemDivider
import com.sytador.widget.stateView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Holds the view model and reads it only while building views and bindings. All later updates
 * arrive through those bindings and subscriptions, not through fields of this class.
 */
class CarListUI(val carListVM: CarListViewModel) : AnkoComponent<CarListActivity> {

    override fun createView(ui: AnkoContext<CarListActivity>): View = with(ui) {
        verticalLayout {
            backgroundColor = Constants.Color.bg

            titleBar {
                enableGoBack()

                // When the view model asks for a search box, it is not editable: TYPE_NULL gives
                // no text input, and a tap goes back to the previous screen. The search key is
                // shown only when from is 0.
                if (carListVM.isShowSearchEdit()) {
                    searchEditText(false) {
                        if (carListVM.from == 0) {
                            setText(carListVM.searchKey)
                        }
                        inputType = InputType.TYPE_NULL
                        setOnClickListener {
                            ui.owner.onBackPressed()
                        }
                    }
                } else {
                    title = carListVM.title
                }
            }.lparams(matchParent, wrapContent)
            itemDivider(false)

            // 按条件过滤选来选去
            verticalLayout {
                // When from is 2 the first filter is the model condition; for any other value it
                // is the spec condition.
                val firstCondition = if (carListVM.from == 2) carListVM.modelCondition else carListVM.specCondition
                val conditions = arrayOf(firstCondition, carListVM.outerColorCondition, carListVM.areaCondition, carListVM.orderCondition)

                linearLayout {
                    gravity = Gravity.CENTER_VERTICAL
                    backgroundColor = android.graphics.Color.WHITE
                    // Labels are added inside post, so they go into the row only after it has been
                    // attached. Dividers go only between labels: four conditions (indices 0 to 3)
                    // get three dividers, each 1dp wide and 18dp tall.
                    post {
                        conditions.forEachIndexed { index, condition ->
                            addCondition(carListVM, condition)
                            if (index != conditions.lastIndex) {
                                view {
                                    backgroundColor = Constants.Color.line
                                }.lparams(1.dipToPx, 18.dipToPx)
                            }
                        }
                    }
                }.lparams(matchParent)
                itemDivider(false)

                // The condition bar is hidden while every condition has an empty item list
                Observable.combineLatest(conditions.map { it.items }.map { items ->
                    items.toObservable(ui.owner).map { it.isEmpty() }
                }, Function<Array<Any>, Int> { empties ->
                    if (empties.all { it as Boolean }) View.GONE else View.VISIBLE
                }).takeUntilDetach(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // This receiver is the outer vertical layout, so the label row and its
                        // divider hide together. For example, if all four item lists are empty the
                        // result is GONE; if any one has items it is VISIBLE.
                        visibility = it
                    }
            }.lparams(matchParent)

            swipeRefreshLayout {
                val carStateView = stateView {
                    emptyMessage("暂无此车源")
                    errorButton {
                        // Retry from the error panel passes false, while the swipe refresh
                        // listener below passes true.
                        ui.owner.loadFirstPage(false)
                    }
                    contentView {
                        carSimpleListView(carListVM.carList) {
                            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                            // The next page is requested only when the list reports it is not
                            // already loading, so repeated selection events during a load do not
                            // stack requests.
                            setSelectionListener { isLoading, _ ->
                                if (!isLoading) {
                                    ui.owner.loadNextPage()
                                }
                            }
                        }
                    }
                }
                // The binding maps the numeric displayStatus to a panel: 1 shows content, 2 shows
                // the empty message "暂无此车源", and 3 shows the error panel with its retry button.
                ViewModelBinding(carStateView, carListVM.javaClass, carListVM).configureLiveData {
                    it.property(carListVM::displayStatus) {
                        // State 0 (loading, as CarListActivity sets it), and any other unlisted value, shows loading.
                        it.setSetter { view: ViewSwitcherLayout, state: Int ->
                            when (state) {
                                1 -> view.showContent()
                                2 -> view.showEmpty()
                                3 -> view.showError()
                                else -> view.showLoading()
                            }
                        }
                    }
                }
                setOnRefreshListener {
                    ui.owner.loadFirstPage(true)
                }
                // The spinner follows isRefreshing in both directions, so the view model must set
                // it back to false when a load ends or the spinner keeps turning.
                ViewModelBinding(this, carListVM.javaClass, carListVM).configureLiveData {
                    it.property(carListVM::isRefreshing) {
                        it.setSetter { view: SwipeRefreshLayout, refreshing: Boolean ->
                            view.isRefreshing = refreshing
                        }
                    }
                }
            }.lparams(matchParent, matchParent)
        }
    }

    /**
     * This is an extension on the row layout so it can add a weighted label straight into it. The
     * label reacts to two live sources: the view model's openCondition and the condition's own
     * selected value.
     */
    fun _LinearLayout.addCondition(viewModel: CarListViewModel, condition: Condition) {
        centerTextView {
            gravity = Gravity.CENTER
            styleTextView(this)
            horizontalPadding = 12.dipToPx
            verticalPadding = 10.dipToPx
            // The label falls back to the condition name when the selected value is null, empty or
            // blank.
            text = condition.selected.value?.takeIf { it.isNotBlank() } ?: condition.name
            // The call is qualified so it resolves to this class's two-argument method rather than
            // a setTextColor on the TextView receiver.
            this@CarListUI.setTextColor(this, false)
            compoundDrawablePadding = 7.dipToPx

            setArrowDrawable(this, false)

            // Selected while the popup of this condition is open
            ViewModelBinding(this, carListVM.javaClass, carListVM).configureLiveData {
                it.liveData(carListVM.openCondition) {
                    it.setSetter { view: TextView, selected: Boolean ->
                        view.isSelected = selected
                    }
                    // The converter turns the open condition name into a boolean. Only the label
                    // whose condition name equals openCondition becomes selected, and clearing
                    // openCondition to an empty string deselects every label.
                    it.setConverter { openName: String ->
                        openName == condition.name
                    }
                }
            }

            ViewModelBinding(this, condition.javaClass, condition).configureLiveData {
                it.liveData(condition.selected) {
                    // A non-blank selection shows its text, a down arrow tinted in the main color,
                    // and solid main text color. A blank selection restores the name, the up arrow
                    // and the state-based colors.
                    it.setSetter { view: TextView, selected: String ->
                        view.text = selected.takeIf { it.isNotBlank() } ?: condition.name
                        setArrowDrawable(view, selected.isNotBlank())
                        this@CarListUI.setTextColor(view, selected.isNotBlank())
                    }
                }
            }

            setOnClickListener {
                with(carListVM) {
                    // Tapping the label of the already open condition clears openCondition and
                    // closes the popup. Tapping any other label makes this condition the open one
                    // and shows its popup anchored to this label.
                    if (openCondition.value == condition.name) {
                        openCondition.set("")
                        ConditionPopup.close()
                    } else {
                        openCondition.set(condition.name)
                        ConditionPopup.show(
                            this@centerTextView,
                            condition,
                            {
                                // The name is checked first so that this callback leaves alone a
                                // different condition that was opened after this one.
                                if (openCondition.value == condition.name) {
                                    openCondition.set("")
                                }
                            },
                            {
                                // The condition's type is copied into fromChange unless it is
                                // None. The picked item's name is then written to selected, which
                                // fires the binding above to update the text, arrow and color.
                                if (condition.type != CarProductFormChanged.None) {
                                    viewModel.fromChange = condition.type
                                }
                                condition.selected.set(it.name)
                            })
                    }
                }
            }

        }.lparams(0, wrapContent) {
            // Width 0 with weight 1 splits the row evenly, so each of the four labels gets a
            // quarter of it.
            weight = 1f
        }
    }

    fun setArrowDrawable(view: TextView, selected: Boolean) {
        // Reserve the right drawable slot until the arrows are loaded
        if (view.compoundDrawables[2] == null) {
            // A transparent 7dp square keeps the right drawable slot, so the text does not shift
            // when the loaded arrows replace it.
            val drawable = createColorDrawable(0)
            drawable.bounds = Rect(0, 0, 7.dipToPx, 7.dipToPx)
            view.setCompoundDrawables(null, null, drawable, null)
        }

        // This is the arrow used while the label is selected (popup open). The filter keeps only
        // RESULT emissions, dropping placeholder ones, and first takes the drawable out of the
        // pair.
        val openDrawable = ImageLoaders.create(view).resource(R.drawable.car_list_condition_down)
            .scale(7.dipToPx, 7.dipToPx)
            .buildSource(false)
            .filter { it.second == PlaceholderType.RESULT }
            .map { it.first }
            .subscribeOn(Schedulers.io())

        // In the closed state, a condition with a value shows the down arrow tinted in the main
        // color; otherwise it shows the up arrow.
        val closeRequest = if (selected) {
            ImageLoaders.create(view).resource(R.drawable.car_list_condition_down)
                .scale(7.dipToPx, 7.dipToPx)
                .colorChange(Constants.Color.main)
        } else {
            ImageLoaders.create(view).resource(R.drawable.car_list_condition_up)
                .scale(7.dipToPx, 7.dipToPx)
        }
        val closeDrawable = closeRequest.buildSource(false)
            .filter { it.second == PlaceholderType.RESULT }
            .map { it.first }
            .subscribeOn(Schedulers.io())

        // Zip waits for both arrows before building anything. The state list shows open while the
        // view is selected and close otherwise. Bounds are set because setCompoundDrawables uses
        // each drawable's existing bounds.
        Observable.zip(openDrawable, closeDrawable, BiFunction<Drawable, Drawable, Drawable> { open, close ->
            createStateListDrawable {
                addSelected(open)
                addDefault(close)
            }.apply { bounds = Rect(0, 0, 7.dipToPx, 7.dipToPx) }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { drawable ->
                view.setCompoundDrawables(null, null, drawable, null)
            }
    }

    /**
     * A selected label gets the plain main color. Otherwise it gets a color state list built from
     * the main and master colors, picked by the view's state.
     */
    fun setTextColor(view: TextView, selected: Boolean) {
        if (selected) {
            view.setTextColor(Constants.Color.main)
        } else {
            view.setTextColor(createColorStateList {
                addSecondary(Constants.Color.main)
                addPrimary(Constants.Color.master)
            })
        }
    }

}

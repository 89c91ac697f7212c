/*
 * Shows a full-width popup below an anchor view that lists a condition's items, highlights the
 * selected one and reports taps. show first dismisses any popup under TAG, then builds the content
 * with createPopView and sizes the window to fill the screen below the anchor. createPopView
 * stacks a RecyclerView bound to the condition's item LiveData above a mask view that closes the
 * popup when tapped. Each row comes from createConditionView, whose binding setter fills in the
 * name, price and count and wires up the click. close, row taps and mask taps all dismiss the
 * popup by the same TAG key.
 */
package com.sytador.dialog

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.setHeight
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.image.createColorDrawable
import com.fenlenor.image.createColorStateList
import com.fenlenor.ui.PopupAlignment
import com.fenlenor.ui.PopupManager
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.util.DeviceInfo
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants.Color
import com.sytador.Constants.Size
import com.sytador.helper.dpToPx
import com.sytador.helper.formatAmount
import com.sytador.helper.styledTextView
import com.sytador.viewModel.Condition
import com.sytador.viewModel.ConditionItem
import kotlin.math.roundToInt
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7._RecyclerView
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

object ConditionPopup {
    /**
     * Key shared by show, close, row clicks and the mask, so each of them addresses the same
     * popup; show dismisses under this key before building a new one.
     */
    private const val TAG = "conditionPopup"

    /**
     * Builds one row, and its setter runs again each time the row is bound to an item.
     * selectedName is fixed when the row is created, so a row keeps comparing against that value
     * while it is reused.
     */
    private fun createConditionView(ui: AnkoContext<Context>, selectedName: String, onClick: (ConditionItem) -> Unit): View {
        return with(ui) {
            constraintLayout {
                layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
                // A width of 0 lets the START and END constraints below stretch the name across
                // the space left before the price.
                val txtName = styledTextView {
                    // Each text colour list pairs textSelected with a default colour, and the
                    // isSelected flags set in the setter choose between them.
                    setTextColor(createColorStateList {
                        addSecondary(Color.textSelected())
                        addPrimary(Color.textPrimary())
                    })
                }.lparams(width = 0, height = wrapContent)
                val txtPrice = styledTextView {
                    setTextColor(createColorStateList {
                        addSecondary(Color.textSelected())
                        addPrimary(Color.textSecondary())
                    })
                }
                val txtNum = styledTextView {
                    setTextColor(createColorStateList {
                        addSecondary(Color.textSelected())
                        addPrimary(Color.textSecondary())
                    })
                }
                ViewModelBinding<ConstraintLayout, ConditionItem>(this, ConditionItem::class.java, null).configureLiveData {
                    it.value {
                        it.setSetter { layout: ConstraintLayout, item: ConditionItem ->
                            txtName.text = item.name
                            // A positive price is formatted with the 万 suffix, and a price of 0 or
                            // less leaves the field blank.
                            txtPrice.text = if (item.price > 0L) "${formatAmount(item.price)}万" else ""
                            // A count of 3 shows "3条", and 0 or less shows nothing.
                            txtNum.text = if (item.num > 0) "${item.num}条" else ""

                            // Dismissing before calling onClick closes the popup even if the
                            // callback opens something else. Rows are reused, so a non-clickable
                            // item must clear the listener, or it would keep the previous item's
                            // handler.
                            if (item.clickable) {
                                layout.setOnClickListener {
                                    PopupManager.dismissByKey(TAG)
                                    onClick(item)
                                }
                            } else {
                                layout.setOnClickListener(null)
                            }

                            // Selection matches by name only, so every item whose name equals
                            // selectedName is highlighted.
                            val isSelected = selectedName == item.name
                            txtName.isSelected = isSelected
                            txtPrice.isSelected = isSelected
                            txtNum.isSelected = isSelected
                        }
                    }
                }
                // name, price and count form a horizontal chain 25dp apart. The row's height comes
                // from the name's 12dp top and bottom margins, and the other two sit on its
                // baseline.
                applyConstraintSet {
                    txtName {
                        connect(
                            TOP to TOP of ConstraintSet.PARENT_ID margin dpToPx(12),
                            BOTTOM to BOTTOM of ConstraintSet.PARENT_ID margin dpToPx(12),
                            START to START of ConstraintSet.PARENT_ID margin dpToPx(25),
                            END to START of txtPrice
                        )
                    }
                    txtPrice {
                        connect(
                            BASELINE to BASELINE of txtName,
                            START to END of txtName margin dpToPx(25),
                            END to START of txtNum
                        )
                    }
                    txtNum {
                        connect(
                            BASELINE to BASELINE of txtName,
                            START to END of txtPrice margin dpToPx(25),
                            END to END of ConstraintSet.PARENT_ID margin dpToPx(25)
                        )
                    }
                }
            }
        }
    }

    private fun createPopView(context: Context, condition: Condition, onClick: (ConditionItem) -> Unit) : View {
        return with(AnkoContext.create(context)) {
            verticalLayout {
                val items: LiveData<out Collection<ConditionItem>> = condition.items
                recyclerView {
                    val ui = this
                    // Returns the rows to the pool when the RecyclerView is detached, so they can
                    // be reused.
                    layoutManager = object : LinearLayoutManager(ui.context, LinearLayoutManager.VERTICAL, false){
                        // Exceptions thrown while laying out children are ignored
                        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                            try {
                                super.onLayoutChildren(recycler, state)
                            } catch (e: Exception) {
                            }
                        }
                    }.apply { recycleChildrenOnDetach = true }
                    adapter = MultiTypeAdapter<ConditionItem> { _, _ -> TODO() }
                    backgroundColor = android.graphics.Color.WHITE
                    // condition.selected is read each time a row view is created, not observed,
                    // and a null value is passed on as an empty string.
                    setViewCreator { ankoContext, _ ->
                        createConditionView(ankoContext, condition.selected.value ?: "", onClick)
                    }
                    // Puts a divider of dividerHeight between rows, drawn in the divider colour.
                    addSpacingDecoration {
                        setDividerSize(Size.dividerHeight())
                        setDivider(createColorDrawable(Color.divider()))
                    }
                    // Caps the list height at 60% of the screen height
                    ui.preDraws { false }
                        .map { ui.height }
                        .filter { it > 0 }
                        .takeOne()
                        .subscribeBy {
                            // The chain waits for the first pre-draw after layout that has a
                            // positive height, then unsubscribes. For a 2000px display the cap is
                            // 1200, so a 1500px list shrinks to 1200 and a 900px list is left as
                            // it is.
                            val popupHeight = (DeviceInfo.displayHeight() * 0.6f).roundToInt()
                            if (popupHeight < it) {
                                this.setHeight(popupHeight)
                            }
                        }
                    // Each value of the condition's item collection is bound into the adapter, so
                    // the list follows the LiveData.
                    ViewModelBinding<_RecyclerView, LiveData<out Collection<ConditionItem>>>(this, items.javaClass, items).configureLiveData {
                        it.value { it.bindItems() }
                    }
                }.lparams(width = matchParent, height = wrapContent)
                // Fills the window space below the list, and tapping it dismisses the popup.
                view {
                    backgroundColor = Color.mask()
                    setOnClickListener {
                        PopupManager.dismissByKey(TAG)
                    }
                }.lparams(width = matchParent, height = matchParent)
            }
        }
    }

    /**
     * Lets callers dismiss the popup from outside, through the same key used by show.
     */
    fun close() {
        PopupManager.dismissByKey(TAG)
    }

    fun show(view: View, condition: Condition, onDismiss: () -> Unit, onClick: (ConditionItem) -> Unit) {
        // After this call, location[1] holds the anchor's top edge in screen coordinates.
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        // Removes a popup still open from an earlier show before the new one is built.
        PopupManager.dismissByKey(TAG)
        PopupManager.newBuilder()
            .apply { tag = TAG }
            .setPopViewRef(createPopView(view.context, condition, onClick))
            .setWidth(DeviceInfo.displayWidth())
            .apply {
                // Leaves the space below the anchor. For example, a 2000px screen with the
                // anchor's top at 300 and an anchor height of 120 gives 2000 - 300 - 120 = 1580.
                height = DeviceInfo.displayHeight() - location[1] - view.height
                outsideCancellable = false
                touchOutsideView = true
                // Forwards the window's dismissal to the caller, whether it comes from a row
                // click, the mask or close.
                onDismissListener = PopupWindow.OnDismissListener { onDismiss() }
            }
            .show(view, PopupAlignment.alignBelow, Size.dividerHeight())
    }
}

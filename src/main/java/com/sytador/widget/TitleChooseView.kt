/*
 * A title row with an end-aligned horizontal group of rounded labels that work as single-select or
 * multi-select choices. setChooseValues builds the labels. Each label's click handler edits the
 * shared selectedValues list and then calls checkStatus. checkStatus is the one place that keeps
 * things in step: it publishes a copy of the selection and marks a label selected when its text is
 * in the list. Changing isMultiple does not trim a selection that already exists.
 */
package com.sytador.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.sytador.helper.dp
import com.fenlenor.extensions.ptToPx
import com.fenlenor.image.configureOvalBorder
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createColorStateList
import com.fenlenor.image.createGradientDrawable
import com.fenlenor.image.createStateListDrawable
import com.sytador.Constants.Color
import com.sytador.helper.createLabel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent

class TitleChooseView(ctx: Context) : TitleView(ctx) {
    /**
     * Replays the latest selection copy to new subscribers.
     */
    private val selectedValuesSubject = BehaviorSubject.create<List<String>>()
    private var multiple = false
    private val chooseGroup: LinearLayout = linearLayout {
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }
    /**
     * Kept in the order values were selected; the labels and the subject only reflect changes
     * after checkStatus runs.
     */
    internal val selectedValues = ArrayList<String>()

    init {
        chooseGroup.layoutParams = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = 30.dp
        }
    }

    private fun checkStatus() {
        // Emits a copy, so later edits to selectedValues cannot change lists already delivered.
        selectedValuesSubject.onNext(selectedValues.toList())
        for (child in chooseGroup.children) {
            val textView = child as TextView
            textView.isSelected = selectedValues.contains(textView.text)
        }
    }

    fun getSelectedValues() = selectedValues.toList()

    fun isMultiple(multiple: Boolean): TitleChooseView {
        this.multiple = multiple
        return this
    }

    /**
     * Each emission is a fresh copy compared by content, so clicking an already-selected label in
     * single mode emits nothing new.
     */
    fun selectedValuesObserve(): Observable<List<String>> {
        return selectedValuesSubject.distinctUntilChanged()
    }

    fun setChooseValues(vararg values: String): TitleChooseView {
        // Old labels are removed but selectedValues is kept, so values that are no longer offered
        // stay selected.
        chooseGroup.removeAllViews()
        values.forEachIndexed { index, value ->
            chooseGroup.createLabel(value) {
                this.setPadding(5.dp, 5.dp, 5.dp, 5.dp)
                horizontalPadding = 15.dp
                setTextColor(createColorStateList {
                    addSecondary(Color.selectedColor())
                    addPrimary(Color.primaryColor())
                })
                fun rectangle(strokeColor: Int) = createGradientDrawable {
                    configureSolid(this) {
                        radius = 15f.ptToPx
                    }
                    configureOvalBorder(this) {
                        width = 1.dp
                        color = strokeColor
                    }
                }
                background = createStateListDrawable {
                    addSelected(rectangle(Color.selectedColor()))
                    addDefault(rectangle(Color.primaryColor()))
                }
                // In single mode a click on the selected label keeps it, and a click on another
                // label replaces it, e.g. [A] then B gives [B]. In multi mode a click toggles,
                // e.g. [A] then B gives [A, B], then A gives [B].
                setOnClickListener {
                    if (selectedValues.contains(value)) {
                        if (multiple) {
                            selectedValues.remove(value)
                        }
                    } else {
                        if (!multiple) {
                            selectedValues.clear()
                        }
                        selectedValues.add(value)
                    }
                    checkStatus()
                }
            }.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // Only the gaps between labels get a margin; the first label has none.
                if (index != 0) {
                    leftMargin = 8.dp
                }
            }
        }
        checkStatus()
        return this
    }

    /**
     * Replaces the selection exactly as given, without checking it against the offered labels or
     * the multiple flag.
     */
    fun setSelectedValues(vararg values: String):TitleChooseView{
        selectedValues.clear()
        selectedValues.addAll(values)
        checkStatus()
        return this
    }
}

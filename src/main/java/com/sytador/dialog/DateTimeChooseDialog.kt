/*
 * Builds a modal picker with wheels for year, month, day, hour and minute, and passes the chosen
 * instant in milliseconds to a callback. Each wheel's listener writes its value into the shared
 * chooseCalendar, then updatePicker limits the day wheel to the length of the chosen month.
 * createDialogView assigns the lateinit picker fields, so it must run before updatePicker. On
 * confirm, a choice earlier than the moment the dialog object was created is rejected.
 */
package com.sytador.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.EditTextSizeSetter
import com.fenlenor.extensions.PaintSizeSetter
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.util.AppContext
import com.fenlenor.util.ReflectFactory
import com.fenlenor.ui.DialogHelper
import com.fenlenor.ui.ModalDialogManager
import com.sytador.Constants.TextSize
import com.sytador.helper.addLabel
import com.sytador.helper.showToast
import java.util.Calendar
import kotlin.math.roundToInt
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.numberPicker
import org.jetbrains.anko.padding
import org.jetbrains.anko.verticalLayout

class DateTimeChooseDialog(private val activity: FragmentActivity, fromTs: Long) {
    private val chooseCalendar = Calendar.getInstance()
    private val curCalendar = Calendar.getInstance()

    init {
        // A fromTs of zero or below falls back to the current time.
        chooseCalendar.timeInMillis = if (fromTs > 0) fromTs else System.currentTimeMillis()
        curCalendar.timeInMillis = System.currentTimeMillis()
        // Seconds are cleared on both calendars since the wheels offer no seconds column.
        chooseCalendar.set(Calendar.SECOND, 0)
        curCalendar.set(Calendar.SECOND, 0)
    }

    private fun createDialogView(ctx: Context): LinearLayout = AnkoContext.create(ctx, ctx).verticalLayout {
        backgroundColor = Color.WHITE
        gravity = Gravity.CENTER_HORIZONTAL

        //滚轮时间选择
        linearLayout {
            padding = 10.ptToPxInt
            gravity = Gravity.CENTER
            //年份选择
            val curYear = curCalendar[Calendar.YEAR]
            // The year range runs from the current year to one hundred years later.
            createNumberPicker(curYear, curYear + 100, chooseCalendar[Calendar.YEAR]) {
                val day = chooseCalendar[Calendar.DATE]
                // The day is set to 1 before the year changes so that, for example, 29 February
                // 2024 does not roll into March when 2025 is picked. The old day is then restored,
                // capped at the new month's maximum: min(29, 28) = 28.
                chooseCalendar[Calendar.DATE] = 1
                chooseCalendar[Calendar.YEAR] = it
                chooseCalendar[Calendar.DATE] = minOf(day, chooseCalendar.getActualMaximum(Calendar.DATE))
            }
            addLabel("年") {}
            //月份选择
            monthPicker = createNumberPicker(1, 12, chooseCalendar[Calendar.MONTH] + 1) {
                val day = chooseCalendar[Calendar.DATE]
                chooseCalendar[Calendar.DATE] = 1
                chooseCalendar[Calendar.MONTH] = it - 1
                chooseCalendar[Calendar.DATE] = minOf(day, chooseCalendar.getActualMaximum(Calendar.DATE))
            }
            addLabel("月") {}
            //天数选择
            dayPicker = createNumberPicker(1, 31, chooseCalendar[Calendar.DATE]) {
                chooseCalendar[Calendar.DATE] = it
            }
            addLabel("日") {}
            //小时选择
            hourPicker = createNumberPicker(0, 23, chooseCalendar[Calendar.HOUR_OF_DAY]) {
                chooseCalendar[Calendar.HOUR_OF_DAY] = it
            }
            addLabel(":") {}
            minutePicker = createNumberPicker(0, 59, chooseCalendar[Calendar.MINUTE]) {
                chooseCalendar[Calendar.MINUTE] = it
            }
        }.lparams(width = matchParent)
        // Runs only after all pickers exist, to size the day wheel for the initial month.
        updatePicker()

        //取消确定按钮
        linearLayout {
            button("取消") {
                background = null
                setOnClickListener { DialogHelper.close() }
            }.lparams(width = 0) {
                weight = 1f
            }
            button("确定") {
                background = null
                setOnClickListener {
                    // An earlier choice only shows a toast, and the dialog stays open.
                    if (chooseCalendar.timeInMillis < curCalendar.timeInMillis) {
                        showToast("请勿选择过去时间")
                        return@setOnClickListener
                    }
                    // The dialog is closed before the callback receives the chosen time.
                    DialogHelper.close()
                    onDateChoose(chooseCalendar.timeInMillis)
                }
            }.lparams(width = 0) {
                weight = 1f
            }
        }.lparams(width = matchParent)
    }

    private lateinit var monthPicker: NumberPicker
    private lateinit var dayPicker: NumberPicker
    private lateinit var hourPicker: NumberPicker
    private lateinit var minutePicker: NumberPicker

    private fun _LinearLayout.createNumberPicker(
        min: Int,
        max: Int,
        curValue: Int,
        whenValueChanged: (value: Int) -> Unit
    ) = numberPicker {
        // Blocking descendant focus keeps the wheel's inner text field from taking focus, so
        // values change by scrolling.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // Without wrapping, scrolling past the maximum stops instead of jumping back to the
        // minimum.
        wrapSelectorWheel = false
        //通过反射设置滚轮文字大小
        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            TextSize.textSize,
            AppContext.getApplication().resources.displayMetrics
        )
        // The size, converted from sp to pixels, is written by reflection into the picker's
        // private input field, its selector paint and its integer text size field.
        ReflectFactory.wrap(this).updateField("mInputText", EditTextSizeSetter(textSizePx))
            .updateField("mSelectorWheelPaint", PaintSizeSetter(textSizePx))
            .setField("mTextSize", textSizePx.roundToInt())
        minValue = min
        maxValue = max
        value = curValue
        // The calendar is updated first, so updatePicker reads the new month when it rechecks the
        // day range.
        setOnValueChangedListener { _, _, newVal ->
            whenValueChanged(newVal)
            updatePicker()
        }
    }

    private fun updatePicker() {
        dayPicker.apply {
            // The maximum follows the chosen month, e.g. February 2023 gives 28, so a shown 31
            // drops to 28 and the calendar day is synced to match.
            maxValue = chooseCalendar.getActualMaximum(Calendar.DATE)
            if (value > maxValue) {
                value = maxValue
                chooseCalendar[Calendar.DATE] = value
            }
        }
    }

    /**
     * 选择时间
     */
    private var onDateChoose = { _: Long -> }
    /**
     * Stores the callback that the confirm button reads when clicked. It then builds a fresh view
     * and shows it centred, at wrap-content width, on the top activity.
     */
    fun show(onDateChoose: (Long) -> Unit) {
        this.onDateChoose = onDateChoose
        ModalDialogManager.newFragment()
            .setCustomView(createDialogView(activity))
            .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.CENTER)
            .showOnTopActivity()
    }
}

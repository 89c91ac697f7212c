/*
 * Builds a popup of selectable chips for a date range and an order status, and reports the chosen
 * keys through a callback when the confirm button is tapped. The current picks live in two
 * MutableLiveData holders that every chip both writes and observes. Each chip's selected state is
 * bound to the holder for its group, so a chip is selected exactly when the stored key equals its
 * own key. The confirm button compares both picks with the values passed in, calls back only when
 * one differs, and then calls PopupManager.dismissAll.
 */
package com.sytador.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPx
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.configureOvalBorder
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createColorStateList
import com.fenlenor.image.createGradientDrawable
import com.fenlenor.image.createStateListDrawable
import com.fenlenor.ui.PopupAlignment
import com.fenlenor.ui.PopupManager
import com.fenlenor.util.DeviceInfo
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.sytador.Constants
import com.sytador.helper.createTitleView
import com.sytador.helper.flexboxLayout
import com.sytador.helper.updateLiveData
import com.sytador.helper.styleButton
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * Each map goes from a stored key to the label shown on its chip, and the two cur values are the
 * initial picks.
 */
class OrderFilterPopup(private val timeRanges: Map<String, String>, private val orderStatus: Map<String, String>,
                       private val curSelectedTime: String, private val curSelectedStatus: String) {
    /**
     * Uses curSelectedTime unless it is blank, then the first key of timeRanges, then an empty
     * string; a blank curSelectedTime with keys a and b starts at a. Because a differs from the
     * blank initial value, confirming without touching anything still calls back.
     */
    private var selectedTime = MutableLiveData<String>().apply {
        updateLiveData(this, curSelectedTime.takeIf { it.isNotBlank() } ?: timeRanges.keys.firstOrNull() ?: "")
    }
    /**
     * Same fallback chain as selectedTime, applied to curSelectedStatus and the keys of
     * orderStatus.
     */
    private var selectedStatus = MutableLiveData<String>().apply {
        updateLiveData(this, curSelectedStatus.takeIf { it.isNotBlank() } ?: orderStatus.keys.firstOrNull() ?: "")
    }

    /**
     * Styles a chip whose text colour and background follow its selected state: selected chips get
     * white fill with a border, and others get the fill colour. The caller's initView runs last,
     * after styling.
     */
    fun FlexboxLayout.createFilterItem(text: String, initView: TextView.() -> Unit): TextView {
        return createTitleView(this, text) {
            // The later layoutParams assignment replaces this one, so the chip ends up with the
            // computed width and wrap-content height.
            layoutParams = FlexboxLayout.LayoutParams(wrapContent, 26.ptToPxInt)
            setTextColor(createColorStateList {
                addSecondary(Constants.Color.borderColor)
                addPrimary(Constants.Color.selectedColor)
            })
            background = createStateListDrawable {
                addSelected {
                    createGradientDrawable {
                        solidColor = Color.WHITE
                        configureOvalBorder(this) {
                            color = Constants.Color.borderColor
                            width = 1.ptToPxInt
                        }
                        configureSolid(this) {
                            radius = 100f.ptToPx
                        }
                    }
                }
                addDefault {
                    createGradientDrawable {
                        solidColor = Constants.Color.fillColor
                        configureSolid(this) {
                            radius = 100f.ptToPx
                        }
                    }
                }
            }
            // three items per row
            layoutParams = FlexboxLayout.LayoutParams((DeviceInfo.displayWidth() - 50.ptToPxInt) / 3, wrapContent).apply {
                // Width is a third of the display less 50pt; if 50pt is 150px on a 1080px display,
                // each chip is (1080-150)/3 = 310px wide.
                margin = 5.ptToPxInt
            }
            gravity = Gravity.CENTER
            padding = 5.ptToPxInt
            // Runs after styling so the caller's binding and click listener apply to the finished
            // chip.
            initView()
        }
    }

    /**
     * Lays out a white vertical column with optional time and status sections and then a
     * full-width confirm button, all built fresh on each call.
     */
    private fun createFilterPopView(context: Context, whenChoose: (time: String, status: String) -> Unit): LinearLayout {
        return context.linearLayout {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            verticalPadding = 15.ptToPxInt
            horizontalPadding = 10.ptToPxInt
            // An empty map drops the whole section, and selectedTime then keeps its initial value.
            if (timeRanges.isNotEmpty()) {
                createTitleView(this, "选择日期范围") {}
                        .lparams(WRAP_CONTENT, WRAP_CONTENT) { margin = 10.ptToPxInt }
                flexboxLayout(this) {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.SPACE_BETWEEN
                    for ((key, value) in timeRanges) {
                        createFilterItem(value) {
                            // The converter turns the stored key into true only for this chip's
                            // key, and the setter copies that into isSelected. This means at most
                            // one chip per group is selected, and its state-list drawable and text
                            // colour switch with it.
                            ViewModelBinding(this, this.javaClass, this).configureLiveData {
                                it.liveData(selectedTime) {
                                    it.setSetter { view: View, selected: Boolean -> view.isSelected = selected }
                                    it.setConverter { value: String? -> value == key }
                                }
                            }
                            setOnClickListener {
                                // Writing the key reselects this chip through the binding and
                                // deselects the rest of the group.
                                updateLiveData(selectedTime, key)
                            }
                        }
                    }
                }
            }
            if (orderStatus.isNotEmpty()) {
                createTitleView(this, "选择状态") {}
                        .lparams(WRAP_CONTENT, WRAP_CONTENT) { margin = 10.ptToPxInt }
                flexboxLayout(this) {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.SPACE_BETWEEN
                    for ((key, value) in orderStatus) {
                        createFilterItem(value) {
                            ViewModelBinding(this, this.javaClass, this).configureLiveData {
                                it.liveData(selectedStatus) {
                                    it.setSetter { view: View, selected: Boolean -> view.isSelected = selected }
                                    it.setConverter { value: String? -> value == key }
                                }
                            }
                            setOnClickListener {
                                updateLiveData(selectedStatus, key)
                            }
                        }
                    }
                }
            }
            button {
                styleButton(this)
                setOnClickListener {
                    // A null value falls back to the initial pick, so the callback always gets
                    // non-null strings.
                    if (selectedTime.value != curSelectedTime || selectedStatus.value != curSelectedStatus)
                        whenChoose(selectedTime.value ?: curSelectedTime, selectedStatus.value ?: curSelectedStatus)
                    // Runs whether or not anything changed, so confirming always closes the popup.
                    PopupManager.dismissAll()
                }
                text = "确定"
            }.lparams(matchParent, WRAP_CONTENT) { margin = 12.ptToPxInt }
        }
    }

    /**
     * Shows a full-display-width popup below view with a 0.3 dim. Reopening from the same instance
     * keeps the last picks, because the LiveData fields outlive each built view.
     */
    fun show(view: View, whenChoose: (time: String, status: String) -> Unit) {
        PopupManager.newBuilder()
                .setPopViewRef(createFilterPopView(view.context, whenChoose))
                .apply { dimAmount = 0.3f }
                .setWidth(DeviceInfo.displayWidth())
                .show(view, PopupAlignment.alignBelow)
    }
}

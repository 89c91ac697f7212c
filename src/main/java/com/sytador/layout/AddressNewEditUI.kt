/*
 * Builds the form screen for creating or editing a pickup address, with one row each for receiver
 * name, phone number, area and detailed address, plus an optional delete entry and a save button.
 * Each row is made by createLineView, which two-way binds its right-hand view to one String
 * property of AddressViewModel and, for editable rows, ties focus to the model's focusIndex. Title
 * labels are collected while the rows are built, then updateTitleViewWidth widens them all to the
 * widest one once they have been measured. Delete and save call into the hosting
 * AddressNewEditActivity.
 */
package com.sytador.layout

import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.setWidth
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.image.ImageLoaders
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.view.preDraws
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.sytador.Constants
import com.sytador.dialog.AreaChooseDialog
import com.sytador.helper.appEditText
import com.sytador.helper.appTextView
import com.sytador.helper.applyButtonStyle
import com.sytador.store.appStore
import com.sytador.ui.AddressNewEditActivity
import com.sytador.viewModel.AddressViewModel
import io.reactivex.Observable
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import java.util.concurrent.TimeUnit
import kotlin.reflect.KMutableProperty0
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.schedulers.AndroidSchedulers

class AddressNewEditUI(private val addressVM: AddressViewModel) : AnkoComponent<FragmentActivity> {

    /**
     * Title TextViews gathered by createLineView; updateTitleViewWidth reads it once and clears it
     * after the widths are applied.
     */
    private val titleViewList = ArrayList<View>()

    override fun createView(ui: AnkoContext<FragmentActivity>): View = with(ui) {
        verticalLayout {
            // Making the root focusable in touch mode gives focus somewhere to land when a bound
            // EditText has its focus cleared.
            isFocusable = true
            isFocusableInTouchMode = true
            setBackgroundColor(Color.WHITE)
            titleBar {
                enableGoBack()
                title = if (addressVM.isNew) "新建提车地址" else "编辑提车地址"
            }.lparams(matchParent)
            divider(true)

            // Index 0 matches focusIndex 0; the name is capped at 10 characters and has no hint.
            createLineView(
                0,
                "收车人",
                "",
                false,
                10,
                true,
                addressVM::name
            ) {}
            divider(false)
            // Phone row uses the phone input type and an 11-character limit.
            createLineView(
                1,
                "手机号码",
                "",
                true,
                11,
                true,
                addressVM::phoneNum
            ) {}
            divider(false)
            // Not editable (edit = false), so the row is a TextView that shows its hint while area
            // is blank and opens the area picker when tapped.
            createLineView(
                2,
                "所在地区",
                "请选择",
                false,
                0,
                false,
                addressVM::area
            ) {
                // The dialog starts from the current areaIds; on confirm both the id list and the
                // merged name are written back, and the area binding then refreshes the row text.
                AreaChooseDialog(owner)
                    .curAreaIds(addressVM.areaIds)
                    .show { list, canton ->
                        addressVM.areaIds = list
                        addressVM.area = canton.mergeName
                    }
            }
            divider(false)
            // A maxLen of 0 means no length filter is added.
            createLineView(
                3,
                "详情地址",
                "请输入详细地址，街道，门牌号",
                false,
                0,
                true,
                addressVM::address
            ) {}
            // Must come after every createLineView call, because it takes its width sources from
            // titleViewList as it stands at this moment.
            updateTitleViewWidth()

            // Delete is offered only when editing and the stored id list has more than one entry.
            if (!addressVM.isNew && appStore().state.storage.ids.size > 1) {

                divider(true)
                appTextView("删除地址") {
                    textSize = Constants.TextSize.normal
                    setTextColor(Constants.Color.warning)
                    setBackgroundColor(Color.WHITE)
                    horizontalPadding = 15.dipToPx
                    verticalPadding = 16.dipToPx
                    // Requires the host to be AddressNewEditActivity; any other owner makes this
                    // cast throw.
                    setOnClickListener { (owner as AddressNewEditActivity).removeAddress() }
                }.lparams(matchParent)
            }

            // Weighted spacer that takes the leftover height so the save button stays at the
            // bottom.
            view {
                setBackgroundColor(Constants.Color.pageBackground)
            }.lparams(height = 0) {
                weight = 1f
            }

            button("保存") {
                applyButtonStyle()
                setOnClickListener { (owner as AddressNewEditActivity).saveAddress() }
            }.lparams(matchParent) {
                verticalMargin = 12.dipToPx
                horizontalMargin = 15.dipToPx
            }
        }
    }

    /**
     * index is compared with addressVM.focusIndex, and onClick is attached to the right-hand view
     * only, not the whole row.
     */
    private fun _LinearLayout.createLineView(
        index: Int,
        title: String,
        hint: String,
        phone: Boolean,
        maxLen: Int,
        edit: Boolean,
        property: KMutableProperty0<String>,
        onClick: () -> Unit
    ): View {

        return linearLayout {
            verticalPadding = 16.dipToPx
            horizontalPadding = 15.dipToPx
            appTextView(title) {
                setTextColor(Color.parseColor("#030303"))
                textSize = Constants.TextSize.normal
                titleViewList.add(this)
            }
            // An editable row binds both ways; a read-only row only shows the model value.
            val rightView: TextView = if (edit) {
                appEditText {
                    textSize = Constants.TextSize.normal
                    setBackgroundColor(Color.TRANSPARENT)
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    this.hint = hint
                    // Zero or negative maxLen leaves the input unlimited.
                    if (maxLen > 0) {
                        filters = arrayOf(InputFilter.LengthFilter(maxLen))
                    }
                    if (phone) {
                        inputType = InputType.TYPE_CLASS_PHONE
                    }

                    val model = addressVM
                    val binding = ViewModelBinding(this, model.javaClass, model)
                    // Model to view: the text is written only when it differs, so echoing the
                    // user's own typing back does not reset the cursor or fire another text
                    // change.
                    binding.configureLiveData {
                        it.property(property) { b ->
                            b.setSetter { view: TextView, value: CharSequence ->
                                val current = view.text?.toString() ?: ""
                                if (current != value) {
                                    view.text = value
                                    if (view is EditText) {
                                        view.setSelection(value.length)
                                    }
                                }
                            }
                        }
                        // 只有当前行的 focusIndex 才获得焦点
                        it.property(addressVM::focusIndex) { b ->
                            b.setSetter { view: View, focused: Boolean ->
                                if (focused) {
                                    view.requestFocus()
                                } else {
                                    view.clearFocus()
                                }
                            }
                            // Converts focusIndex to this row's focus flag, e.g. focusIndex 1
                            // gives true only for the phone row.
                            b.setConverter { value: Int -> index == value }
                            b.setSetter { text: EditText, focused: Boolean ->
                                if (focused) {
                                    // Requesting focus only when not already focused keeps the
                                    // cursor from jumping to the end on every update.
                                    if (!text.isFocused) {
                                        text.requestFocus()
                                        text.setSelection(text.text.length)
                                    }
                                } else if (text.isFocused) {
                                    text.clearFocus()
                                }
                            }
                        }
                    }
                    // View to model: text edits and focus gains flow back into addressVM.
                    binding.configureProperty {
                        it.property<String>(property) { b ->
                            b.setObservableSource { view: TextView ->
                                view.afterTextChangeEvents()
                                    .map { it.editable?.toString() ?: "" }
                                    .startWith(view.text.toString())
                                    .distinctUntilChanged()
                            }
                            // Changes are deduplicated and then debounced 150 ms, so only the text
                            // left after a typing pause reaches the model.
                            b.setObservableSource { text: EditText ->
                                text.afterTextChangeEvents()
                                    .map { it.editable?.toString() ?: "" }
                                    .distinctUntilChanged()
                                    .debounce(150L, TimeUnit.MILLISECONDS)
                            }
                        }
                        // Focus changes are debounced 200 ms and re-read from isFocused, so brief
                        // focus flips settle before the model is told.
                        it.property<Int>(addressVM::focusIndex) { b ->
                            b.setObservableSource { view: View ->
                                view.focusChanges()
                                    .debounce(200L, TimeUnit.MILLISECONDS)
                                    .map { view.isFocused }
                                    .startWith(view.isFocused)
                                    .distinctUntilChanged()
                            }
                            // Only a gain of focus updates focusIndex; losing focus leaves it
                            // unchanged, and an equal index is not written again.
                            b.setSetter { model: AddressViewModel, focused: Boolean ->
                                if (focused && index != model.focusIndex) {
                                    model.focusIndex = index
                                }
                            }
                        }
                    }
                }
            } else {
                appTextView {
                    textSize = Constants.TextSize.normal
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    compoundDrawablePadding = 10.dipToPx

                    // Loads the drawable resource, scaled to 7 by 14 dp, as the right-side
                    // compound drawable, spaced 10 dp from the text.
                    ImageLoaders.create(this)
                        .resource(2131165309)
                        .scale(7.dipToPx, 14.dipToPx)
                        .intoRight(this)

                    val model = addressVM
                    // Read-only rows bind model to view only; the text cannot be changed from this
                    // view.
                    ViewModelBinding(this, model.javaClass, model).configureLiveData {
                        it.property(property) { b ->
                            b.setSetter { view: TextView, value: CharSequence ->
                                val current = view.text?.toString() ?: ""
                                if (current != value) {
                                    view.text = value
                                    if (view is EditText) {
                                        view.setSelection(value.length)
                                    }
                                }
                            }
                            // 没有内容时显示提示文字
                            b.setConverter { value: String -> if (value.isBlank()) hint else value }
                        }
                    }
                }
            }
            // 30 dp start margin separates the value from its title, whose width is equalised
            // later.
            rightView.lparams(matchParent) {
                marginStart = 30.dipToPx
            }
            // For editable rows onClick is an empty lambda, so this listener only matters for the
            // area row.
            rightView.setOnClickListener { onClick() }
        }
    }

    /**
     * true gives a full-width gap in the page background colour between sections; false gives a
     * thin divider line inset 15 dp on both sides.
     */
    private fun _LinearLayout.divider(large: Boolean): View = if (large) {
        view {
            setBackgroundColor(Constants.Color.pageBackground)
        }.lparams(matchParent, Constants.Size.sectionDividerHeight)
    } else {
        view {
            setBackgroundColor(Constants.Color.divider)
        }.lparams(matchParent, Constants.Size.dividerHeight) {
            horizontalMargin = 15.dipToPx
        }
    }

    //取最大的宽度来布局
    private fun updateTitleViewWidth() {

        // Each source emits a title's width on pre-draw, ignoring 0 before layout, and stops when
        // that view is detached.
        val widthSources = titleViewList.map { view ->
            view.preDraws { true }
                .map { view.width }
                .filter { width -> width > 0 }
                .takeUntilDetach(view)
        }
        // zip waits until every title has reported a positive width, then takes the maximum, e.g.
        // widths 120, 180 and 150 give 180 for all four titles.
        Observable.zip(widthSources) { widths -> widths.map { it as Int }.max()!! }
            .takeUntilDetach(titleViewList.first())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { maxWidth ->
                for (titleView in titleViewList) {
                    titleView.setWidth(maxWidth)
                }
                // Clearing the list makes any later zipped emission loop over nothing, so the
                // widths are applied only once.
                titleViewList.clear()
            }
    }
}

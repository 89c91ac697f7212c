/*
 * Builds the screen for rejecting a car as an Anko view tree: a title bar, a reject-type picker, a
 * free-text cause field, an optional proof-picture grid and a confirm button. Each input is tied
 * to a property of RejectCarViewModel through ViewModelBinding. selectedOption stores a key of
 * rejectOptions, and the picker shows that key's value. cause is fed from the text field's edits.
 * The picPaths list drives the thumbnail grid, and picking a picture appends to it so the grid is
 * built again. The confirm button passes control to the owning fragment's submit.
 */
package com.sytador.layout.order

import android.graphics.Color
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.children
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPx
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.util.DeviceInfo
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.sytador.Constants
import com.sytador.dialog.SingleStringListDialog
import com.sytador.helper.addLabel
import com.sytador.helper.editText
import com.sytador.helper.flexLayout
import com.sytador.helper.styleButton
import com.sytador.layout.titleBar
import com.sytador.ui.my.order.buyCar.RejectCarFragment
import com.sytador.viewModel.RejectCarViewModel
import com.sytador.widget.PictureThumbView
import com.sytador.widget.divider
import com.sytador.widget.pictureThumbView
import com.sytador.widget.titleTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.space
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

/**
 * Reads all its state from the injected view model. The fragment is reached only through owner.
 */
class RejectCarUI(private val viewModel: RejectCarViewModel): AnkoComponent<RejectCarFragment>{
    override fun createView(ui: AnkoContext<RejectCarFragment>): View = with(ui) {
        verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            backgroundColor = Color.WHITE
            this.titleBar {
                // isReceipt is read once while the view is built, so it fixes both this title and
                // whether the picture section below exists.
                it.title = if (viewModel.isReceipt) "拒绝收车" else "拒绝发车"
                it.enableGoBack { owner.requireActivity().onBackPressed() }
            }
            divider(true)
            this.titleTextView("拒绝类型"){
                rightArrow()
                rightView {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                        it.property(viewModel::selectedOption) {
                            // only touch the view when the shown text really changes
                            it.setSetter { textView, text: String ->
                                if ((textView.text?.toString() ?: "") != text) {
                                    textView.text = text
                                    if (textView is EditText) {
                                        // Moves the cursor to the end of the new text, but only
                                        // when the target view is an EditText.
                                        textView.setSelection(text.length)
                                    }
                                }
                            }
                            // An unknown or empty key displays as an empty string instead of
                            // failing.
                            it.setConverter { key: String -> viewModel.rejectOptions[key] ?: "" }
                        }
                    }
                    setOnClickListener {
                        // With no options loaded, tapping does nothing.
                        if (viewModel.rejectOptions.isNotEmpty()) {
                            SingleStringListDialog(owner.requireActivity()).title("拒绝类型")
                                    .setData { Observable.just(viewModel.rejectOptions.values.toList()) }.show { option ->
                                viewModel.selectedOption = viewModel.rejectOptions.entries.firstOrNull { entry -> entry.value == option }?.key ?: ""
                            }
                        }
                    }
                }
            }
            this.addLabel("拒绝原因"){
                textSize = Constants.TextSize.labelSize()
                padding = 10.ptToPxInt
                leftPadding = 15.ptToPxInt
            }
            this.editText {
                setSingleLine(false)
                setLines(8)
                // Caps the cause at 100 characters, while the box shows 8 lines.
                filters = arrayOf(InputFilter.LengthFilter(100))
                gravity = Gravity.START or Gravity.TOP
                background = null
                hint = "选填"
                ViewModelBinding(this, viewModel.javaClass, viewModel).configureProperty {
                    // startWith pushes the current text right away, so the view model gets a value
                    // before any edit. A null editable becomes an empty string.
                    it.property<String>(viewModel::cause) { binding -> binding.setObservableSource { view ->
                        view.afterTextChangeEvents().map { it.editable?.toString() ?: "" }
                                .startWith(view.text.toString()).observeOn(AndroidSchedulers.mainThread())
                    } }
                }
            }.lparams(width = matchParent){
                horizontalMargin = 10.ptToPxInt
                bottomMargin = 10.ptToPxInt
            }
            // The picture section is built only for receipts.
            if (viewModel.isReceipt) {
                divider(true)
                addLabel("凭证图片(最多可上传3张)"){
                    padding = 10.ptToPxInt
                }
                flexLayout {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                        it.property(viewModel::picPaths) {
                            it.setSetter { flexBox, strings: List<String> ->
                                // existing thumbnails are reused before new ones are created
                                val pics = flexBox.children.filterIsInstance<PictureThumbView>().toMutableList()
                                flexBox.removeAllViews()
                                // Each thumbnail is a quarter of the display width minus 10pt. For
                                // example, on a 1080px display where 10pt is 20px, 1080 / 4 - 20 =
                                // 250px square.
                                val width = (DeviceInfo.displayWidth() / 4f - 10f.ptToPx).toInt()
                                for (pic in strings) {
                                    val picture = pics.firstOrNull()
                                    if (picture == null) {
                                        flexBox.pictureThumbView {
                                            padding = 5.ptToPxInt
                                            setPictureSize(width,width).setPicture(pic)
                                        }
                                    } else {
                                        // Taking the view out of the pool stops it from being
                                        // added twice. Pooled views left over when the list
                                        // shrinks are simply dropped.
                                        pics.remove(picture)
                                        picture.setPicture(pic)
                                        flexBox.addView(picture)
                                    }
                                }
                                // slot for choosing one more picture
                                if (strings.size < 3) {
                                    flexBox.pictureThumbView {
                                        padding = 5.ptToPxInt
                                        setPictureSize(width,width)
                                        enableChoosePicture()
                                        // takeUntilDetach ends the subscription once this slot
                                        // leaves the window, for example when the next setter run
                                        // removes it.
                                        pictureObserve().takeUntilDetach(this).subscribeBy(onNext = { picPath ->
                                            if (picPath.isNotBlank()) {
                                                // Blank results are ignored. Disabling the chooser
                                                // stops a second pick on this slot before the
                                                // picPaths binding rebuilds the grid with the new
                                                // path as a thumbnail.
                                                enableChoosePicture(false)
                                                viewModel.picPaths += picPath
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    }
                }.lparams(width = wrapContent){
                    leftMargin = 15.ptToPxInt
                }
            }
            // The zero-height weighted space takes up the leftover height, which keeps the button
            // at the bottom.
            space().lparams(height = 0){
                weight = 1f
            }
            button("确认"){
                this.styleButton()
                setOnClickListener {
                    // Submission goes through the fragment, which holds the same view model.
                    owner.submit()
                }
            }.lparams(width = matchParent){
                verticalMargin = 12.ptToPxInt
                horizontalMargin = 15.ptToPxInt
            }
        }
    }
}

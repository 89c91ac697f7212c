/*
 * Builds the Android publish form as an Anko layout whose rows read from and write back to a
 * PublishViewModel. The root is a vertical layout: a title bar, a weighted scroll view, and a
 * confirm button pinned at the bottom. The scroll view holds four fixed selection rows and then
 * the rows that each subclass adds in createItem(vg, ui0), built from the helpers showClickItem,
 * showChooseItem, showEditItem, showRemarks and showDivider. Row text follows view model
 * properties through Rx streams that end when the row's view detaches. A lifecycle observer moves
 * focus onto the scroll view as the owner stops and resumes.
 */
package com.sytador.layout

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.image.configureOvalBorder
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createGradientDrawable
import com.fenlenor.image.createStateListDrawable
import com.jakewharton.rxbinding3.widget.textChanges
import com.sytador.Constants
import com.sytador.helper.createLabel
import com.sytador.dialog.SingleStringListDialog
import com.sytador.helper.createRequiredLabel
import com.sytador.viewModel.PublishViewModel
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty0
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.button
import org.jetbrains.anko.editText
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.lines
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach

/**
 * T is the fragment that owns the Anko context, and VM is the view model that every row helper and
 * binding reads from and writes to.
 */
abstract class PublishUI<T : Fragment, VM : PublishViewModel>(
        val viewModel: VM) : AnkoComponent<T> {

    override fun createView(ui1: AnkoContext<T>): View = with(ui1) {
        verticalLayout {
            // Matching the parent in both directions lets the weighted scroll view below fill the
            // height left between the title bar and the button.
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            setBackgroundColor(Color.WHITE)

            titleBar { PublishUiTitleBarConfigurer(this@PublishUI, ui1)(it) }.lparams(matchParent)

            // Kept in a val so the lifecycle observer further down can clear focus from it and
            // request focus for it.
            val scrollView = scrollView {
                isVerticalScrollBarEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                isFocusable = true
                isFocusableInTouchMode = true
                // A focusable scroll view that takes focus before its descendants can hold focus
                // itself, so no input field has to keep it.
                descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                // Touching the list takes the focus away from input fields
                setOnTouchListener { v, _ ->
                    v.requestFocus()
                    // Returning false leaves the touch unconsumed, so scrolling and taps on child
                    // rows still work after focus moves.
                    false
                }
                verticalLayout {
                    // True draws the section-sized divider, and false draws the thin one.
                    showDivider(true)

                    // Always clickable: opens the list of spec types.
                    showClickItem(createRequiredLabel("车源类型"), viewModel::carType, { it.toString() }, PublishUiAlwaysTrue, {
                        PublishUiCarTypeDialogAction(this@PublishUI, ui1)()
                    })

                    showDivider(false)

                    // This row stays inert until a car type is set.
                    showClickItem(createRequiredLabel("车源信息"), viewModel::carModel, PublishUiIdentityString,
                            PublishUiHasCarTypeCheck(this@PublishUI, ui1), {
                        PublishUiCarBrandRouteAction(this@PublishUI, ui1)()
                    })

                    showDivider(false)

                    showClickItem(createRequiredLabel("外观"), viewModel::facade, PublishUiIdentityString,
                            PublishUiHasCarModelCheck(this@PublishUI, ui1), {
                        PublishUiOuterColorDialogAction(this@PublishUI, ui1)()
                    })

                    showDivider(false)

                    showClickItem(createRequiredLabel("内饰"), viewModel::interior, PublishUiIdentityString,
                            PublishUiHasCarModelCheckInner(this@PublishUI, ui1), {
                        PublishUiInnerColorDialogAction(this@PublishUI, ui1)()
                    })

                    showDivider(false)

                    // Resolves to the abstract overload because of its AnkoContext argument, not
                    // to the private createItem(vg, label, binder). Subclass rows are added here,
                    // below the last divider.
                    createItem(this, ui1)
                }.lparams(matchParent)
            }.lparams(matchParent, 0) {
                weight = 1f
            }

            // One observer is added for each createView call.
            ui1.owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // Stopping drops focus from any field in the form. Resuming gives focus to
                        // the scroll view itself and not to an input.
                        Lifecycle.Event.ON_STOP -> scrollView.clearFocus()
                        Lifecycle.Event.ON_RESUME -> scrollView.requestFocus()
                        // The observer removes itself on destroy, so the lifecycle stops holding
                        // the observer and the views it captures.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })

            button("确认发布") {
                setTextColor(Color.WHITE)
                textSize = Constants.TextSize.normal
                setBackgroundColor(Constants.Color.primary)

                // The listener receives the button, this UI and the Anko context.
                setOnClickListener(PublishUiSubmitClickListener(this, this@PublishUI, ui1))
            }.lparams(matchParent) {
                // The margin applies to all four sides of the button.
                margin = 10.ptToPxInt
            }
        }
    }

    /**
     * Runs inside the scroll view's inner vertical layout after the fixed rows. vg is that layout,
     * and new rows are appended to it.
     */
    protected abstract fun createItem(vg: _LinearLayout, ui0: AnkoContext<T>)

    // Rounded outline background: highlighted when selected, hint colored otherwise
    internal fun createChooseItemBackground(): StateListDrawable = createStateListDrawable {
        // A StateListDrawable uses the first entry whose states match, so the selected entry is
        // added before the default one.
        addSelected(
            createGradientDrawable {
                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white, the same value as
                // Color.WHITE.
                solidColor = -1
                configureOvalBorder(this) {
                    width = 1.ptToPxInt
                    color = Constants.Color.primary
                }
                configureSolid(this) {
                    radius = 100f
                }
            }
        )
        addDefault(
            createGradientDrawable {
                solidColor = -1
                configureOvalBorder(this) {
                    width = 1.ptToPxInt
                    color = Constants.Color.hint
                }
                configureSolid(this) {
                    radius = 100f
                }
            }
        )
    }

    /**
     * Adds a full-width plain View whose color and height come from Constants, picked by the large
     * flag.
     */
    protected fun _LinearLayout.showDivider(large: Boolean) {
        view {
            setBackgroundColor(if (large) Constants.Color.sectionDivider else Constants.Color.divider)
        }.lparams(matchParent, if (large) Constants.Size.sectionDivider else Constants.Size.divider)
    }

    protected fun _LinearLayout.showRemarks(title: CharSequence, hintStr: String) {
        createLabel(title) {
        }

        editText {
            textSize = Constants.TextSize.normal
            hint = hintStr
            setHintTextColor(Constants.Color.hint)
            // A null background removes the field's underline, so the remarks box blends into the
            // white form.
            background = null
            lines = 6
            gravity = Gravity.TOP or Gravity.START
            // Input past 100 characters is rejected, and pasted text is cut to fit.
            filters = arrayOf(InputFilter.LengthFilter(100))

            // Two-way binding. The text follows remarks, and every edit is written
            // back to it.
            ViewModelBinding(this, viewModel.javaClass, viewModel).apply {
                configureLiveData {
                    // Skipping setText when the text already matches stops an edit that came from
                    // this field from resetting the cursor and firing textChanges again, which
                    // would loop back into remarks.
                    it.property(viewModel::remarks) { it.setSetter { edit: EditText, text: String -> if (edit.text.toString() != text) edit.setText(text) } }
                }
                configureProperty {
                    it.property<String>(viewModel::remarks) { it.setObservableSource { edit: EditText -> edit.textChanges().map { text -> text.toString() } } }
                }
            }
        }.lparams(matchParent) {
            marginStart = 31.ptToPxInt
            marginEnd = 15.ptToPxInt
        }
    }

    /**
     * Builds a centered horizontal row with fixed side padding. It places the label first and then
     * whatever binder adds, and returns the row.
     */
    private fun createItem(vg: _LinearLayout, label: CharSequence, binder: _LinearLayout.() -> Unit): LinearLayout = with(vg) {
        linearLayout {
            gravity = Gravity.CENTER_VERTICAL
            leftPadding = 30.ptToPxInt
            rightPadding = 15.ptToPxInt

            createLabel(label) {
            }

            binder()
        }
    }

    /**
     * Shows a read-only property as text through mapper, and runs block on tap only while
     * condition returns true. The car type row maps with toString, and the later rows pass their
     * strings through unchanged.
     */
    protected fun <P> _LinearLayout.showClickItem(label: CharSequence,
                                    property: KProperty0<P>,
                                    mapper: (P) -> String,
                                    condition: () -> Boolean,
                                    block: () -> Unit) {
        createItem(this, label) {
            textView {
                hint = "请选择"
                setHintTextColor(Constants.Color.hint)
                // The text follows the property.
                (property.asLiveData() as Observable<Any>).observeOn(AndroidSchedulers.mainThread()).takeUntilDetach(this)
                        .subscribeBy { text = mapper(it as P) }

                setOnClickListener {
                    // The condition tells whether the row is clickable now.
                    if (condition()) {
                        block()
                    }
                }
            }
        }
    }

    /**
     * A tap opens a single-choice list titled with the label and fed by data. The chosen string is
     * written with property.set, and the property's stream then puts it into the text.
     */
    protected fun _LinearLayout.showChooseItem(label: CharSequence,
                                 single: Boolean,
                                 property: KMutableProperty0<String>,
                                 data: Observable<List<String>>,
                                 condition: () -> Boolean) {
        createItem(this, label) {
            textView {
                hint = "请选择"
                setHintTextColor(Constants.Color.hint)
                property.asLiveData().observeOn(AndroidSchedulers.mainThread()).takeUntilDetach(this)
                        .subscribeBy { text = it }

                setOnClickListener {
                    if (condition()) {
                        // The view's context must be a FragmentActivity, otherwise this cast
                        // throws.
                        SingleStringListDialog(context as FragmentActivity).title(label.toString()).setData { data }.show { property.set(it) }
                    }
                }
            }
        }
    }

    /**
     * An edit row bound two ways to a String property. Its text is right-aligned on a single line
     * with no background.
     */
    protected fun _LinearLayout.showEditItem(label: CharSequence,
                               hint: String,
                               property: KProperty0<String>,
                               lambda: EditText.() -> Unit) {
        createItem(this, label) {
            editText {
                // lambda runs first, so the hint, color, gravity, single-line mode and background
                // set after it override any of those it sets.
                lambda()
                this.hint = hint
                setHintTextColor(Constants.Color.hint)
                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                this.setSingleLine()
                setBackground(null)
                // Two-way binding, as for the remarks: the text follows the property, and every
                // edit is written back to it.
                ViewModelBinding(this, viewModel.javaClass, viewModel).apply {
                    configureLiveData {
                        it.property(property) { it.setSetter { edit: EditText, text: String -> if (edit.text.toString() != text) edit.setText(text) } }
                    }
                    configureProperty {
                        // Each change from textChanges is turned into a String and written back to
                        // the bound property.
                        it.property<String>(property) { it.setObservableSource { edit: EditText -> edit.textChanges().map { text -> text.toString() } } }
                    }
                }
            }.lparams(matchParent, wrapContent)
        }
    }

}

// Stand-in for Anko's view factories and view properties (org.jetbrains.anko), which no registry serves: only the members this project calls.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.internals.AnkoInternals

// Layouts. Built in a ViewManager they are added to it; built in an Activity they become its content
// view; built in a plain Context they are returned without a parent.

inline fun ViewManager.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): _LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme, init)

inline fun Context.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): _LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme, init)

inline fun Activity.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): _LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme, init)

inline fun ViewManager.linearLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): _LinearLayout =
    ankoView({ _LinearLayout(it) }, theme, init)

inline fun Context.linearLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): _LinearLayout =
    ankoView({ _LinearLayout(it) }, theme, init)

inline fun Activity.linearLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): _LinearLayout =
    ankoView({ _LinearLayout(it) }, theme, init)

inline fun ViewManager.relativeLayout(theme: Int = 0, init: _RelativeLayout.() -> Unit = {}): _RelativeLayout =
    ankoView({ _RelativeLayout(it) }, theme, init)

inline fun Context.relativeLayout(theme: Int = 0, init: _RelativeLayout.() -> Unit = {}): _RelativeLayout =
    ankoView({ _RelativeLayout(it) }, theme, init)

inline fun Activity.relativeLayout(theme: Int = 0, init: _RelativeLayout.() -> Unit = {}): _RelativeLayout =
    ankoView({ _RelativeLayout(it) }, theme, init)

inline fun ViewManager.frameLayout(theme: Int = 0, init: _FrameLayout.() -> Unit = {}): _FrameLayout =
    ankoView({ _FrameLayout(it) }, theme, init)

inline fun Context.frameLayout(theme: Int = 0, init: _FrameLayout.() -> Unit = {}): _FrameLayout =
    ankoView({ _FrameLayout(it) }, theme, init)

inline fun Activity.frameLayout(theme: Int = 0, init: _FrameLayout.() -> Unit = {}): _FrameLayout =
    ankoView({ _FrameLayout(it) }, theme, init)

inline fun ViewManager.scrollView(theme: Int = 0, init: _ScrollView.() -> Unit = {}): _ScrollView =
    ankoView({ _ScrollView(it) }, theme, init)

inline fun Context.scrollView(theme: Int = 0, init: _ScrollView.() -> Unit = {}): _ScrollView =
    ankoView({ _ScrollView(it) }, theme, init)

inline fun Activity.scrollView(theme: Int = 0, init: _ScrollView.() -> Unit = {}): _ScrollView =
    ankoView({ _ScrollView(it) }, theme, init)

inline fun ViewManager.horizontalScrollView(theme: Int = 0, init: _HorizontalScrollView.() -> Unit = {}): _HorizontalScrollView =
    ankoView({ _HorizontalScrollView(it) }, theme, init)

// Plain views, added to this ViewManager.

inline fun ViewManager.view(theme: Int = 0, init: View.() -> Unit = {}): View =
    ankoView({ View(it) }, theme, init)

inline fun ViewManager.space(theme: Int = 0, init: Space.() -> Unit = {}): Space =
    ankoView({ Space(it) }, theme, init)

/**
 * The Int is a theme. There is no textView(Int) overload, so a string resource id passed here
 * becomes a theme, where Anko's textView(Int) shows that string and themes go through
 * themedTextView.
 */
inline fun ViewManager.textView(theme: Int = 0, init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, theme, init)

inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, 0) {
        // Text is set before init, so text set in init wins; Anko runs init first and then sets
        // this text.
        this.text = text
        init()
    }

/**
 * As with textView, an Int here is a theme, not a string resource.
 */
inline fun ViewManager.button(theme: Int = 0, init: Button.() -> Unit = {}): Button =
    ankoView({ Button(it) }, theme, init)

inline fun ViewManager.button(text: CharSequence?, init: Button.() -> Unit = {}): Button =
    ankoView({ Button(it) }, 0) {
        // Text comes before init here, the reverse of Anko's order.
        this.text = text
        init()
    }

inline fun ViewManager.editText(theme: Int = 0, init: EditText.() -> Unit = {}): EditText =
    ankoView({ EditText(it) }, theme, init)

inline fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, 0, init)

inline fun ViewManager.imageView(imageResource: Int, init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, 0) {
        // The resource is set before init, so init can replace it; Anko sets it after init.
        setImageResource(imageResource)
        init()
    }

inline fun ViewManager.progressBar(theme: Int = 0, init: ProgressBar.() -> Unit = {}): ProgressBar =
    ankoView({ ProgressBar(it) }, theme, init)

/** A determinate progress bar drawn as a horizontal line. */
inline fun ViewManager.horizontalProgressBar(theme: Int = 0, init: ProgressBar.() -> Unit = {}): ProgressBar =
    ankoView({ ProgressBar(it, null, android.R.attr.progressBarStyleHorizontal) }, theme, init)

inline fun ViewManager.numberPicker(theme: Int = 0, init: NumberPicker.() -> Unit = {}): NumberPicker =
    ankoView({ NumberPicker(it) }, theme, init)

// View properties. Those with no single value to read back are write-only.

var View.backgroundColor: Int
    get() = AnkoInternals.noGetter()
    set(value) = setBackgroundColor(value)

var View.padding: Int
    get() = AnkoInternals.noGetter()
    set(value) = setPadding(value, value, value, value)

var View.horizontalPadding: Int
    get() = AnkoInternals.noGetter()
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

var View.verticalPadding: Int
    get() = AnkoInternals.noGetter()
    set(value) = setPadding(paddingLeft, value, paddingRight, value)

var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.rightPadding: Int
    get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

var TextView.textColor: Int
    get() = AnkoInternals.noGetter()
    set(value) = setTextColor(value)

var TextView.hintTextColor: Int
    get() = AnkoInternals.noGetter()
    set(value) = setHintTextColor(value)

var TextView.singleLine: Boolean
    get() = AnkoInternals.noGetter()
    set(value) = setSingleLine(value)

var TextView.lines: Int
    get() = AnkoInternals.noGetter()
    set(value) = setLines(value)

var ImageView.imageResource: Int
    get() = AnkoInternals.noGetter()
    set(value) = setImageResource(value)

/*
 * Collects app-wide UI and data helpers as top-level functions: rounded drawables, Anko view
 * factories that share one text style, money and price formatting, a resend countdown, toasts and
 * LiveData updates, plus many alias functions and the CommonHelper object that forward to them.
 * The Rx-based view helpers end their subscriptions through takeUntilDetach on their view, and
 * they move results onto the main thread before touching views. Some helpers keep per-view state
 * outside the view's own fields. startCountdown keeps its Disposable in the view's tag, and
 * bindClearIcon keeps the end drawable in a captured variable. The formatters share one
 * DecimalFormat, and every toast goes through one lazily created instance.
 */
package com.sytador.helper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Looper
import android.text.Html
import android.text.InputType
import android.text.util.Linkify
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.extensions.CompoundDrawable
import com.fenlenor.extensions.TextViewTouchObservable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.PlaceholderType
import com.fenlenor.image.ReadyCallback
import com.fenlenor.image.createStateListDrawable
import com.fenlenor.util.MediaIntents
import com.fenlenor.util.ReflectFactory
import com.fenlenor.util.ScreenAdapter
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.view.preDraws
import com.jakewharton.rxbinding3.widget.textChanges
import com.squareup.wire.Message
import com.sytador.Constants
import com.sytador.dialog.AlertDialog
import com.sytador.model.net.NetManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder
import org.jetbrains.anko.constraint.layout.ViewConstraintBuilder
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.editText
import org.jetbrains.anko.textView
import java.io.File
import java.lang.reflect.Modifier
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * ToastProvider builds this instance on first use, and every showToast call then reuses it,
 * setting its text and showing it again.
 */
private val mToast by lazy(ToastProvider)

/**
 * Groups the integer part by threes, keeps at least one integer digit and shows up to six
 * decimals, dropping trailing zeros. For example, 1234.5 formats as "1,234.5" and 3.0 as "3"; any
 * digits past the sixth decimal are rounded.
 */
private val decimalFormat = DecimalFormat("###,##0.######")

/**
 * Sums the lengths of all regular files under f, recursing into directories. An empty directory
 * counts as 0, and so does a path where listFiles returns null.
 */
fun calcFileSize(f: File): Long {
    return if (f.isFile) {
        f.length()
    } else {
        f.listFiles()?.map { calcFileSize(it) }?.sum() ?: 0L
    }
}

/**
 * Returns a new drawable on each call, so a caller can change it without affecting other views: a
 * white fill with 4dp corners.
 */
fun getDefaultBackground(): GradientDrawable = createDefaultBackground()

private fun createDefaultBackground(): GradientDrawable {
    return GradientDrawable().apply {
        setColor(Color.WHITE)
        cornerRadius = 4.dipToPx.toFloat()
    }
}

/**
 * A rounded rectangle filled with the given color, with 4dp corners and no stroke.
 */
fun createCornerBackground(color: Int): GradientDrawable {
    return GradientDrawable().apply {
        setColor(color)
        cornerRadius = 4.dipToPx.toFloat()
    }
}

/**
 * Draws a 1dp stroke in color around a fill of fillColor, with 4dp corners. The default fillColor
 * of -1 is the ARGB int for opaque white.
 */
fun createBackgroundWithColor(
    color: Int = Constants.Color.primary,
    fillColor: Int = -1
): GradientDrawable {
    return GradientDrawable().apply {
        setColor(fillColor)
        setStroke(1.dipToPx, color)
        cornerRadius = 4.dipToPx.toFloat()
    }
}

/**
 * Same outline as above with the corner radius given in dp.
 */
fun createBackgroundWithColor(color: Int, fillColor: Int, radius: Int): GradientDrawable {
    return createBackgroundWithColor(color, fillColor).apply {
        cornerRadius = radius.dipToPx.toFloat()
    }
}

/**
 * Gives a new filled drawable in the primary color on each call.
 */
fun getPrimaryBackground(): GradientDrawable = createCornerBackground(Constants.Color.primary)

@Suppress("DEPRECATION")
fun fromHtml(text: String): Spanned {
    // The overload that takes flags exists from API 24 on, and FROM_HTML_MODE_COMPACT separates
    // block elements with single line breaks. Older releases fall back to the one-argument form,
    // which is deprecated on newer ones; hence the suppression.
    return if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(
            text,
            Html.FROM_HTML_MODE_COMPACT
        )
    } else {
        Html.fromHtml(text)
    }
}

/**
 * Keeps the text as it is and makes the web links in it clickable.
 */
fun viewHtml(textView: TextView) {
    // Linkify scans only the text the view holds now, so text set later needs another call to
    // become clickable.
    Linkify.addLinks(textView, Linkify.WEB_URLS)
}

/**
 * Gives each EditText a generated id, which ConstraintSet constraints need. The shared defaults
 * are applied before init: single line, vertically centered at the start, small text color and a
 * white 4dp background. Anything init sets therefore wins.
 */
fun createCustomView(parent: ViewManager, init: EditText.() -> Unit): EditText {
    return parent.editText {
        id = View.generateViewId()
        isSingleLine = true
        gravity = Gravity.CENTER_VERTICAL or
                Gravity.START
        setTextColor(Constants.Color.text)
        textSize =
            Constants.TextSize.small
        background = createDefaultBackground()
        init()
    }
}

fun createClearableEditText(parent: ViewManager, init: EditText.() -> Unit): EditText {
    return createCustomView(parent) {
        // The clear-icon wiring runs before the caller's init. An end drawable that init sets is
        // therefore picked up on a later focus or text change rather than at binding.
        bindClearIcon(this)
        init()
    }
}

fun createCustomViewWithMargin(
    parent: ViewManager,
    text: CharSequence,
    init: TextView.() -> Unit
): TextView {
    // Sets the text before init, so init can replace it; the styling comes from createTextView.
    return parent.createTextView {
        this.text = text
        init()
    }
}

fun ViewManager.createTextView(init: TextView.() -> Unit): TextView =
    textView {
        // The generated id lets constraint helpers such as chainViewsVertically refer to the view.
        // styleTextView runs before init, so init overrides these defaults.
        id = View.generateViewId()
        styleTextView(this)
        init()
    }

/**
 * A vertical guideline 63dp in from the layout's start edge; endGuideline mirrors it from the end
 * edge.
 */
fun _ConstraintLayout.startGuideline(): Guideline =
    guideline {
        id = View.generateViewId()
    }.lparams {
        orientation = ConstraintLayout.LayoutParams.VERTICAL
        guideBegin = 63.dipToPx
    }

fun _ConstraintLayout.endGuideline(): Guideline =
    guideline {
        id = View.generateViewId()
    }.lparams {
        orientation = ConstraintLayout.LayoutParams.VERTICAL
        guideEnd = 63.dipToPx
    }

/**
 * Walks up the parent chain and returns the first RecyclerView found, or null when the view has
 * none above it. loadImage uses the result as the owner of its image requests.
 */
fun findAncestorLayout(view: View): RecyclerView? {
    var parent = view.parent
    while (parent != null && parent !is RecyclerView) {
        parent = parent.parent
    }
    return parent as? RecyclerView
}

/**
 * Copies the public final fields of [addition] onto a builder of [base] wherever they carry a
 * new non-null value; an empty list never replaces a non-empty one.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Message<*, *>> mergeMessage(
    base: T, addition: Any?
): T {
    // With nothing to merge, base comes back as it is and no builder is made.
    if (addition == null) {
        return base
    }
    val builder = base.newBuilder()
    // Builder fields are the writable public instance fields, and the addition's fields are the
    // public final ones. Fields are matched by name only, so addition may be any object whose
    // public final fields carry the same names.
    val builderFields = ReflectFactory.wrap(builder).getFields().filter {
        Modifier.isPublic(it.modifiers) && !Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers)
    }
    val additionFields = ReflectFactory.wrap(addition).getFields().filter {
        Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers)
    }
    // When a builder field has no field of the same name in addition, v2 is null and the builder
    // keeps its value.
    builderFields.forEach { field ->
        val v1 = field[builder]
        val v2 = additionFields.find {
            it.name == field.name
        }?.get(addition)
        // Worked cases: base price null with addition price 5 gives 5. Base name "x" with addition
        // name "y" gives "y". Base tags [a] with addition tags [] keeps [a]. Base tags [a] with
        // addition tags [b] gives [b].
        if (v1 == null && v2 != null) {
            field[builder] = v2
        } else if (v1 != null && v2 != null) {
            if (v1 != v2) {
                // Only an empty list in addition is skipped; non-list values and non-empty lists
                // overwrite the builder's value.
                if (v1 !is List<*> || v2 !is List<*> || v2.isNotEmpty()) {
                    field[builder] = v2
                }
            }
        }
    }
    // The cast back to T relies on base.newBuilder().build() producing the same message type as
    // base.
    return builder.build() as T
}

/**
 * Drops the fractional part only when it is zero: 3.0 gives "3" and 3.5 gives "3.5".
 */
fun formatDouble(double: Double): String {
    return if (double.toInt() - double == 0.0) double.toInt().toString() else double.toString()
}

// Amounts are stored in millionths of a unit.
fun formatAmount(amount: Long?): String {
    if (amount == null) return "0"
    // Traces: 1234500000 becomes 1234.5, formatted "1,234.5"; 1234000 becomes "1.234"; 3000000
    // becomes "3".
    val a = decimalFormat.format(amount / 1000000.0)
    // Splits at '.'. When there are no decimals, the empty default leaves d as "", and the integer
    // part is returned alone.
    val i = a.substringBefore('.')
    var d = a.substringAfter('.', "")
    // Strips trailing "00" pairs from the decimals until none are left. The pattern's optional #
    // digits already drop trailing zeros, so d normally arrives without them.
    while (true) {
        val n = d.removeSuffix("00")
        if (n == d) {
            break
        } else {
            d = n
        }
    }
    // Decimals are shown in pairs of digits. "1,234.5" becomes "1,234.50", and "1.234" becomes
    // "1.2340".
    if (d.length % 2 != 0) {
        d += "0"
    }
    if (d.isEmpty()) {
        return i
    }
    return "$i.$d"
}

// Prices are stored in hundredths of a unit.
fun Long?.toPrice(): String {
    // Uses the same steps as formatAmount, but for hundredths. For example, 12345 gives "123.45",
    // and 10000 gives "100".
    if (this == null) return "0"
    val a = decimalFormat.format(this / 100.0)
    val i = a.substringBefore('.')
    var d = a.substringAfter('.', "")
    while (true) {
        val n = d.removeSuffix("00")
        if (n == d) {
            break
        } else {
            d = n
        }
    }
    // Dividing by 100.0 yields at most two decimals, so this padding only turns one digit into
    // two: 12340 gives "123.4", which becomes "123.40".
    if (d.length % 2 != 0) {
        d += "0"
    }
    if (d.isEmpty()) {
        return i
    }
    return "$i.$d"
}

fun loadImage(
    view: View,
    checkedResource: Int,
    uncheckedResource: Int,
    width: Int,
    height: Int,
    callback: ReadyCallback
) {
    loadImage(
        view,
        "res:///$checkedResource",
        "res:///$uncheckedResource",
        width,
        height,
        callback
    )
}

fun loadImage(
    view: View,
    checkedUrl: String,
    uncheckedUrl: String,
    width: Int,
    height: Int,
    callback: ReadyCallback
) {
    // Ties the requests to the enclosing RecyclerView when there is one, and to the view itself
    // otherwise.
    val p = findAncestorLayout(view) ?: view
    // Keeps only the emission marked RESULT, dropping placeholder stages, and maps it to its
    // drawable. A load error ends this source with no items.
    val observable1 = ImageLoaders.create(p)
        .load(checkedUrl)
        .scale(
            width.dipToPx,
            height.dipToPx
        )
        .buildSource(false)
        .filter { it.second == PlaceholderType.RESULT }
        .map { it.first }
        .onErrorResumeNext(Observable.empty())
    // Runs the same pipeline for the unchecked image.
    val observable2 = ImageLoaders.create(p)
        .load(uncheckedUrl)
        .scale(
            width.dipToPx,
            height.dipToPx
        )
        .buildSource(false)
        .filter { it.second == PlaceholderType.RESULT }
        .map { it.first }
        .onErrorResumeNext(Observable.empty())
    // zip pairs one result from each request. A failed load is filtered out and emits nothing, so
    // the callback fires only when both images load, with one drawable showing the checked image
    // when selected and the unchecked one otherwise.
    observable1.zipWith(observable2)
        .onErrorResumeNext(Observable.empty())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy { (checked, unchecked) ->
            callback.onReady(createStateListDrawable { addSelected(checked); addDefault(unchecked) }, PlaceholderType.RESULT)
        }
}

/**
 * Gives the button white medium text on a new primary-colored background with 4dp corners.
 */
fun styleButton(button: Button) {
    button.run {
        setTextColor(Color.WHITE)
        textSize = Constants.TextSize.medium
        background = getPrimaryBackground()
    }
}

fun bindClearIcon(input: EditText) {
    // Leaves a 10dp gap between the text and the clear icon.
    input.compoundDrawablePadding = 10.dipToPx
    // Tapping the right-hand drawable clears the input.
    Observable.create(TextViewTouchObservable(input))
        .filter { it == CompoundDrawable.COMPOUND_DRAWABLE_END }
        .observeOn(AndroidSchedulers.mainThread())
        .takeUntilDetach(
            input
        )
        .subscribeBy {
            val icon = input.compoundDrawables[2]
            // compoundDrawables is ordered left, top, right, bottom. A tap counts as a clear when
            // it lands on the end drawable while one is shown.
            if (icon != null) {
                input.setText("")
            }
        }
    // Holds the end drawable the input had before it was first hidden. It stays null until a pass
    // finds one, and from then on it is the icon shown whenever the input is visible.
    var clearIcon: Drawable? = null
    // The icon is shown only while the input has focus and holds text.
    Observable.combineLatest(input.focusChanges()
        .distinctUntilChanged(),
        input.textChanges()
            .map { it.isNotEmpty() }
            .distinctUntilChanged(),
        BiFunction<Boolean, Boolean, Boolean> { hasFocus, hasText ->
            hasFocus && hasText && input.isEnabled
        })
        .distinctUntilChanged()
        .takeUntilDetach(
            input
        )
        .subscribeBy { visible ->
            val drawables = input.compoundDrawables
            // Reads the end slot before the call below replaces it, so the original icon is kept
            // after that slot is set to null.
            if (clearIcon == null) {
                clearIcon = drawables[2]
            }
            // Passes the left, top and bottom drawables back unchanged; only the end slot changes.
            input.setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                if (visible) clearIcon else null,
                drawables[3]
            )
        }
}

fun bindEditorAction(input: EditText, action: (text: String) -> Unit) {
    // Any editor action hands the current text to action. Returning true marks the event as
    // consumed, so TextView's own handling of that action is skipped.
    input.setOnEditorActionListener { _, _, _ ->
        action(input.text.toString())
        true
    }
}

/**
 * Shared defaults for the TextViews these helpers make: small text in the text color on one line,
 * ending in an ellipsis, and centered vertically at the start.
 */
fun styleTextView(textView: TextView) {
    textView.run {
        textSize = Constants.TextSize.small
        setTextColor(Constants.Color.text)
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER_VERTICAL or
                Gravity.START
    }
}

/**
 * Runs a 60-second resend countdown on view, during which the view can't be clicked. Its
 * Disposable lives in view.tag, and any earlier one found there is disposed first, so a new call
 * stops the one before. onActivityActive receives a stop action that ends the countdown at once.
 */
fun startCountdown(
    view: TextView,
    onActivityActive: ((active: () -> Unit) -> Unit)
) {
    (view.tag as? Disposable).disposeSafely()
    view.isClickable = false
    view.text = "60秒后重试"
    // interval first emits 0 after one second, and mapping it to 59 - it shows 59 at that point.
    // The 60th tick, where it is 59, gives 0; that tick disposes the subscription held in the tag
    // and restores the clickable "重新获取" state.
    val subscription = Observable.interval(
            1,
            TimeUnit.SECONDS,
            Schedulers.computation()
        )
        .map { 59 - it }
        .takeUntilDetach(
            view
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy { seconds ->
            if (seconds > 0) {
                view.text = "${seconds}秒后重试"
            } else {
                (view.tag as? Disposable).disposeSafely()
                view.isClickable = true
                view.text = "重新获取"
            }
        }
    // The tag is stored right after subscribing. The first tick comes a second later, so the tag
    // holds this subscription before any tick reads it.
    view.tag = subscription
    // The stop action disposes the timer and restores the same end state as a finished countdown.
    onActivityActive {
        subscription.dispose()
        view.isClickable = true
        view.text = "重新获取"
    }
}

/**
 * Shows the fixed text about the guarantee deposit in an AlertDialog, with the message
 * left-aligned and a single confirm button.
 */
fun showGuaranteeDialog(activity: FragmentActivity) {
    val text = """
在交易过程中，平台根据车辆价格为客户提供交易保障服务，客户可针对交易订单支付保障金以降低自身风险。保障金支付后客户可享受：
1. 车辆出现问题可随时退换
2. 物流过程中出现风险由示例公司进行先行赔付
3. 1对1专人跟单服务
""".trimIndent()
    AlertDialog().title("保障金")
        .message(
            text,
            Gravity.LEFT
        )
        .leftButton("确定")
        .show(
            activity
        )
}

fun callPhone(activity: FragmentActivity, number: String?) {
    // Ignores null, empty and whitespace-only numbers; the trailing lambda passed to
    // MediaIntents.callPhone does nothing.
    if (!number.isNullOrBlank()) {
        MediaIntents.callPhone(
            activity,
            number
        ) {}
    }
}

fun <T> MutableLiveData<T>.setLiveDataValue(value: T) {
    // On the main thread, the value is set at once and observers get it synchronously. From any
    // other thread it is posted, so it lands later on the main thread, and when several posts come
    // before that, observers get only the last one.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        this.postValue(value)
    }
}

fun showToast(text: CharSequence) {
    mToast.setText(text)
    mToast.show()
}

fun showError(throwable: Throwable?, text: String): Unit =
    showToast(errorMessage(throwable, text))

// The message showError shows: a server message for the codes that carry one, else text.
fun errorMessage(throwable: Throwable?, text: String): String =
        when (throwable) {
            is NetManager.NetException.ResponseException ->
                when {
                    // A ResponseException with code TOAST_ERROR and resMsg "Out of stock" gives
                    // "Out of stock". Any other code, any other throwable, or null gives text.
                    throwable.code == "TOAST_ERROR" -> throwable.resMsg
                    throwable.code == "ROLLBACK_RETRY" -> throwable.resMsg
                    throwable.code == "SHOW_SAFETY_OPTIONS" -> throwable.resMsg
                    else -> text
                }.run {
                    // A blank server message falls back to text.
                    if (isNotBlank())
                        this
                    else
                        text
                }
            else -> text
        }

// Lays the views out one below another, the first at the parent's top and the last at its bottom.
fun ConstraintSetBuilder.chainViewsVertically(
    views: List<View>,
    init: ViewConstraintBuilder.(index: Int) -> Unit
) {
    // An empty list adds nothing. A single view is pinned to both the parent's top and its bottom.
    val size = views.size
    for (index in views.indices) {
        views[index].invoke {
            val viewId = views[index].id
            if (index == 0) {
                this@chainViewsVertically.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                this@chainViewsVertically.connect(viewId, ConstraintSet.TOP, views[index - 1].id, ConstraintSet.BOTTOM)
            }
            if (index == size - 1) {
                this@chainViewsVertically.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            // init runs after the chain links for each view, so it can add or override constraints
            // on that view; index tells it which view it is working on.
            init(index)
        }
    }
}

/**
 * Scales a design size through ScreenAdapter and rounds it to the nearest int: 10.4 gives 10, and
 * 10.5 gives 11.
 */
fun adaptSize(size: Int): Int = ScreenAdapter.adaptSize(size.toFloat()).roundToInt()

fun createRequiredLabel(text: String): Spanned {
    // Puts a red asterisk before text. The text goes through the HTML parser as well, so any
    // markup in it is interpreted.
    return fromHtml("<font color=\"#FF0000\">*</font> $text")
}

// Inserts line breaks so that every line of the text fits the view's width.
fun TextView.autoSplitText() {
    // preDraws emits on every pre-draw pass, and the lambda returning true lets each draw go
    // ahead.
    preDraws { true }
        .map {
            val original = text.toString()
            val availableWidth = width - paddingLeft - paddingRight
            // Before layout the width is 0 or less, so the text stays unchanged until the view has
            // a size.
            if (availableWidth <= 0) {
                return@map original to original
            }
            // Keeps existing line breaks and wraps each line on its own by summing the measured
            // widths of its characters.
            val split = original.split('\n').joinToString("\n") { line ->
                val builder = StringBuilder()
                var lineWidth = 0f
                line.forEach { char ->
                    val charWidth = paint.measureText(char.toString())
                    // Inserts a break before the character that would overflow. A character wider
                    // than the whole width stays on an empty line, so no line is left empty. For
                    // example, with a width of 100 and characters 40 wide each, the third
                    // character would reach 120, so "abcd" becomes "ab\ncd".
                    if (lineWidth + charWidth > availableWidth && builder.isNotEmpty() && builder.last() != '\n') {
                        builder.append('\n')
                        lineWidth = 0f
                    }
                    builder.append(char)
                    lineWidth += charWidth
                }
                builder.toString()
            }
            original to split
        }
        .filter { (original, split) -> original != split }
        .onErrorResumeNext(Observable.empty())
        .takeUntilDetach(
            this
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy {
            text = it.second
        }
}

// Amounts are stored in millionths of a unit.
val String.longAmount: Long
    get() {
        // Keeps only digits and dots, so "¥1,234.5" reads as 1234.5 and becomes 1234500000. Text
        // with two dots, or with nothing left after filtering, parses to null and gives 0.
        return (this.filter {
            it in '0'..'9' || it == '.'
        }.toDoubleOrNull() ?: 0.0).times(1000000).roundToLong()
    }

/**
 * Builds a FlexboxLayout through Anko's ankoView, adds it to this parent and runs init on it.
 */
inline fun ViewManager.createFlexLayout(init: FlexboxLayout.() -> Unit): FlexboxLayout =
    ankoView({ FlexboxLayout(it) }, theme = -1, init = init)

// Other names that callers use for the functions above; each hands on to the function that does
// the work.

fun toast(text: CharSequence) = showToast(text)

fun toastError(throwable: Throwable?, text: String) = showError(throwable, text)

fun toast_apiCall_catch(throwable: Throwable?, text: String) = showError(throwable, text)

fun errorMsg(throwable: Throwable?, text: String) = errorMessage(throwable, text)

fun formatPrice(price: Long?) = price.toPrice()

/**
 * The JvmName keeps this extension from clashing on the JVM with formatPrice(Long?), since both
 * would compile to the same signature.
 */
@JvmName("formatPriceOf")
fun Long?.formatPrice() = toPrice()

fun <T> MutableLiveData<T>.setValueSafely(value: T) = setLiveDataValue(value)

fun <T> MutableLiveData<T>.setLiveValue(value: T) = setLiveDataValue(value)

fun <T> MutableLiveData<T>.setOrPost(value: T) = setLiveDataValue(value)

fun <T> MutableLiveData<T>.updateValue(value: T) = setLiveDataValue(value)

fun <T> MutableLiveData<T>.set(value: T) = setLiveDataValue(value)

fun <T> MutableLiveData<T>.update(value: T) = setLiveDataValue(value)

/**
 * Lets callers write liveData *= value to set or post a value.
 */
operator fun <T> MutableLiveData<T>.timesAssign(value: T) = setLiveDataValue(value)

fun <T> updateLiveData(liveData: MutableLiveData<T>, value: T) = liveData.setLiveDataValue(value)

// Sets the value only when it differs from the current one, so observers see no repeat.
fun <T> MutableLiveData<T>.setValueIfNew(value: T) {
    // Compares with equals, so an equal but distinct object is not set again. A value that has
    // been posted but not yet delivered is not seen by this check.
    if (this.value != value) {
        setLiveDataValue(value)
    }
}

/**
 * The JvmName avoids a JVM signature clash with the updateValue extension.
 */
@JvmName("updateValueOf")
fun <T> updateValue(liveData: MutableLiveData<T>, value: T) = liveData.setLiveDataValue(value)

/**
 * Each of these converts a dp count to pixels through dipToPx; pt goes through ptToPxInt instead.
 */
fun Int.dpToPx(): Int = dipToPx

val Int.dp: Int get() = dipToPx

val Int.marginDp: Int get() = dipToPx

fun dip(value: Int): Int = value.dipToPx

val Int.pt: Int get() = ptToPxInt

fun View.setStateDrawable(checkedResource: Int, uncheckedResource: Int, width: Int, height: Int, callback: ReadyCallback) =
    loadImage(this, checkedResource, uncheckedResource, width, height, callback)

/**
 * The JvmName avoids a clash with Int.dpToPx(), which compiles to the same signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Int): Int = value.dipToPx

/**
 * The JvmName avoids a clash with styleButton(Button); applyButtonStyleOf below does the same for
 * applyButtonStyle.
 */
@JvmName("styleButtonOf")
fun Button.styleButton() = styleButton(this)

fun applyButtonStyle(button: Button) = styleButton(button)

@JvmName("applyButtonStyleOf")
fun Button.applyButtonStyle() = styleButton(this)

fun createTitleView(parent: ViewManager, text: CharSequence, init: TextView.() -> Unit) =
    createCustomViewWithMargin(parent, text, init)

fun ViewManager.addTextView(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.label(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.defaultTextView(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.appTextView(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.textTab(text: CharSequence, init: TextView.() -> Unit) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.styledTextView(init: TextView.() -> Unit) = createTextView(init)

fun ViewManager.centerTextView(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text) {
        gravity = Gravity.CENTER
        init()
    }

fun ViewManager.editText(init: EditText.() -> Unit) = createCustomView(this, init)

/**
 * Wraps init with PasswordFieldConfigurer before handing it to createCustomView.
 */
fun ViewManager.createPasswordEditText(init: EditText.() -> Unit) = createCustomView(this, PasswordFieldConfigurer(init))

fun Button.applyPrimaryStyle() = styleButton(this)

fun Button.mainButtonStyle() = styleButton(this)

fun Button.commonStyle() = styleButton(this)

fun Button.customStyleUI() = styleButton(this)

/**
 * Makes a solid ColorDrawable from an ARGB color int.
 */
fun Int.toDrawable() = ColorDrawable(this)

/**
 * Lays the view out as layout_width="match_parent" layout_height="wrap_content" would in XML.
 */
fun View.matchParentXml() {
    val lp = layoutParams
    if (lp != null) {
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        // Sets the params back so the view requests a new layout; editing the params object alone
        // does not.
        layoutParams = lp
    } else {
        // Uses plain ViewGroup.LayoutParams. When the view is added, a parent that needs its own
        // type converts them.
        layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

fun ViewManager.textView(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.text(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.titleText(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.titleTextView(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.createLabel(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun EditText.onEditorDone(action: (text: String) -> Unit) = bindEditorAction(this, action)

/**
 * The JvmName avoids a clash with bindClearIcon(EditText).
 */
@JvmName("bindClearIconOf")
fun EditText.bindClearIcon() = bindClearIcon(this)

fun ViewManager.createStyledTextView(init: TextView.() -> Unit) = createTextView(init)

fun ViewManager.plainTextView(init: TextView.() -> Unit) = createTextView(init)

fun ViewManager.customTextView(init: TextView.() -> Unit) = createTextView(init)

fun ViewManager.contentText(init: TextView.() -> Unit) = createTextView(init)

fun ViewManager.textInfo(init: TextView.() -> Unit) = createTextView(init)

fun ViewManager.infoValueText(init: TextView.() -> Unit) = createTextView(init)

fun ViewManager.valueText(init: TextView.() -> Unit) = createTextView(init)

fun ViewManager.labelView(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.labelText(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.sectionTitle(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.textLabel(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.txtView(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.addLabel(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.actionText(text: CharSequence = "", init: TextView.() -> Unit = {}) =
    createCustomViewWithMargin(this, text, init)

fun ViewManager.createEditText(init: EditText.() -> Unit) = createCustomView(this, init)

fun ViewManager.appEditText(init: EditText.() -> Unit) = createCustomView(this, init)

fun EditText.bindEnterAction(action: (text: String) -> Unit) = bindEditorAction(this, action)

fun EditText.bindMoneyInput() = MoneyInputHelper.bindMoneyInput(this)

fun EditText.moneyInput() = MoneyInputHelper.bindMoneyInput(this)

/**
 * Puts the field in the number input class; flags already set (such as decimal) stay.
 */
fun EditText.numberInput() {
    // Clears and replaces only the class bits, so variation bits set earlier stay as well.
    inputType = (inputType and InputType.TYPE_MASK_CLASS.inv()) or InputType.TYPE_CLASS_NUMBER
}

fun verifyCodeCountDown(view: TextView, onActivityActive: ((active: () -> Unit) -> Unit)) =
    startCountdown(view, onActivityActive)

/**
 * The JvmName avoids a clash with verifyCodeCountDown(TextView, ...).
 */
@JvmName("verifyCodeCountDownOf")
fun TextView.verifyCodeCountDown(onActivityActive: ((active: () -> Unit) -> Unit)) =
    startCountdown(this, onActivityActive)

fun TextView.startAuthCodeCountdown(onActivityActive: ((active: () -> Unit) -> Unit)) =
    startCountdown(this, onActivityActive)

fun setupSendCodeView(view: TextView, onActivityActive: ((active: () -> Unit) -> Unit)) =
    startCountdown(view, onActivityActive)

fun requiredTitle(text: String) = createRequiredLabel(text)

fun createPrimaryBackground() = getPrimaryBackground()

fun buttonBackground(color: Int = Constants.Color.primary) = createCornerBackground(color)

fun _ConstraintLayout.leftGuideline() = startGuideline()

fun _ConstraintLayout.rightGuideline() = endGuideline()

inline fun ViewManager.flexboxLayout(init: FlexboxLayout.() -> Unit) = createFlexLayout(init)

/**
 * The JvmName avoids a clash with the flexboxLayout extension, which has the same JVM signature.
 */
@JvmName("flexboxLayoutOf")
inline fun flexboxLayout(parent: ViewManager, init: FlexboxLayout.() -> Unit) = parent.createFlexLayout(init)

inline fun ViewManager.flexLayout(init: FlexboxLayout.() -> Unit) = createFlexLayout(init)

/**
 * The functions above under the names that callers reach through CommonHelper (and ToastHelper);
 * each member hands on to the top-level function that does the work.
 */
object CommonHelper {
    // Each member names its top-level function by the full package path, because an unqualified
    // call of the same name inside the object would resolve to the member itself and recurse.
    fun showToast(text: CharSequence) = com.sytador.helper.showToast(text)
    fun toast(text: CharSequence) = com.sytador.helper.showToast(text)
    fun show(text: CharSequence) = com.sytador.helper.showToast(text)
    fun showError(throwable: Throwable?, text: String) = com.sytador.helper.showError(throwable, text)
    fun show(throwable: Throwable?, text: String) = com.sytador.helper.showError(throwable, text)
    fun errorToastMessage(throwable: Throwable?, text: String) = errorMessage(throwable, text)
    fun parseErrorMsg(throwable: Throwable?, text: String) = errorMessage(throwable, text)
    fun <T> setLiveDataValue(liveData: MutableLiveData<T>, value: T) = liveData.setLiveDataValue(value)
    fun <T> setValue(liveData: MutableLiveData<T>, value: T) = liveData.setLiveDataValue(value)
    fun createRequiredLabel(text: String) = com.sytador.helper.createRequiredLabel(text)
    fun styleButton(button: Button) = com.sytador.helper.styleButton(button)
    fun applyButtonStyle(button: Button) = com.sytador.helper.styleButton(button)
    fun formatPrice(price: Long?) = price.toPrice()
    fun formatAmount(amount: Long?) = com.sytador.helper.formatAmount(amount)
    fun formatDouble(double: Double) = com.sytador.helper.formatDouble(double)
    fun parseAmount(text: String) = text.longAmount
    fun callPhone(activity: FragmentActivity, number: String?) = com.sytador.helper.callPhone(activity, number)
    fun calcFileSize(f: File) = com.sytador.helper.calcFileSize(f)
    fun <T : Message<*, *>> mergeMessage(base: T, addition: Any?) = com.sytador.helper.mergeMessage(base, addition)
    fun showGuaranteeDialog(activity: FragmentActivity) = com.sytador.helper.showGuaranteeDialog(activity)
    fun runWithCountdown(view: TextView, onActivityActive: ((active: () -> Unit) -> Unit)) = startCountdown(view, onActivityActive)
    fun textView(parent: ViewManager, init: TextView.() -> Unit) = parent.createTextView(init)
    fun text(parent: ViewManager, init: TextView.() -> Unit) = parent.createTextView(init)
    fun textLabel(parent: ViewManager, init: TextView.() -> Unit) = parent.createTextView(init)
    fun textView(parent: ViewManager, text: CharSequence, init: TextView.() -> Unit) = createCustomViewWithMargin(parent, text, init)
    fun titleTextView(parent: ViewManager, text: CharSequence, init: TextView.() -> Unit) = createCustomViewWithMargin(parent, text, init)
    fun textLine(parent: ViewManager, text: CharSequence, init: TextView.() -> Unit) = createCustomViewWithMargin(parent, text, init)
    fun createLabel(parent: ViewManager, text: CharSequence, init: TextView.() -> Unit) = createCustomViewWithMargin(parent, text, init)
    fun createLabelView(parent: ViewManager, text: CharSequence, init: TextView.() -> Unit) = createCustomViewWithMargin(parent, text, init)
    fun createCustomViewWithTitle(parent: ViewManager, text: CharSequence, init: TextView.() -> Unit) = createCustomViewWithMargin(parent, text, init)
    fun createCustomView(parent: ViewManager, text: CharSequence, init: TextView.() -> Unit) = createCustomViewWithMargin(parent, text, init)

    // Lays the tabs out side by side in a chain from the parent's start to its end; init then adds
    // each tab's own constraints.
    fun applyTabConstraints(
        builder: ConstraintSetBuilder,
        views: List<View>,
        init: ViewConstraintBuilder.(index: Int) -> Unit
    ) {
        // Passing null weights with CHAIN_SPREAD spreads the free space evenly between the tabs.
        // Constraints are keyed by id, so each view needs its own id.
        builder.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            views.map { it.id }.toIntArray(), null, ConstraintSet.CHAIN_SPREAD
        )
        with(builder) {
            // view { init(index) } is Anko's View.invoke on the builder; it applies init's
            // constraints to that view after the chain exists.
            views.forEachIndexed { index, view -> view { init(index) } }
        }
    }
}

/**
 * A second name for the same object; both names refer to one instance.
 */
typealias ToastHelper = CommonHelper

package com.sytador.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Looper
import android.text.Html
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
import com.fenlenor.extensions.TextViewTouchObservable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.ignoreErrors
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.unsubscribeWhenLifecycleShutdown
import com.fenlenor.image.DrawableBuilders
import com.fenlenor.image.ImageRequestBuilder
import com.fenlenor.image.ReadyCallback
import com.fenlenor.util.MediaIntents
import com.fenlenor.util.Reflect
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

private val mToast by lazy { initToast() }

/**
 * One DecimalFormat instance is shared by formatAmount and toPrice, and DecimalFormat is not
 * thread-safe. The pattern adds grouping commas and drops trailing fraction zeros.
 */
private val decimalFormat = DecimalFormat("###,##0.######")

fun calcFileSize(f: File): Long {
    return if (f.isFile) {
        f.length()
    } else {
        // A directory's size is the sum of the sizes of all files beneath it.
        f.listFiles().map { calcFileSize(it) }.sum()
    }
}

fun getDefaultBackground(): GradientDrawable = createDefaultBackground()

private fun createDefaultBackground(): GradientDrawable {
    return DrawableBuilders.createGradientDrawable {
        setColor(Color.WHITE)
        cornerRadius = 4.dp.toFloat()
    }
}

fun createCornerBackground(color: Int): GradientDrawable {
    return DrawableBuilders.createGradientDrawable {
        setColor(color)
        cornerRadius = 4.dp.toFloat()
    }
}

fun createBackgroundWithColor(
    color: Int = Constants.Color.primary,
    fillColor: Int = -1
): GradientDrawable {
    return DrawableBuilders.createGradientDrawable {
        setColor(fillColor)
        setStroke(1.dp, color)
        cornerRadius = 4.dp.toFloat()
    }
}

fun getPrimaryBackground(): GradientDrawable = createCornerBackground(Constants.Color.primary)

@Suppress("DEPRECATION")
fun fromHtml(text: String): Spanned {
    return if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(
            text,
            Html.FROM_HTML_MODE_COMPACT
        )
    } else {
        Html.fromHtml(text)
    }
}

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
        // init runs last, so it can override any of these defaults.
        init()
    }
}

fun createClearableEditText(parent: ViewManager, init: EditText.() -> Unit): EditText {
    // bindClearIcon runs before init, so a right drawable set in init becomes the clear icon once
    // it is captured.
    return createCustomView(parent) {
        bindClearIcon(this)
        init()
    }
}

fun createCustomViewWithMargin(
    parent: ViewManager,
    text: CharSequence,
    init: TextView.() -> Unit
): TextView {
    return parent.createTextView {
        this.text = text
        init()
    }
}

fun ViewManager.createTextView(init: TextView.() -> Unit): TextView =
    textView {
        id = View.generateViewId()
        styleTextView(this)
        init()
    }

fun _ConstraintLayout.startGuideline(): Guideline =
    guideline {
        id = View.generateViewId()
    }.lparams {
        orientation = ConstraintLayout.LayoutParams.VERTICAL
        guideBegin = 63.dp
    }

fun _ConstraintLayout.endGuideline(): Guideline =
    guideline {
        id = View.generateViewId()
    }.lparams {
        orientation = ConstraintLayout.LayoutParams.VERTICAL
        guideEnd = 63.dp
    }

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
    if (addition == null) {
        return base
    }
    val builder = base.newBuilder()
    // Fields are matched by name, from the builder's public mutable fields to the addition's
    // public final fields. Fields of addition with no matching name are ignored.
    val builderFields = Reflect.on(builder).fields.filter {
        Modifier.isPublic(it.modifiers) && !Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers)
    }
    val additionFields = Reflect.on(addition).fields.filter {
        Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers)
    }
    builderFields.forEach { field ->
        val v1 = field[builder]
        val v2 = additionFields.find {
            it.name == field.name
        }?.get(addition)
        if (v1 == null && v2 != null) {
            field[builder] = v2
        } else if (v1 != null && v2 != null) {
            if (v1 != v2) {
                // A null in addition never clears a builder value, and an empty list never
                // replaces a non-empty list. Any other differing value overwrites the builder's
                // value.
                if (v1 !is List<*> || v2 !is List<*> || v2.isNotEmpty()) {
                    field[builder] = v2
                }
            }
        }
    }
    return builder.build() as T
}

fun formatDouble(double: Double): String {
    // Whole values drop the ".0", so 3.0 gives "3" and 3.5 gives "3.5".
    return if (double.toInt() - double == 0.0) double.toInt().toString() else double.toString()
}

// Amounts are stored in millionths of a unit.
fun formatAmount(amount: Long?): String {
    if (amount == null) return "0"
    // DecimalFormat keeps up to six fraction digits, so 1234567 millionths gives "1.234567".
    // Trailing pairs of zeros are stripped and an odd-length fraction is padded to even: 1500000
    // gives "1.50", 1234000 gives "1.2340", and 2000000 gives "2".
    val a = decimalFormat.format(amount / 1000000.0)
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
    if (this == null) return "0"
    // The same rule applies in hundredths: 12345 gives "123.45", 12350 gives "123.50", and 12300
    // gives "123".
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
    // Both requests are built from the nearest RecyclerView ancestor when there is one, otherwise
    // from the view itself.
    val p = findAncestorLayout(view) ?: view
    val observable1 = ImageRequestBuilder.from(p)
        .load(checkedUrl)
        .resize(
            width.dp,
            height.dp
        )
        .cache(false)
        .filter { it.isSuccess }
        .map { it.drawable }
        .ignoreErrors()
    val observable2 = ImageRequestBuilder.from(p)
        .load(uncheckedUrl)
        .resize(
            width.dp,
            height.dp
        )
        .cache(false)
        .filter { it.isSuccess }
        .map { it.drawable }
        .ignoreErrors()
    // zip pairs one result from each request. A failed load is filtered out and emits nothing, so
    // the callback fires only when both images load.
    observable1.zipWith(observable2)
        .ignoreErrors()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy { (checked, unchecked) ->
            callback.onReady(checked, unchecked)
        }
}

fun styleButton(button: Button) {
    button.run {
        setTextColor(Color.WHITE)
        textSize = Constants.TextSize.medium
        background = getPrimaryBackground()
    }
}

fun bindClearIcon(input: EditText) {
    input.compoundDrawablePadding = 10.dp
    // Tapping the right-hand drawable clears the input.
    Observable.create(TextViewTouchObservable(input))
        .filter { it.action == MotionEvent.ACTION_UP }
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeWhenLifecycleShutdown(
            input
        )
        .subscribeBy { event ->
            val icon = input.compoundDrawables[2]
            // compoundDrawables is ordered left, top, right, bottom. A tap counts as a clear when
            // it lands in the icon-wide strip just inside the right padding.
            if (icon != null && event.x >= input.width - input.paddingRight - icon.bounds.width()) {
                input.setText("")
            }
        }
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
        .unsubscribeWhenLifecycleShutdown(
            input
        )
        .subscribeBy { visible ->
            val drawables = input.compoundDrawables
            // The right drawable is remembered the first time one is present, because hiding it
            // below sets that slot to null.
            if (clearIcon == null) {
                clearIcon = drawables[2]
            }
            input.setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                if (visible) clearIcon else null,
                drawables[3]
            )
        }
}

fun bindEditorAction(input: EditText, action: (text: String) -> Unit) {
    input.setOnEditorActionListener { _, _, _ ->
        action(input.text.toString())
        true
    }
}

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

fun startCountdown(
    view: TextView,
    onActivityActive: ((active: () -> Unit) -> Unit)
) {
    (view.tag as? Disposable).disposeSafely()
    view.isClickable = false
    view.text = "60秒后重试"
    val subscription = Observable.interval(
            1,
            TimeUnit.SECONDS,
            Schedulers.computation()
        )
        .map { 59 - it }
        .unsubscribeWhenLifecycleShutdown(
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
    view.tag = subscription
    // The caller gets a callback that ends the countdown early and makes the view clickable again.
    onActivityActive {
        subscription.dispose()
        view.isClickable = true
        view.text = "重新获取"
    }
}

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

fun callPhone(activity: FragmentActivity?, number: String?) {
    if (!number.isNullOrBlank()) {
        MediaIntents.callPhone(
            activity,
            number
        ) {}
    }
}

fun <T> MutableLiveData<T>.setLiveDataValue(value: T) {
    // setValue must run on the main thread. postValue is asynchronous, and if several posts arrive
    // before dispatch, only the last one is delivered.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        this.postValue(value)
    }
}

fun showToast(text: CharSequence) {
    // One toast instance is reused, so new text replaces the message already showing.
    mToast.setText(text)
    mToast.show()
}

fun showError(throwable: Throwable, text: String): Unit =
    showToast(
        when (throwable) {
            is NetManager.NetException.ResponseException ->
                when {
                    throwable.code == "TOAST_ERROR" -> throwable.resMsg
                    throwable.code == "ROLLBACK_RETRY" -> throwable.resMsg
                    throwable.code == "SHOW_SAFETY_OPTIONS" -> throwable.resMsg
                    else -> text
                }.run {
                    // A blank server message falls back to the caller's text.
                    if (isNotBlank())
                        this
                    else
                        text
                }
            else -> text
        }
    )

// Lays the views out one below another, the first at the parent's top and the last at its bottom.
fun ConstraintSetBuilder.chainViewsVertically(
    views: List<View>,
    init: ViewConstraintBuilder.(index: Int) -> Unit
) {
    val size = views.size
    for (index in views.indices) {
        views[index].invoke {
            val viewId = views[index].id
            // A single view is tied to both the parent's top and its bottom, and an empty list
            // adds nothing. init runs after the connections, so it can override them.
            if (index == 0) {
                this@chainViewsVertically.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                this@chainViewsVertically.connect(viewId, ConstraintSet.TOP, views[index - 1].id, ConstraintSet.BOTTOM)
            }
            if (index == size - 1) {
                this@chainViewsVertically.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            init(index)
        }
    }
}

fun adaptSize(size: Int): Int = ScreenAdapter.adapt(size).roundToInt()

fun createRequiredLabel(text: String): Spanned {
    // text is not escaped, so any markup in it is parsed as HTML.
    return fromHtml("<font color=\"#FF0000\">*</font> $text")
}

// Inserts line breaks so that every line of the text fits the view's width.
fun TextView.autoSplitText() {
    preDraws { true }
        .map {
            val original = text.toString()
            val availableWidth = width - paddingLeft - paddingRight
            // Before layout the width is zero, and the text is left unchanged.
            if (availableWidth <= 0) {
                return@map original to original
            }
            val split = original.split('\n').joinToString("\n") { line ->
                val builder = StringBuilder()
                var lineWidth = 0f
                line.forEach { char ->
                    val charWidth = paint.measureText(char.toString())
                    // A break is added only after at least one character, so a character wider
                    // than the line still gets placed.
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
        .ignoreErrors()
        .unsubscribeWhenLifecycleShutdown(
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
        // Only digits and '.' are kept, so "1,234.5" becomes 1234500000 and a minus sign is
        // dropped. Text with no number, or with two dots, yields 0.
        return (this.filter {
            it in '0'..'9' || it == '.'
        }.toDoubleOrNull() ?: 0.0).times(1000000).roundToLong()
    }

inline fun ViewManager.createFlexLayout(init: FlexboxLayout.() -> Unit): FlexboxLayout =
    ankoView({ FlexboxLayout(it) }, theme = -1, init = init)

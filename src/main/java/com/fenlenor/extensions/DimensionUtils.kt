/*
 * Converts pt, dp and sp sizes to pixels, and px to sp, using the display metrics of the
 * application context from AppContext. The pt conversions call ScreenAdapter.adapt on that context
 * first, so the metrics they read are those in place after that call. The dp and sp conversions
 * read the metrics directly.
 */
package com.fenlenor.extensions

import android.content.Context
import android.util.TypedValue
import com.fenlenor.util.AppContext
import com.fenlenor.util.ScreenAdapter
import kotlin.math.roundToInt

/**
 * Gives an unrounded Float; ptToPxInt is the rounded Int form.
 */
val Float.ptToPx: Float
    get() = ptToPxInContext(AppContext.getApplication())

/**
 * Divides by scaledDensity, so 66px at scaledDensity 3 gives 22sp.
 */
fun Float.pxToSp(context: Context): Float =
    this / context.resources.displayMetrics.scaledDensity

/**
 * Rounds to the nearest Int: 7dp at density 2.5 gives 17.5, which rounds to 18.
 */
inline val Int.dipToPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        AppContext.getApplication().resources.displayMetrics
    ).roundToInt()

/**
 * Converts pt to px, then px to sp, with both steps using the same context.
 */
val Float.ptToSp: Float
    get() {
        val context = AppContext.getApplication()
        return ptToPxInContext(context).pxToSp(context)
    }

/**
 * adapt must run before applyDimension, because applyDimension reads the display metrics.
 */
private fun Float.ptToPxInContext(context: Context): Float {
    ScreenAdapter.adapt(context)
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PT, this, context.resources.displayMetrics
    )
}

/**
 * Same steps as ptToPx, but it takes an Int and rounds the pixel result to the nearest Int.
 */
val Int.ptToPxInt: Int
    get() {
        val context = AppContext.getApplication()
        ScreenAdapter.adapt(context)
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT, this.toFloat(), context.resources.displayMetrics
        ).roundToInt()
    }

/**
 * Function form of Int.dipToPx, so the result is rounded.
 */
fun dp(value: Int): Int = value.dipToPx

/**
 * dp to px, unrounded; 7dp at density 3 gives 21px.
 */
fun floatDp(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    value,
    AppContext.getApplication().resources.displayMetrics
)

/**
 * sp to px, unrounded; 22sp at scaledDensity 3 gives 66px.
 */
fun sp(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    value,
    AppContext.getApplication().resources.displayMetrics
)

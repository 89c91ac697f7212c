/*
 * Scales layouts by overwriting the xdpi of a context's display metrics with a value derived from
 * the screen size and a design size. The adapt method picks width-based scaling when mode2 is
 * MODE_DEFAULT and height-based scaling otherwise. designWidth or designHeight must be set
 * beforehand, because a non-positive design size yields 0 and leaves the metrics untouched.
 * lifecycleCallbacks reapplies adaptation to each activity and its application.
 */
package com.fenlenor.util

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.max
import kotlin.math.min

/**
 * 屏幕适配
 */
object ScreenAdapter {

    const val MODE_DEFAULT = 0
    const val MODE_SECONDARY = 1

    @JvmField
    var mode = MODE_DEFAULT + 1
    @JvmField
    var designWidth = 0f
    @JvmField
    var designHeight = 0f
    /**
     * Chooses the scaling axis in adapt. Any value other than MODE_DEFAULT means height-based
     * scaling.
     */
    @JvmField
    var mode2 = MODE_DEFAULT

    @JvmField
    val lifecycleCallbacks = AdapterLifecycleCallbacks()

    fun getMode(): Int {
        return 0
    }

    /**
     * Scales a size by the longer screen side over designHeight. For example, 10 on a 1080×1920
     * screen with designHeight 640 gives 10 × 1920 / 640 = 30.
     */
    fun adaptSize(size: Float) =
        AppContext.getApplication().let { app ->
            Point().let { point ->
                (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).let { windowManager ->
                    windowManager.defaultDisplay.getSize(point)
                    size * Math.max(point.x, point.y) / designHeight
                }
            }
        }

    private fun applyXdpi(context: Context, xdpi: (Context) -> Float) {
        val recommendedXdpi = xdpi(context)

        // The negated comparison rejects both 0 and NaN, so an unset design size leaves the
        // metrics unchanged.
        if (!(recommendedXdpi > 0f)) return

        val metrics = context.resources.displayMetrics
        metrics.xdpi = recommendedXdpi

        // Resources classes with these two simple names are also given the new xdpi in their
        // mTmpMetrics field, read by reflection. For any other class, only the public display
        // metrics are changed.
        val res = context.resources
        (if (res.javaClass.simpleName == "MiuiResources" || res.javaClass.simpleName == "XResources") {
            ReflectFactory.wrap(res).getField("mTmpMetrics").value as? DisplayMetrics
        } else {
            null
        })?.also { resDm ->
            resDm.xdpi = recommendedXdpi
        }
    }

    fun calcXdpi4Width(context: Context): Float {
        if (designWidth <= 0f) return 0f

        return Point().let { point ->
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getSize(point)
            // The shorter side is divided by the design width. For example, a 1080×1920 screen
            // with designWidth 360 gives 1080 / 360 × 72 = 216.
            min(point.x, point.y) / designWidth * 72f
        }
    }

    fun calcXdpi4Height(context: Context): Float {
        if (designHeight <= 0f) return 0f

        return Point().let {point ->
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getSize(point)
            max(point.x, point.y) / designHeight * 72f
        }
    }

    private fun adaptByWidth(context: Context) {
        applyXdpi(context, ::calcXdpi4Width)
    }

    private fun adaptByHeight(context: Context) {
        applyXdpi(context, ::calcXdpi4Height)
    }

    fun adapt(context: Context) {
        if (mode2 == MODE_DEFAULT) adaptByWidth(context)
        else adaptByHeight(context)
    }
}

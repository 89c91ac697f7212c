/*
 * A FrameLayout that paints a filled rounded rectangle with a drop shadow behind its children.
 * onLayout turns the shadow radius and edge mask into extra padding and into contentBounds, the
 * rectangle that onDraw fills. setPadding records only padding set from outside, so each layout
 * pass adds shadow room on top of it. The radius, mask and color setters only store values and
 * request no redraw or relayout.
 */
package com.fenlenor.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.widget.FrameLayout
import kotlin.math.roundToInt

class RoundedShadowLayout(ctx: Context) : FrameLayout(ctx) {

    companion object

    private var shadowRadius: Float = 0f

    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0f

    private var shadowDx: Float = 0f
    private var shadowDy: Float = 0f
    private var shadowColor: Int = 0

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val contentBounds = RectF()
    private val clipPath = Path()

    private val padding = Rect()
    private var paddingSetInternally = true

    //每个十六进制位对应一条边（左、上、右、下），1 表示该边显示阴影，0 不显示
    private var edgeMask: Int = 1.shl(0) or 1.shl(4) or 1.shl(8) or 1.shl(12)
    @Suppress("unused")
    fun setShadowRadius(radius: Float) = apply {
        if (shadowRadius != radius) {
            shadowRadius = radius
        }
    }

    /**
     * Example: 0x0101 keeps shadow room on the left and right edges only. The default, 0x1111,
     * covers all four edges.
     */
    @Suppress("unused")
    fun setEdgeMask(mask: Int) = apply {
        if (edgeMask != mask) {
            edgeMask = mask
        }
    }

    @Suppress("unused")
    fun setCornerRadius(radius: Float) = apply {
        cornerRadii[0] = radius
        cornerRadii[1] = radius
    }

    @Suppress("unused")
    fun setShadowColor(color: Int) = apply {
        if (shadowColor != color) {
            shadowColor = color
        }
    }

    /**
     * Eight values, an x and y radius per corner, in the order Path.addRoundRect reads them
     * (top-left, top-right, bottom-right, bottom-left). Callers may write any entry directly.
     */
    val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private var fillColor = Color.WHITE

    init {
        setWillNotDraw(false)
        // Software rendering makes Paint.setShadowLayer take effect on the path as well, which
        // hardware rendering on older platform versions ignores.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        // With a zero radius nothing is painted, not even the fill color.
        if (shadowRadius != 0f) {
            clipPath.reset()
            clipPath.addRoundRect(contentBounds, cornerRadii, Path.Direction.CW)
            shadowPaint.reset()
            shadowPaint.isAntiAlias = true
            shadowPaint.style = Paint.Style.FILL
            shadowPaint.color = fillColor
            shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
            canvas.drawPath(clipPath, shadowPaint)
            if (strokeColor != 0 && strokeWidth > 0) {
                shadowPaint.clearShadowLayer()
                shadowPaint.color = strokeColor
                shadowPaint.strokeWidth = strokeWidth
                shadowPaint.style = Paint.Style.STROKE
                canvas.drawPath(clipPath, shadowPaint)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        fun Int.hasMask(mask: Int) = ((edgeMask and mask) == mask)

        fun getLeftDimen(leftPadding: Float): Float = leftPadding + if (edgeMask.hasMask(0x1)) shadowRadius else 0f

        fun getTopDimen(topPadding: Float): Float = topPadding + if (edgeMask.hasMask(0x10)) shadowRadius else 0f

        fun getRightDimen(rightPadding: Float): Float = rightPadding + if (edgeMask.hasMask(0x100)) shadowRadius else 0f

        fun getBottomDimen(bottomPadding: Float): Float = bottomPadding + if (edgeMask.hasMask(0x1000)) shadowRadius else 0f

        val leftPadding = getLeftDimen(padding.left.toFloat())
        val topPadding = getTopDimen(padding.top.toFloat())
        val rightPadding = getRightDimen(padding.right.toFloat())
        val bottomPadding = getBottomDimen(padding.bottom.toFloat())

        // Worked example: width 300, radius 10, all edges on, outside padding 8 and no offset.
        // leftPadding is 18, so contentBounds spans 10 to 290 and the children get padding 18.
        contentBounds.left = leftPadding - padding.left
        contentBounds.top = topPadding - padding.top
        contentBounds.right = (width - rightPadding + padding.right).minus(shadowDx)
        contentBounds.bottom = (height - bottomPadding + padding.bottom).minus(shadowDy)

        // The flag is cleared so this internal setPadding call does not overwrite the recorded
        // outside padding. Otherwise each layout would add the radius again and the padding would
        // keep growing.
        paddingSetInternally = false
        setPadding(leftPadding.roundToInt(), topPadding.roundToInt(), (rightPadding + shadowDx).roundToInt(), (bottomPadding + shadowDy).roundToInt())
        paddingSetInternally = true
    }

    /**
     * Stores the color as the fill painted in onDraw; the view's own background is left unchanged.
     */
    override fun setBackgroundColor(color: Int) {
        fillColor = color
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)

        if (paddingSetInternally) {
            padding[left, top, right] = bottom
        }
    }

}

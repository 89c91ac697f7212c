/*
 * Holds the settings for a popup. In show, it builds the content view, wraps it in a PopupWindow,
 * registers it with PopupManager and shows it at a spot computed from an anchor view. Nearly all
 * settings use ConditionalProperty delegates gated on firstShow, so they can be written only until
 * show runs; later writes throw IllegalStateException. The content is an inflated layout, a
 * supplied view, or a base view that hosts the pop view in a container. PopupManager.getPosition
 * gives the first placement, and a PopupPositioner registered as a pre-draw listener handles it
 * after that.
 */
package com.fenlenor.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.fenlenor.util.RandomUtils
import com.fenlenor.util.AppContext
import com.fenlenor.option.Option
import com.fenlenor.ActivityTracker
import java.lang.ref.SoftReference
import kotlin.properties.ReadWriteProperty

class PopupBuilder {

    // 首次显示后不可再修改
    private fun <R> createDelegate(value: R): ReadWriteProperty<Any, R> =
            ConditionalProperty(value) { firstShow }

    private var baseViewId: Int by createDelegate(-1)
    private var baseViewRef: SoftReference<View>? by createDelegate(null)
    private var baseContentViewId: Int by createDelegate(-1)
    var baseContentViewRef: SoftReference<ViewGroup>? by createDelegate(null)

    var popViewId: Int by createDelegate(-1)
    private var popViewRef: SoftReference<View>? by createDelegate(null)
    /**
     * Called once per show with a ViewCache wrapping the content view, before the PopupWindow is
     * created.
     */
    var bindView: (ViewCache) -> Unit by createDelegate(NoOpAction)

    var width: Int by createDelegate(WindowManager.LayoutParams.WRAP_CONTENT)
    var height: Int by createDelegate(WindowManager.LayoutParams.WRAP_CONTENT)
    // 最大 宽
    var maxWidth: Int by createDelegate(Integer.MAX_VALUE)
    // 最大 高
    var maxHeight: Int by createDelegate(Integer.MAX_VALUE)

    private var animation: Int by createDelegate(-1)
    /**
     * The random default is drawn once per builder. The tag keys the window in
     * PopupManager.windows, so a later popup with the same tag replaces this entry.
     */
    var tag: String by createDelegate(RandomUtils.randomString(32))
    /** 多开|单开  true 单开 false 多开**/
    var exclusive: Boolean by createDelegate(true)
    //外部是否可点击
    var outsideCancellable: Boolean by createDelegate(true)
    //为 true 时弹窗不获取焦点
    var touchOutsideView: Boolean by createDelegate(false)

    // 不透明度
    var dimAmount = -1f
    /**
     * Not gated by firstShow; any negative value skips dimming.
     */
    set

    var onDismissListener: PopupWindow.OnDismissListener? by createDelegate(null)
    //消失监听器

    internal var firstShow = true

    //自定义
    fun setWidth(width: Int): PopupBuilder = also { this.width = width }

    //提供呈现的view
    fun setPopViewRef(view: View): PopupBuilder = also { popViewRef = SoftReference(view) }

    //显示 基础的view 基础的view 位置 子位置
    fun show(
        basePoint: View,
        position: Int = PopupAlignment.flagMax,
        offset: Int = 0
    ) {
        // Must come first: from here on every delegated setter, setWidth included, throws, even if
        // the rest of show fails.
        firstShow = false
        val inflater = LayoutInflater.from(AppContext.getApplication())
        val baseViewNullOrBaseViewIdIsEmpty = (baseViewRef?.get() == null) && (baseViewId == -1)
        val popViewNullOrPopViewIsEmpty = (popViewRef?.get() == null)
        val popV: View = if(baseViewNullOrBaseViewIdIsEmpty&&popViewNullOrPopViewIsEmpty){
            inflater.inflate(popViewId,null)
        } else if (baseViewNullOrBaseViewIdIsEmpty) {
            // Only a pop view was supplied, so it becomes the content directly.
            popViewRef!!.get()!!
        } else {
            val rv: View? = baseViewRef?.get() ?: if (baseViewId != -1) {
                inflater.inflate(baseViewId, null)
            } else {
                null
            }

            val prt: ViewGroup? = (baseContentViewRef?.get()
                ?: if (baseContentViewId != -1 && rv != null) {
                    rv.findViewById<ViewGroup>(baseContentViewId)
                } else {
                    null
                })

            var prv: View? = popViewRef?.get()
            if (prv == null) {
                // With attachToRoot true and a non-null container, inflate returns the container
                // itself, so the addView below is skipped; with no container it returns the new
                // view.
                prv = inflater.inflate(popViewId, prt, true)
            }
            if (prv != prt && prt != null) {
                prt.addView(prv)
            }
            // The base view becomes the content and carries the pop view inside its container.
            rv ?: prv
        }

        bindView(ViewCache(popV))

        val popWidow = PopupWindow(popV, width, height)
        popWidow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popWidow.isTouchable = true
        popWidow.isFocusable = !touchOutsideView
        // 点击外部消失
        popWidow.isOutsideTouchable = outsideCancellable
        if (animation != -1) {
            popWidow.animationStyle = animation
        }
        popWidow.setOnDismissListener(PopupDismissListener(popWidow, this))
        // Dims the top activity's window, not the popup, by setting that window's alpha to
        // dimAmount and adding FLAG_DIM_BEHIND; nothing happens when there is no top activity.
        if (dimAmount >= 0) {
            val activity: Option<Activity> = ActivityTracker.getTopActivity()
            if (activity.isDefined()) {
                val window = activity.get().window
                val lp = window.attributes
                lp.alpha = dimAmount
                window.attributes = lp
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        val pop = PopupPositioner(popV, basePoint, position, offset, popWidow, this)
        popV.viewTreeObserver.addOnPreDrawListener(pop)

        // In exclusive mode, PopupManager.dismissAll runs before this window is registered and
        // shown.
        if (exclusive) {
            PopupManager.dismissAll()
        } // 单开模式
        PopupManager.windows[tag] = SoftReference(popWidow)

        val point = PopupManager.getPosition(basePoint, popV, position, 0, offset)

        popWidow.showAtLocation(basePoint, 0, point.x, point.y)
    }
}

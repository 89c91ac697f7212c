/*
 * Shows a modal dialog whose content is a custom view or layout, which can be placed inside an
 * outer layout's container. It is configured through chained setters that each return the
 * fragment. onCreateView builds the view tree and styles the dialog. onStart applies size,
 * position, alpha, dim and animation to the window and, when both maxima are positive, clamps the
 * content on each pre-draw through SizeMapper, PositiveSizeFilter, OffsetRangeFilter and
 * OffsetApplier. Cancel, dismiss, start and content listeners default to no-op handlers.
 */
package com.fenlenor.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.util.DeviceInfo
import com.fenlenor.util.RandomUtils
import com.jakewharton.rxbinding3.view.preDraws
import java.lang.ref.SoftReference

class ModalDialogFragment : DialogFragment() {

    /**
     * When its view is still alive it becomes the root, and contentLayoutId is not inflated.
     */
    private var cachedView: SoftReference<View>? = null

    /**
     * Used in preference to looking up containerId inside the root.
     */
    private var cachedContainer: SoftReference<ViewGroup>? = null

    private var customView: SoftReference<View>? = null

    /**
     * -1 means no outer layout, so the custom content itself is returned as the top view.
     */
    private var contentLayoutId: Int = -1

    private var containerId: Int = -1

    /**
     * -1 together with no live custom view makes onCreateView dismiss the dialog.
     */
    private var customLayoutId: Int = -1

    /**
     * Read by BackKeyListener; false makes the dialog consume the Back key.
     */
    internal var cancelable: Boolean = true

    private var canceledOnTouchOutside: Boolean = true

    /**
     * -2 and -1 pass to the window unchanged, any other negative becomes -2, and zero or more is
     * used as pixels.
     */
    @JvmField
    var height: Int = -2

    private var width: Int = -2

    /**
     * Clamping runs only when both this and maxWidth are above zero.
     */
    @JvmField
    var maxHeight: Int = -1

    internal var maxWidth: Int = -1

    private var gravity: Int = 17

    /**
     * Int.MAX_VALUE means leave the window's x as it is; offsetY uses the same rule for y.
     */
    private var offsetX: Int = Int.MAX_VALUE

    private var offsetY: Int = Int.MAX_VALUE

    private var alpha: Float = 1.0f

    private var dimAmount: Float = 0.8f

    private var onContentCreated: (ViewCache) -> Unit = NoOpContentHandler

    @JvmField
    var tag: String = RandomUtils.randomString(32)

    private var onCancelListener: (DialogInterface) -> Unit = NoOpCancelHandler

    private var onDismissListener: (DialogInterface) -> Unit = NoOpDismissHandler

    /**
     * -1 keeps the window's existing animations.
     */
    private var animationStyle: Int = -1

    private var onStartListener: (ModalDialogFragment) -> Unit = NoOpStartHandler

    fun setWidthRatio(ratio: Float): ModalDialogFragment {
        // The ratio is applied once, at call time. For example, displayWidth 1080 * 0.8 gives 864,
        // and toInt truncates any fraction.
        width = (DeviceInfo.displayWidth() * ratio).toInt()
        return this
    }

    fun setWidth(px: Int): ModalDialogFragment {
        width = px
        return this
    }

    fun setCustomView(view: View): ModalDialogFragment {
        // Held softly so the view is not kept alive; if it is collected first, the dialog closes
        // instead of showing.
        customView = SoftReference(view)
        return this
    }

    fun setOnDismissListener(listener: (DialogInterface) -> Unit): ModalDialogFragment {
        onDismissListener = listener
        return this
    }

    fun setBackKeyCancelable(cancel: Boolean): ModalDialogFragment {
        cancelable = cancel
        return this
    }

    fun setGravity(gravity: Int): ModalDialogFragment {
        this.gravity = gravity
        return this
    }

    fun setCanceledOnTouchOutside(b: Boolean): ModalDialogFragment {
        canceledOnTouchOutside = b
        return this
    }

    fun show(fm: FragmentManager) {
        val transaction = fm.beginTransaction()
        ModalDialogManager.showFragment(this, transaction, true)
    }

    /**
     * Does nothing when no top activity is tracked or when it is not a FragmentActivity.
     */
    fun showOnTopActivity() {
        val activityOpt = ActivityTracker.getTopActivity()
        if (activityOpt.isDefined()) {
            val activity = activityOpt.get()
            if (activity is FragmentActivity) {
                activity.supportFragmentManager?.let { sm ->
                    this.show(sm)
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated from saved state (the view and listeners are not saved), or its softly held
        // view was collected: nothing is left to show, so the dialog closes.
        if (customView?.get() == null && customLayoutId == -1) {
            dismissAllowingStateLoss()
            return null
        }
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        requireDialog().setCanceledOnTouchOutside(canceledOnTouchOutside)
        requireDialog().setOnKeyListener(BackKeyListener(this))
        // With an outer layout (a live cached root or contentLayoutId), the custom content goes
        // into its container and the root is returned; otherwise the custom content is the top
        // view.
        val topView = (
            if (contentLayoutId != -1 || cachedView?.get() != null) {
                val root = cachedView?.get() ?: if (contentLayoutId != -1) {
                    inflater.inflate(contentLayoutId, container)
                } else null
                val contentArea = cachedContainer?.get() ?: root?.findViewById<View>(containerId) as? ViewGroup
                val contentView = customView?.get() ?: inflater.inflate(customLayoutId, contentArea, true)
                // Inflating with attachToRoot true returns contentArea itself, already holding the
                // layout, so only a supplied custom view still needs adding.
                if (contentArea != contentView) {
                    contentArea?.addView(contentView)
                }
                // A missing root falls back to the content view.
                root ?: contentView
            } else {
                customView?.get() ?: inflater.inflate(customLayoutId, container)
            }
        )
        // onContentCreated sees the finished tree before it is returned to the fragment.
        val cache = ViewCache(topView)
        onContentCreated(cache)
        return topView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener(dialog)
    }

    override fun onStart() {
        super.onStart()
        requireDialog().window?.let { window ->
            val params = window.attributes
            // For example, width -5 becomes -2, while -1, -2 and 864 pass through unchanged;
            // height follows the same rule.
            params.width = if (width < 0) {
                if (width == -2 || width == -1) width else -2
            } else width

            params.height = if (height < 0) {
                if (height == -2 || height == -1) height else -2
            } else height

            params.alpha = alpha
            params.dimAmount = dimAmount
            if (offsetX != Int.MAX_VALUE) params.x = offsetX
            if (offsetY != Int.MAX_VALUE) params.y = offsetY
            params.gravity = gravity
            if (animationStyle != -1) params.windowAnimations = animationStyle
            window.attributes = params
        }

        // Analyze layout
        view?.let { view ->
            if (maxWidth > 0 && maxHeight > 0) {
                // Each pre-draw pass maps the view to its current width and height, drops
                // unmeasured sizes and sizes within the maxima, and clamps the rest, until
                // takeUntilLifecycle ends the stream for this fragment.
                view.preDraws(FalseSupplier)
                        .map(SizeMapper(view))
                        .filter(PositiveSizeFilter)
                        .filter(OffsetRangeFilter(this))
                        .takeUntilLifecycle(this)
                        .subscribeBy(OffsetApplier(this, view))
            }
        }
        // Called last, after the window attributes are set and clamping is subscribed.
        onStartListener(this)
    }

}

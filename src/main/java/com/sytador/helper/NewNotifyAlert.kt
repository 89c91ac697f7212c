/*
 * Puts a small round badge at the top-right of registered views while the store's isNewMsg flag is
 * true, and takes it off when the flag is false. attachAlert registers a view, creates its badge
 * once and caches it by weak reference in a WeakHashMap keyed by the target. The init block
 * watches the store and re-places or detaches every cached badge on each change. Badges are placed
 * only when the target's parent is a ConstraintLayout; under any other parent nothing is shown.
 */
package com.sytador.helper

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.image.configureSolid
import com.fenlenor.image.createGradientDrawable
import com.sytador.Constants
import com.sytador.store.State
import com.sytador.store.store
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * 新消息通知提示管理器
 */
object NewNotifyAlert {

    /** 视为弱持有,不会导致内存泄漏 **/
    private val alertViews: WeakHashMap<View, WeakReference<View>> = WeakHashMap()

    /**
     * Runs on first access of the object, such as the first attachAlert call, so observation of
     * the store begins at that point.
     */
    init {
        // distinctUntilChanged makes only flips of isNewMsg run the loop. Entries are copied with
        // toList() first because attachAlert writes to alertViews inside the loop.
        store.observeState().map { state: State -> state.isNewMsg }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { show ->
                for ((key, value) in alertViews.entries.toList()) {
                    // value 为弱引用,需要判空; a badge collected while it was off screen is built again
                    if (show && value.get() == null) attachAlert(key)
                    // When hiding, the badge is detached but its cache entry stays, so the same
                    // badge is reused on the next true.
                    value.get()?.let {
                        if (show) {
                            // attachAlert may already have placed a rebuilt badge; placing it
                            // again is harmless because placeAlertView detaches it first.
                            placeAlertView(key, it)
                        } else {
                            (it.parent as? ViewGroup)?.removeView(it)
                        }
                    }
                }
            }
    }

    /**
     * 给某个 View 加告警
     * @param view 告警加在这个 View 右上角
     */
    @JvmStatic
    fun attachAlert(view: View) {
        // Reuses the target's cached badge while it is still alive, so calling this again never
        // creates a second badge.
        val theAlertView: View? = alertViews[view]?.get()
        // A new badge gets a generated id and a gradient background in the badge color, with
        // radius 100f set through configureSolid.
        val alertView: View = theAlertView ?: View(view.context).apply {
            id = View.generateViewId()
            background = run {
                createGradientDrawable {
                    solidColor = Constants.Color.badgeColor()
                    configureSolid(this) {
                        radius = 100f
                    }
                }
            }
        }
        // 持有 alertView.
        alertViews[view] = WeakReference(alertView)
        // 展示 alertView
        if ((store.state as State).isNewMsg) {
            // The badge is shown at once only if the store already reports new messages; otherwise
            // the subscription places it when isNewMsg turns true.
            placeAlertView(view, alertView)
        }
    }

    /**
     * 定位 alert View
     */
    private fun placeAlertView(view: View, alertView: View) {
        (alertView.parent as? ViewGroup)?.removeView(alertView)
        // The badge is added to the target's own parent, not to the target; a parent of any other
        // type leaves the badge unattached.
        view.parent.let {
            if (it is ConstraintLayout) {
                // The badge is a fixed 10pt by 10pt square.
                val lp = ConstraintLayout.LayoutParams(10.ptToPxInt, 10.ptToPxInt).apply {
                    // If the target has View.NO_ID (-1), which equals ConstraintLayout's UNSET,
                    // these constraints are unset and the badge is not anchored to the target.
                    topToTop = view.id
                    endToEnd = view.id
                }
                // With top and end tied to the target's top and end, the badge sits over the
                // target's top-right corner.
                it.addView(alertView, lp)
            }
        }
    }
}

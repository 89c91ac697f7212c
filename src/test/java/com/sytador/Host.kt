/*
 * Acts as Android's host for the screen tests. runUntil polls the paused main looper, and settle,
 * follow and the tests' own waits are built on it. The view walker feeds visibleTexts and the
 * tests' lookups of fields and buttons. Nothing here resets state between calls: each call drains
 * whatever the app has queued so far.
 */
package com.sytador

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit


/**
 * The host's part under Robolectric: runs the main looper while the app's background work
 * (network, timers) goes on, and starts the activities that the app asks for, as Android would.
 */
object Host {
    /** Runs the main looper until [done] holds or [timeoutMs] has passed; returns whether it held. */
    fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idle() runs every task already due on the main looper; without it, posts from
            // background threads would stay queued.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // Sleeping lets background threads make progress between drains, so done is checked
            // about every 50 ms plus the time idle takes.
            Thread.sleep(50)
        }
        // One last drain and check after the deadline, so work that became due during the final
        // sleep still counts.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * Lets typed texts reach the screens' view models: their bindings hand them on through the main
     * looper, timers (a debounce) and the computation threads, in any order. Twice: runs the main looper
     * for 300 ms, then waits until each computation thread has run what was queued on it.
     */
    fun settle() {
        repeat(2) {
            // done is always false, so this simply pumps the main looper for 300 ms.
            runUntil(300) { false }
            val threads = Runtime.getRuntime().availableProcessors()
            val done = CountDownLatch(threads)
            // computation() spreads new workers over its pool, which is sized by the processor
            // count. One task per worker therefore lands on each thread, and its countDown means
            // that thread's earlier tasks have run.
            repeat(threads) { Schedulers.computation().createWorker().let { w -> w.schedule { done.countDown(); w.dispose() } } }
            // The wait is capped at 20 s and its result is ignored, so a stuck thread only delays
            // settling.
            done.await(20, TimeUnit.SECONDS)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Creates, starts and resumes the activity of [intent], then follows each activity it starts. */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()

    /** Launches the next activity the app has asked Android to start, once it asks within [timeoutMs]. */
    fun follow(timeoutMs: Long = 20_000): Activity? {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each started activity is followed
        // only once.
        runUntil(timeoutMs) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next?.let { launch(it) }
    }

    /** Every view on [activity]'s screen, in layout order. */
    fun views(activity: Activity): List<View> {
        val views = mutableListOf<View>()
        fun walk(view: View) {
            views += view
            // Depth-first with each parent before its children, which gives the order the callers
            // index into.
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return views
    }

    /** The texts of the shown text views on [activity]'s screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> =
        views(activity).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
}

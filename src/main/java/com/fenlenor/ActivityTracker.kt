/*
 * Tracks live activities in most-recently-active order, holding each one only through weak
 * references. lifecycleCallbacks turns each lifecycle event into an updateState call. activityRefs
 * keeps the order, with the head as the top activity, and activityStates keeps the last state of
 * each activity. Every public operation locks the tracker object and calls purgeDestroyed first,
 * so the list and the map stay in step before they are read or changed.
 */
package com.fenlenor

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import com.fenlenor.option.Option
import com.fenlenor.option.optionOf
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.WeakHashMap

object ActivityTracker {

  //保存activity 的顺序
  private val activityRefs: LinkedList<WeakReference<Activity>> = LinkedList()
  /**
   * The keys are weak, and a list entry survives a purge only if its activity is still a key here.
   */
  private val activityStates: WeakHashMap<Activity, ActivityState> = WeakHashMap()

  val lifecycleCallbacks: ActivityLifecycleCallbacks = ActivityLifecycleObserver()

  val size: Int
    get() = synchronized(this@ActivityTracker) {
      purgeDestroyed()
      activityRefs.size
    }


  /**
   * Drops the states of finishing or destroyed activities, then drops list entries whose activity
   * is no longer a key; this includes cleared references, whose get() is null.
   */
  private fun purgeDestroyed() {
    activityStates.keys
      .filter { it.isFinishing || it.isDestroyed }
      .forEach(activityStates::remove)
    activityRefs.removeAll { !activityStates.containsKey(it.get()) }
  }

  fun updateState(activity: Activity, state: ActivityState) {
    return synchronized(this@ActivityTracker) {
      purgeDestroyed()
      if (state != ActivityState.ON_DESTROY) {
        // Example: with list [B, A], resuming A finds index 1 and moves A to the front, giving [A,
        // B]; a new C finds -1 and gives [C, A, B]; pausing A at index 1 only updates its state.
        when (val index = activityRefs.indexOfFirst { it.get() == activity }) {
          //新页面
          -1 -> activityRefs.addFirst(WeakReference(activity))
          //栈顶的优先级最高
          0 -> {

          }
          //栈底的优先级次之，前提是状态有变
          else -> {
            if (state == ActivityState.ON_START || state == ActivityState.ON_RESUME) {
              activityRefs.removeAt(index).also {
                activityRefs.addFirst(it)
              }
            }
          }
        }
        activityStates[activity] = state
      } else {
        activityStates.remove(activity)
        activityRefs.removeAll { !activityStates.keys.contains(it.get()) }
      }
    }
  }

  fun finishWhere(predicate: (Activity) -> Boolean) {
    synchronized(this@ActivityTracker) {
      purgeDestroyed()
      // Matches are copied into a separate list first, so removing entries from activityRefs does
      // not disturb the iteration.
      val list = activityRefs.filter { predicate(it.get()!!) }
      list.forEach {
        activityRefs.remove(it)
        activityStates.remove(it.get()!!)
        it.get()?.finish()
      }
    }
  }

  fun finishAll() = finishWhere { true }

  fun finishOthers(activity: Activity) = finishWhere { it != activity }

  // Return the most recently active activity
  fun getTopActivity(): Option<Activity> {
    // After the purge, the head is the activity most recently added or moved to the front by
    // ON_START or ON_RESUME.
    return synchronized(this@ActivityTracker) {
      purgeDestroyed()
      optionOf(activityRefs.firstOrNull()?.get())
    }
  }

  private val listeners = ArrayList<Any>()
  private inline fun drainListeners(activity: Activity, state: ActivityState) {
    synchronized(listeners) {
      listeners.forEach {}
    }
  }

  /**
   * Each callback passes its matching state to updateState and then drainListeners; saving
   * instance state is ignored.
   */
  private class ActivityLifecycleObserver : ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
      updateState(activity, ActivityState.ON_START)
      drainListeners(activity, ActivityState.ON_START)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
      updateState(activity, ActivityState.ON_CREATE)
      drainListeners(activity, ActivityState.ON_CREATE)
    }

    override fun onActivityPaused(activity: Activity) {
      updateState(activity, ActivityState.ON_PAUSE)
      drainListeners(activity, ActivityState.ON_PAUSE)

    }

    override fun onActivityResumed(activity: Activity) {
      updateState(activity, ActivityState.ON_RESUME)
      drainListeners(activity, ActivityState.ON_RESUME)
    }

    override fun onActivityStopped(activity: Activity) {
      updateState(activity, ActivityState.ON_STOP)
      drainListeners(activity, ActivityState.ON_STOP)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) {
      updateState(activity, ActivityState.ON_DESTROY)
      drainListeners(activity, ActivityState.ON_DESTROY)
    }
  }
}

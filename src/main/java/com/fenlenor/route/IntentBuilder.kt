/*
 * Collects extras, flags and animation settings for a target class, then sends them down one of
 * three paths. start launches an activity, or a service if no activity resolves; startFromActivity
 * launches an activity and returns a Single<ActivityResult>; createResult builds an instance
 * through InstanceFactory. On every path Router.intercept can stop the request first. The with*
 * methods change this builder and return it so calls can chain, and the extras reach the shared
 * baseIntent only when buildIntent runs.
 */
package com.fenlenor.route

import io.reactivex.Single
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenlenor.activityresult.ActivityResult
import com.fenlenor.activityresult.ActivityResultHelper
import com.fenlenor.option.None
import com.fenlenor.option.Option
import com.fenlenor.option.Some
import com.fenlenor.util.AppContext

@Suppress("unused", "UNCHECKED_CAST")
class IntentBuilder(
        val targetClass: Class<*>,
        private val baseIntent: Intent,
        val extras: Bundle
) {
    companion object {
        private var defaultEnterAnim = -1
        private var defaultExitAnim = -1
    }

    /**
     * -1 means no flags were requested, so buildIntent then leaves baseIntent's own flags
     * untouched.
     */
    private var flags = -1
    private var enterAnim = defaultEnterAnim
    private var exitAnim = defaultExitAnim

    private val ACTIVITY_AVILABLE: (Context, Intent) -> Boolean = { context, intent ->
        val list = context.packageManager.queryIntentActivities(intent, 0)
        list != null && list.isNotEmpty()
    }

    private val SERVICE_AVILABLE: (Context, Intent) -> Boolean = { context, intent ->
        val list = context.packageManager.queryIntentServices(intent, 0)
        list != null && list.isNotEmpty()
    }

    fun startFromAppContext() = start(AppContext.getApplication())

    /**
     * The fragment's host activity does the launching, and requireActivity throws if the fragment
     * is not attached.
     */
    fun startFromFragment(fragment: Fragment) = startFromActivity(fragment.requireActivity())

    fun startFromActivity(activity: FragmentActivity): Single<ActivityResult> {
        if (Router.intercept(this)) {
            return Single.just(ActivityResult(false, 0, null))
        }
        val i = buildIntent()
        if (ACTIVITY_AVILABLE(activity, i)) {
            return ActivityResultHelper.startForResult(activity, i)
        }
        return Single.just(ActivityResult(false, 0, null))
    }

    internal fun buildIntent(): Intent {
        // Changes baseIntent itself rather than a copy, so each call returns the same Intent
        // object.
        baseIntent.putExtras(extras)
        if (ACTIVITY_AVILABLE(AppContext.getApplication(), baseIntent)) {
            // Setting flags replaces the intent's whole flag set, and it happens only when an
            // activity resolves; for example, withFlags(0) clears any flags baseIntent already
            // had.
            if (flags != -1) {
                baseIntent.flags = flags
            }
        }
        return baseIntent
    }

    infix fun withFlags(flags: Int) = applyAction { this.flags = flags }
    fun withString(key: String, value: String?) = applyAction { extras.putString(key, value) }
    fun withBoolean(key: String, value: Boolean) = applyAction { extras.putBoolean(key, value) }

    fun withInt(key: String, value: Int) = applyAction { extras.putInt(key, value) }
    fun withStringArray(key: String, value: Array<String>) = applyAction { extras.putStringArray(key, value) }

    internal fun applyAction(action: () -> Unit): IntentBuilder {
        action.invoke()
        return this
    }

    fun start(context: Context): Boolean {
        if (Router.intercept(this)) return false
        val i = buildIntent()
        if (ACTIVITY_AVILABLE(context, i)) {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and
            // addFlags keeps whatever flags buildIntent set.
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(i)
            if (exitAnim != -1 && exitAnim != -1) {
                (context as? Activity)?.apply {
                    overridePendingTransition(enterAnim, exitAnim)
                }
            }
            return true
        }
        // Reached only when no activity resolves, so the same intent is then tried as a service.
        if (SERVICE_AVILABLE(context, i)) {
            context.startService(i)
            return true
        }
        return false
    }

    fun <R> createResult(): Option<R> {
        if (Router.intercept(this)) return None
        try {
            // A missing public no-argument constructor, or any other exception from creation,
            // turns into None.
            return Some(InstanceFactory.create(targetClass, extras) as R)
        } catch (e: Exception) {
            // Restores the thread's interrupt status, which is cleared when InterruptedException
            // is thrown.
            if (e is InterruptedException) Thread.currentThread().interrupt()
            return None
        }
    }

}

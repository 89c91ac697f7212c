/*
 * Supplies the process Application anywhere without a passed Context and caches it in one field.
 * getApplication fills that field by reflection on first use, unless init has already set it.
 */
package com.fenlenor.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

@SuppressLint("PrivateApi")
object AppContext {
    private var application: Application? = null
    /**
     * 须确保 application 存在 否则请使用 init 方法
     */
    fun getApplication(): Application {
        // Reflection runs only while nothing is cached. ActivityThread is tried first, and
        // AppGlobals is the fallback.
        if (application == null) {
            val currentApplication = ReflectFactory.forName("android.app.ActivityThread")
                    .invokeMethod("currentApplication")
            application = currentApplication.value as? Application
            if (application == null) {
                application = ReflectFactory.forName("android.app.AppGlobals")
                        .invokeMethod("getInitialApplication")
                        .value as Application
            }
        }

        return application!!
    }

    /**
     * Overwrites any cached value with the given context's application context.
     */
    fun init(context: Context) {
        application = context.applicationContext as Application
    }
}

/*
 * Reports whether the application is debuggable by testing the FLAG_DEBUGGABLE bit of its
 * ApplicationInfo flags.
 */
package com.fenlenor.util

import android.content.pm.ApplicationInfo

internal object DebugFlagCheck : () -> Boolean {
    override fun invoke(): Boolean = AppContext.getApplication().applicationInfo.run { (flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 }
}

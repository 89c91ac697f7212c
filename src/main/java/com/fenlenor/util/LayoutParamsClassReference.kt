/*
 * Holds the Class object of WindowManager.LayoutParams as the target of reflective field lookups.
 */
package com.fenlenor.util

import android.view.WindowManager

/**
 * The class that holds the window layout flags, for reflective lookups of vendor-specific
 * fields such as MEIZU_FLAG_DARK_STATUS_BAR_ICON.
 */
object LayoutParamsClassReference {
    val clazz: Class<WindowManager.LayoutParams> = WindowManager.LayoutParams::class.java
}

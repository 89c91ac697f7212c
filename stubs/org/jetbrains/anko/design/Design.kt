// Stand-in for Anko's design-library builders (org.jetbrains.anko.design), which no registry serves: only the members this project calls.
package org.jetbrains.anko.design

import android.content.Context
import android.view.ViewManager
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.coordinatorlayout._CoordinatorLayout
import org.jetbrains.anko.custom.ankoView

/**
 * Anko's _TabLayout declares lparams for its children, but this stub's body is empty.
 */
open class _TabLayout(ctx: Context) : TabLayout(ctx)

/** The same CoordinatorLayout as org.jetbrains.anko.coordinatorlayout's. */
inline fun ViewManager.coordinatorLayout(theme: Int = 0, init: _CoordinatorLayout.() -> Unit = {}): _CoordinatorLayout =
    ankoView({ _CoordinatorLayout(it) }, theme, init)

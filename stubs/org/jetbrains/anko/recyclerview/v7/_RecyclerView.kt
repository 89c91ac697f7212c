// Stand-in for Anko's RecyclerView builder (org.jetbrains.anko.recyclerview.v7), which no registry serves: only the members this project calls.
package org.jetbrains.anko.recyclerview.v7

import android.content.Context
import android.view.ViewManager
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.custom.ankoView

/**
 * Anko's declares lparams for children, but this one has none.
 */
open class _RecyclerView(ctx: Context) : RecyclerView(ctx)

inline fun ViewManager.recyclerView(theme: Int = 0, init: _RecyclerView.() -> Unit = {}): _RecyclerView =
    ankoView({ _RecyclerView(it) }, theme, init)

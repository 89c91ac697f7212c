// Stand-in for Anko's _RecyclerView (org.jetbrains.anko.recyclerview.v7), which no registry serves: only the members this project calls.
package org.jetbrains.anko.recyclerview.v7

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

open class _RecyclerView(ctx: Context) : RecyclerView(ctx)

// Stand-in for Anko's layout-size constants (org.jetbrains.anko), which no registry serves: only the members this project calls.
package org.jetbrains.anko

import android.view.ViewGroup

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

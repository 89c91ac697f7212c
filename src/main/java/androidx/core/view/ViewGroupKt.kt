package androidx.core.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.z

/**
 * Returns a sequence containing all child views of this parent viewgroup.
 */
val ViewGroup.children: Sequence<View> get() = z(this)

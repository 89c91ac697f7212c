package androidx.core.view

import android.view.View
import android.view.ViewGroup

/** Sequence implementation to iterate over the children of a ViewGroup */
 class z internal constructor(private val a: ViewGroup) : Sequence<View> {
  /**
   * Each call creates a fresh iterator, so the sequence can be iterated more than once.
   */
  override fun iterator(): Iterator<View> = aa(a)
}

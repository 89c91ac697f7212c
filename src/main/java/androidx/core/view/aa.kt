package androidx.core.view

import android.view.View
import android.view.ViewGroup

/** Iterator which iterates over the children of a ViewGroup */
class aa internal constructor(private val a: ViewGroup) : MutableIterator<View> {
  private var b = 0

  override fun hasNext() = b < a.childCount

  override fun next() = a.getChildAt(b++) ?: throw IndexOutOfBoundsException()

  override fun remove() {
    // The index steps back first, so the next call to next() returns the child that shifted into
    // the removed slot.
    a.removeViewAt(--b)
  }
}

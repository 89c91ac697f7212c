package com.fenlenor.dataBinding

import a.a.e.e.d.aw
import android.view.View

internal object DefaultSchedulerSupplier : (View) -> a.a.l<out Any> {
  /**
   * The body matches ComputationSchedulerSupplier, and the view argument is unused.
   */
  override operator fun invoke(view: View): a.a.l<out Any> {
    return a.a.g.a_2.a(aw.a_3)
  }
}

package com.fenlenor.dataBinding

import a.a.e.e.d.aw
import android.view.View

internal object ComputationSchedulerSupplier : (View) -> a.a.l<out Any> {
  /**
   * The view is ignored, so the result never depends on which view is passed.
   */
  override operator fun invoke(view: View): a.a.l<out Any> {
    return a.a.g.a_2.a(aw.a_3)
  }
}

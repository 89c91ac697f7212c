/*
 * Builds a Banner view of the given width and height inside the manager, driven by the model, and
 * returns it.
 */
package com.sytador.layout

import android.view.View
import android.view.ViewManager
import com.sytador.viewModel.BannerViewModel

fun createBanner(manager: ViewManager, width: Int, height: Int, model: BannerViewModel): View {
  return Banner(width, height).createView(manager, model)
}

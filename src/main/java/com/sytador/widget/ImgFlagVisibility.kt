/*
 * Sets a view's visibility, skipping the write when it already matches.
 */
package com.sytador.widget

import android.view.View

internal val ImgFlagVisibility = { view: View, visibility: Int ->
    if (view.visibility != visibility)
        view.visibility = visibility
}

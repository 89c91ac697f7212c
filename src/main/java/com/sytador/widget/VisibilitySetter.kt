/*
 * Assigns the visibility only when it differs from the current one.
 */
package com.sytador.widget

import android.view.View

internal val visibilitySetter: (View, Int) -> Unit = { view, visibility ->
    if (view.visibility != visibility) {
        view.visibility = visibility
    }
}

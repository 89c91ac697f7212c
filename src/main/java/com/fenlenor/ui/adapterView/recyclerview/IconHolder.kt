/*
 * Holds an index, an enabled flag and a resource id; setting resId rebuilds icon through
 * createColorDrawable, which also builds it from resId 0 at construction.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.graphics.drawable.Drawable
import com.fenlenor.image.createColorDrawable

class IconHolder {

    var index = 0

    internal var enabled = false

    var resId = 0
        set(value) {
            field = value
            icon = createColorDrawable(value)
        }

    internal var icon: Drawable = createColorDrawable(resId)
}

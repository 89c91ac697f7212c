/*
 * Pairs a header view with a Rect that starts empty and later holds the area where the header was
 * drawn.
 */
package com.fenlenor.ui.adapterView.recyclerview.decoration

import android.graphics.Rect
import android.view.View

internal data class GroupViewInfo private constructor(val view: View, val rect: Rect) {

	constructor(view: View) : this(view, Rect())
}

/*
 * Bundles a placeholder with its optional view and its view type.
 */
package com.fenlenor.ui.adapterView.recyclerview

import android.view.View

internal data class PlaceholderInfo(
	val placeholder: Placeholder,
	val view: View?,
	val viewType: Int
)

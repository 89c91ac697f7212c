/*
 * Records the URL, drawable type and subscription for one view slot.
 */
package com.fenlenor.image

internal data class ViewTag(val url: String?, val drawableType: PlaceholderType?, val disposable: io.reactivex.disposables.Disposable?)

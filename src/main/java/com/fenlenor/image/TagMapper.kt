/*
 * Rebuilds an existing ViewTag with the given disposable while keeping its url and type, and
 * throws if the tag is null.
 */
package com.fenlenor.image

import io.reactivex.disposables.Disposable

internal class TagMapper(private val subscriber: Disposable) : (Any?) -> ViewTag {
    override fun invoke(t: Any?) = (t as ViewTag? ?: throw NullPointerException("未找到已设置的 ViewTag"))
        .let { ViewTag(it.url, it.drawableType, subscriber) }
}

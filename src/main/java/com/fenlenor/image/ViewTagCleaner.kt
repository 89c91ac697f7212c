package com.fenlenor.image

import com.fenlenor.extensions.subscribeNext
import com.fenlenor.extensions.takeOne

/**
 * Works only with a ViewTarget. Any other ReadyCallback fails the cast.
 */
internal class ViewTagCleaner(private val request: ImageLoaders, val target: ReadyCallback) : Runnable {
    override fun run() {
        takeOne(com.b.b.c.b_2.a((target as ViewTarget<*>).view)).subscribeNext(TagClearAction(this))
    }
}

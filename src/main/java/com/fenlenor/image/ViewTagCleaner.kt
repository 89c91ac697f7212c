/*
 * When run, subscribes to the target view's detach events through takeOne and clears its loader
 * tag with TagClearAction. The cast throws if the target is not a ViewTarget.
 */
package com.fenlenor.image

import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.jakewharton.rxbinding3.view.detaches

internal class ViewTagCleaner(private val request: ImageLoaders, val target: ReadyCallback) : Runnable {
    override fun run() {
        (target as ViewTarget<*>).view.detaches().takeOne().subscribeBy(TagClearAction(this))
    }
}

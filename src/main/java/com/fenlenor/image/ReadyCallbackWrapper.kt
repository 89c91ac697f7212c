package com.fenlenor.image

import android.graphics.drawable.Drawable

class ReadyCallbackWrapper internal constructor(internal val request: ImageLoaders, private val callback: ReadyCallback) :
    ReadyCallback {
    override fun onReady(drawable: Drawable, type: PlaceholderType) {
        callback.onReady(drawable, type)
        // Only the final result removes this request's entries from the paused queue. Placeholders leave
        // them in place.
        if (type == PlaceholderType.RESULT) {
            ImageLoaders.requestsByOwner[request.lifecycleOwner]?.removeAll(KeyMatcher(this))
        }
    }
}

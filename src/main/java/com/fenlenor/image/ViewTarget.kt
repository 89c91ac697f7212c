package com.fenlenor.image

import android.view.View

/**
 * 当加载图片时采用的 view 实现，通过绑定 targetView 实现对应的功能
 */
abstract class ViewTarget<V : View>(val view: V) : ReadyCallback {

    /**
     * view is fixed at construction; subclasses supply usage() and onReady.
     */
    abstract fun usage(): String
}

/*
 * Observes the Drawable and PlaceholderType pairs of one load for one target. On subscribe it
 * registers the disposable with the request and stores it in the target's view tag, where
 * TagResultMapper can later dispose it. Each pair is delivered to the target, and an error hands
 * the target to request.onError.
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable
import com.fenlenor.extensions.addDisposable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 观察者
 */
class ImageObserver internal constructor(
    private val request: ImageLoaders,
    private val target: ReadyCallback
) : Observer<Pair<Drawable, PlaceholderType>> {

    /**
     * 绑定生命周期
     */
    override fun onSubscribe(disposable: Disposable) {
        request.disposables.addDisposable(disposable)
        // TagMapper rebuilds the existing tag with this disposable and throws if no ViewTag is
        // present.
        ImageLoaders.updateTag(target, AlwaysTrue, TagMapper(disposable))
    }

    /**
     * 处理错误回调
     */
    override fun onError(e: Throwable) {
        request.onError(target)
    }

    /**
     * 设置值
     */
    override fun onNext(pair: Pair<Drawable, PlaceholderType>) {
        request.deliver(target, pair.first, pair.second)
    }

    override fun onComplete() {
        //完成
    }
}

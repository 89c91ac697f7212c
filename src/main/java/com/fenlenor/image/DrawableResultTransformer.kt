/*
 * Rx mapper that takes a CacheResult's value as a Drawable and returns it after running
 * request.transformDrawable on it.
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable
import com.fenlenor.cache.CacheResult
import io.reactivex.functions.Function

internal class DrawableResultTransformer(private val request: ImageLoaders) : Function<CacheResult<Drawable>, Drawable> {
    override fun apply(p1: CacheResult<Drawable>): Drawable = request.transformDrawable(p1.value as Drawable)
}

/*
 * Rx mapper that labels a cached drawable as the final RESULT without passing it through
 * transformDrawable.
 */
package com.fenlenor.image

import android.graphics.drawable.Drawable
import com.fenlenor.cache.CacheResult
import io.reactivex.functions.Function

internal object ResultWrapper : Function<CacheResult<Drawable>, Pair<Drawable, PlaceholderType>> {
    override fun apply(result: CacheResult<Drawable>): Pair<Drawable, PlaceholderType> = result.value to PlaceholderType.RESULT
}

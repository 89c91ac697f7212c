/*
 * A stateless singleton function whose every call returns null instead of a bundle.
 */
package com.fenlenor.nav

import android.os.Bundle

/**
 * Arguments provider that adds nothing, so BundleMergeProvider gives the request extras alone.
 */
internal object NullBundleProvider : () -> Bundle? {
    override fun invoke(): Bundle? {
        return null
    }
}

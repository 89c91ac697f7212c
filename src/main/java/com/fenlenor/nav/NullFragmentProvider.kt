/*
 * Zero-argument fragment provider that always returns null, never creating a fragment.
 */
package com.fenlenor.nav

import androidx.fragment.app.Fragment

internal object NullFragmentProvider : () -> Fragment? {
    override fun invoke(): Fragment? {
        return null
    }
}

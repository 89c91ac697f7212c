/*
 * Holds a root view and a private LRU cache of up to 20 views.
 */
package com.fenlenor.ui

import android.view.View
import com.fenlenor.cache.LruMemoryCache

class ViewCache(val rootView: View) {

    private val viewCache = LruMemoryCache<View>(20)

}

/*
 * Ignores the emitted value and clears the tag under ImageLoaders.tagKey on the target's view.
 */
package com.fenlenor.image

internal class TagClearAction(private val cleaner: ViewTagCleaner) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        (cleaner.target as ViewTarget<*>).view.setTag(ImageLoaders.tagKey, null)
    }
}

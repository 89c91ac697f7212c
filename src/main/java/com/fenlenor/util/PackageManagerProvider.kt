package com.fenlenor.util

@Suppress("NOTHING_TO_INLINE")
internal object PackageManagerProvider : () -> Any {
    /**
     * Goes through AppContext.getApplication, which falls back to reflection if init was never
     * called.
     */
    override fun invoke() = AppContext.getApplication().getPackageManager()
}

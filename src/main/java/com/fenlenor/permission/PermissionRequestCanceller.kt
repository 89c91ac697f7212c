/*
 * On disposal, removes the subscription's permissions from the fragment's pending map under its
 * lock, so later results reach no emitter.
 */
package com.fenlenor.permission

import io.reactivex.functions.Cancellable

internal class PermissionRequestCanceller(private val fragment: PermissionFragment, private val permissions: Array<out String>) : Cancellable{
    override fun cancel() {
        synchronized(fragment.pendingRequests) {
            for(permission in permissions) {
                fragment.pendingRequests.remove(permission)
            }
        }
    }
}

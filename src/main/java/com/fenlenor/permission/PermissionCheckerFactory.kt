/*
 * Builds the app's permission predicate by chaining CheckPermissionReference, IsGrantedResult and
 * AppOpsPermissionCheck through the option combinators, with the current uid and pid passed in as
 * bound values.
 */
package com.fenlenor.permission

import android.os.Process
import com.fenlenor.option.ArgSwapBinder
import com.fenlenor.option.BoundThirdArgFunction
import com.fenlenor.option.BoundLastFunction
import com.fenlenor.option.Compose
import com.fenlenor.util.AppContext

@Suppress("UNCHECKED_CAST")
internal object PermissionCheckerFactory : () -> (String) -> Boolean {
    override fun invoke(): (String) -> Boolean {
        // The casts erase every piece to Any? so the generic combinators accept them; no type is
        // checked until the returned predicate runs.
        return ArgSwapBinder(
                Compose(
                        BoundLastFunction(
                                BoundThirdArgFunction(CheckPermissionReference(AppContext.getApplication()) as (Any?, Any?, Any?) -> Any?, Process.myUid()),
                                Process.myPid()
                        ),
                        IsGrantedResult as (Any?) -> Any?
                ),
                AppOpsPermissionCheck as (Any?, Any?) -> Any?
        ) as (String) -> Boolean
    }
}

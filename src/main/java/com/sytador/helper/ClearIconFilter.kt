/*
 * Rx predicate that keeps only the end-side compound drawable and drops every other position.
 */
package com.sytador.helper

import com.fenlenor.extensions.CompoundDrawable

object ClearIconFilter : io.reactivex.functions.Predicate<CompoundDrawable> {
    override fun test(drawable: CompoundDrawable): Boolean {
        return drawable == CompoundDrawable.COMPOUND_DRAWABLE_END
    }
}

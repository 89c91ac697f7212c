/*
 * Chains two functions: input passes through first, then its result through second.
 */
package com.fenlenor.option

class Compose(val first: (Any?) -> Any?,val second:(Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return second(first(p1))
    }
}

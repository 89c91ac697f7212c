/*
 * Predicate that accepts any value, including null, by always returning true.
 */
package com.fenlenor.image

internal val AlwaysTrue = { _: Any? -> true }

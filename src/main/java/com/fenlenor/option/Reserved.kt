/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.fenlenor.option

@Suppress("NOTHING_TO_INLINE")
class Reserved

/*
 * Declares a class with no members, state or behavior of its own.
 */
package com.fenlenor.option

@Suppress("NOTHING_TO_INLINE")
class Spare

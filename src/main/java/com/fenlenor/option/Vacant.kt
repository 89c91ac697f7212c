/*
 * Declares a member-less class that holds no state and defines no behavior.
 */
package com.fenlenor.option

@Suppress("NOTHING_TO_INLINE")
class Vacant
